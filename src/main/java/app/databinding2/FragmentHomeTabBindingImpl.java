/*
 * Binds the home-tab layout: a root LinearLayout holding a loading layout, a
 * TwinklingRefreshLayout and a RecyclerView, with no data variables and no observed fields. The
 * constructor fills a four-slot array, passes the three child views to FragmentHomeTabBinding and
 * keeps the root. It then calls invalidateAll, which marks the single dirty bit and requests a
 * rebind. executeBindings has nothing to apply and only clears that bit, so hasPendingBindings
 * turns false after the first pass.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ddyc.lotterytool.R;
import com.ralrarix.base.ui.widget.LoadingLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class FragmentHomeTabBindingImpl extends FragmentHomeTabBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot table: the loading layout maps to slot 1, the refresh layout to slot 2 and the list to
     * slot 3, with the root in slot 0.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_loading,1);
        sViewsWithIds.put(R.id.refresh_layout,2);
        sViewsWithIds.put(R.id.rv_list,3);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public FragmentHomeTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three id-mapped views.
        this(bindingComponent, root,  ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
    }
    public FragmentHomeTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LoadingLayout) bindings[1]
                , (TwinklingRefreshLayout) bindings[2]
                , (RecyclerView) bindings[3]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Set to -1 before the constructor body runs, then narrowed to 0x1 by the constructor's
     * invalidateAll call.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
            }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
            }
            requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        switch (variableId) {
        }
        // The switch has no cases, so any variable id returns true without storing a value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
