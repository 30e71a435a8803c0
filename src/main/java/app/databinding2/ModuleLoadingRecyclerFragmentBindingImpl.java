/*
 * Binds a loading-and-refresh list layout, with the root LoadingLayout at slot 0, the refresh
 * layout at slot 1 and the list RecyclerView at slot 2, and has no bound variables. Its only state
 * is one dirty bit. invalidateAll sets the bit, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ddyc.lotterytool.R;
import com.ralrarix.base.ui.widget.LoadingLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class ModuleLoadingRecyclerFragmentBindingImpl extends RefreshRecyclerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.rv_list, 2);
    }

    /**
     * Starts as -1, with every bit set, and invalidateAll in the constructor narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ModuleLoadingRecyclerFragmentBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ModuleLoadingRecyclerFragmentBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] objs) {
        super(dataBindingComponent, root, 0, (LoadingLayout) objs[0], (TwinklingRefreshLayout) objs[1], (RecyclerView) objs[2]);
        // Only the root's tag is cleared, because the other two views were located through
        // sViewsWithIds by their ids.
        this.loadingLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no values to apply, so the pass only clears the flag that invalidateAll
            // set.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldID) {
        // With zero observed local fields there is no case to handle, and every id returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

}
