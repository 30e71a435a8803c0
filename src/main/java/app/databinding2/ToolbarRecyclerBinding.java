/*
 * Binds a screen made of a LinearLayout root, an included toolbar layout, a LoadingLayout and a
 * RecyclerView. The Integer position becomes the LoadingLayout status, and the included toolbar
 * binding is driven from this one: invalidation, pending checks and rebinds are all passed down to
 * it. setPosition marks bit 1 and invalidateAll bit 4; executeBindings clears them under the lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.match.statistics.viewmodel.StatisticsMatchViewModel;
import com.ddyc.lotterytool.R;
import com.ralrarix.base.ui.widget.LoadingLayout;

public class ToolbarRecyclerBinding extends RecyclerBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    public static final SparseIntArray viewsWithIds;

    // Bits of the bindings that still have to be refreshed
    public long dirtyFlags;

    public final LinearLayout container;

    public final ToolbarLayoutBinding toolbar;

    public final LoadingLayout loadingLayout;

    static {
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts = layouts;
        // The toolbar_layout include sits under view 0 and takes index 2 of the four slots;
        // rv_list, found by id, takes index 3.
        layouts.setIncludes(0, new String[]{"toolbar_layout"}, new int[]{2}, new int[]{R.layout.toolbar_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rv_list, 3);
    }

    public ToolbarRecyclerBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, includedLayouts, viewsWithIds));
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
        // Mask 5 is 1|4; a null position unboxes to 0, so setPosition(null) passes status 0.
        if ((flags & 5) != 0) {
            status = ViewDataBinding.safeUnbox(num);
        } else {
            status = 0;
        }
        if ((flags & 5) != 0) {
            AttitudeBindingAdapters.setLoadingStatus(this.loadingLayout, status);
        }
        // Runs on every pass, even when none of this binding's bits were set, so pending toolbar
        // changes are applied in the same pass.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending while the toolbar still has work, even if its own bits are
        // clear.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        // Full invalidation also resets the toolbar so both refresh together.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 1 and 33 are accepted; any other returns false.
        if (1 == variableId) {
            setPosition((Integer) variable);
        } else if (33 == variableId) {
            setViewModel((StatisticsMatchViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public ToolbarRecyclerBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (RecyclerView) bindings[3]);
        this.dirtyFlags = -1L;
        this.toolbar = (ToolbarLayoutBinding) bindings[2];
        // Links the toolbar binding to this one so a rebind it requests is routed through this
        // binding.
        setContainedBinding(this.toolbar);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.loadingLayout = (LoadingLayout) bindings[1];
        this.loadingLayout.setTag(null);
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

    public void setViewModel(StatisticsMatchViewModel statisticsMatchViewModel) {
    }
}
