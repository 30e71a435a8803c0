/*
 * Binds a layout made of a LinearLayout root and one recycler view, taking slot 0 as the root and
 * slot 1 as the recycler view. setVariable accepts a view model under id 33 and a child bean under
 * id 21. Its bind pass writes no views and only clears the pending bits.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.module.match.detail.analysis.bean.PointsRankChildBean;
import com.ralnevan.android.module.match.detail.analysis.viewmodel.PointsRanViewModel;

public class PointsRankBinding extends RecyclerBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView_color, 1);
    }
    // views
    public final LinearLayout rootLayout;

    /**
     * Starts as -1 and becomes 0x4 in invalidateAll; executeBindings sets it back to 0, so
     * hasPendingBindings turns false after one bind pass.
     */
    public long mDirtyFlags = -1;

    public PointsRankBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public PointsRankBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields; slot 1 comes from the recyclerView_color entry in
        // sViewsWithIds.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Any id other than 33 or 21 returns false.
            if (33 == variableId) {
                setViewModel((PointsRanViewModel) variable);
            }
            else if (21 == variableId) {
                setChildBean((PointsRankChildBean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(PointsRanViewModel ViewModel) {
    }
    public void setChildBean(PointsRankChildBean ChildBean) {
    }

    @Override
    public void executeBindings() {
        // Clears the flags under the same lock that invalidateAll and hasPendingBindings use, so a
        // check never sees a half-written value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int branch) {
        // No fields are observed, so no change notice causes a rebind.
        return false;
    }
}
