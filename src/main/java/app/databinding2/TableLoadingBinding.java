/*
 * Binds a LoadingLayout root holding a RecyclerView, turning the Integer position variable into a
 * status for the LoadingLayout. setPosition marks bit 1 and invalidateAll bit 2; executeBindings
 * copies and clears both under the lock and pushes the status when either is set. No local fields
 * are observed, so only setPosition or invalidateAll cause a refresh.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ddyc.lotterytool.R;
import com.ralrarix.base.ui.widget.LoadingLayout;

public class TableLoadingBinding extends LoadingRecyclerBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    public static final SparseIntArray viewsWithIds;

    // Bits of the bindings that still have to be refreshed
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // rv_table is found by id at index 1; the root at index 0 is found by its binding tag.
        sparseIntArray.put(R.id.rv_table, 1);
    }

    public TableLoadingBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, includedLayouts, viewsWithIds));
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int status;
        Integer num = this.position;
        // Mask 3 is 1|2. safeUnbox turns a null position into 0, so setPosition(null) passes
        // status 0 to setLoadingStatus.
        if ((flags & 3) != 0) {
            status = ViewDataBinding.safeUnbox(num);
        } else {
            status = 0;
        }
        if ((flags & 3) != 0) {
            AttitudeBindingAdapters.setLoadingStatus(this.loadingView, status);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone; it is inside mask 3, so the next pass re-applies the status.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1, the position, is accepted; any other id returns false.
        if (1 != variableId) {
            return false;
        }
        setPosition((Integer) variable);
        return true;
    }

    public TableLoadingBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // No observed fields; the LoadingLayout root and the RecyclerView go to the superclass.
        super(dataBindingComponent, view, 0, (LoadingLayout) bindings[0], (RecyclerView) bindings[1]);
        this.dirtyFlags = -1L;
        this.loadingView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPosition(Integer num) {
        this.position = num;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
