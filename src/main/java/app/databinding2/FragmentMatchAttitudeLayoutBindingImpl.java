/*
 * Binds a list screen layout: a root LinearLayout holding a loading layout, a SmartRefreshLayout
 * and a RecyclerView, with no data variables and no observed fields. The constructor fills a
 * four-slot array, passes the three child views to LoadingRefreshListBinding and keeps the root.
 * It then calls invalidateAll to set the dirty flag to 0x1 and request a rebind. executeBindings
 * only clears that flag, which is all hasPendingBindings checks.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ddyc.lotterytool.R;
import com.ralrarix.base.ui.widget.LoadingLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentMatchAttitudeLayoutBindingImpl extends LoadingRefreshListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot table: the loading layout goes to slot 1, the refresh layout to slot 2 and the list to
     * slot 3, with slot 0 left for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    // status
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_loading, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
    }

    public FragmentMatchAttitudeLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FragmentMatchAttitudeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, so onFieldChange never has a
        // change to report.
        super(bindingComponent, root, 0, (LoadingLayout) bindings[1], (SmartRefreshLayout) bindings[2], (RecyclerView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as accepted, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions to apply; clearing the flag makes hasPendingBindings() report no pending bindings.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
