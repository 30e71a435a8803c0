/*
 * Concrete binding for a refreshable list screen whose root is a LoadingLayout holding a
 * RelativeLayout, a TwinklingRefreshLayout, a RecyclerView, a title TextView and a reset
 * ImageView. The id table and mapBindings fill a six-slot array that the constructor reorders into
 * TwinklingListBinding's parameters. setVariable accepts three variable ids, and the rebind cycle
 * only clears a single dirty bit.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.live.home.LiveTabViewModel;

import com.ddyc.lotterytool.R;
import com.ralrarix.base.ui.widget.LoadingLayout;
import com.ralrarix.base.ui.widget.ptr.PullToRefreshBase;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class RefreshListBinding extends app.databinding2.TwinklingListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root LoadingLayout, which has no id entry; the five ids fill slots 1 to 5,
        // hence the array size of 6.
        sViewsWithIds.put(R.id.rl_live, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
        sViewsWithIds.put(R.id.tv_title_date, 4);
        sViewsWithIds.put(R.id.iv_reset, 5);
    }

    public RefreshListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public RefreshListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order: 5 reset image, 0
        // root, 2 refresh layout, 1 relative layout, 3 list, 4 title.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (LoadingLayout) bindings[0]
            , (TwinklingRefreshLayout) bindings[2]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[4]
            );
        // The root is reached as layoutLoading, the superclass field filled from slot 0.
        this.layoutLoading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    // 25, 51 and 33 are the ids of the bound variables
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Starts false and becomes true only for one of the three ids; a value of the wrong type
        // for a matched id throws ClassCastException.
        boolean variableSet = false;
        if (25 == variableId) {
            setRetryListener((LoadingLayout.OnRetryListener) variable);

            variableSet= true;
        }
        else if (51 == variableId) {
            setRefreshListener((PullToRefreshBase.OnRefreshListener) variable);

            variableSet= true;
        }
        else if (33 == variableId) {
            setPresenter((LiveTabViewModel) variable);

            variableSet= true;
        }
        return variableSet;
    }

    public void setRetryListener(LoadingLayout.OnRetryListener RetryListener) {
    }
    public void setRefreshListener(PullToRefreshBase.OnRefreshListener RefreshListener) {
    }
    @Override
    public void setPresenter(LiveTabViewModel Presenter) {
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the only bit this class sets; executeBindings clears it without touching any
            // view.
            mDirtyFlags = 0x8L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
