/*
 * Binds a home tab layout whose root is a loading layout holding a tab strip, a category icon, an
 * ad slot and a view pager, all handed to the parent class. It has no variables or observables, so
 * binding state is a single dirty bit. The constructor sets that bit through invalidateAll,
 * requestRebind schedules executeBindings, and executeBindings only clears the bit, after which
 * hasPendingBindings returns false.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ddyc.lotterytool.R;

public class HomeTabBinding extends MainViewPagerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot in the bindings array. Slot 0 is the root, so ids 1 to 4 plus the
        // root make the 5 slots passed to mapBindings.
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.iv_category, 2);
        sViewsWithIds.put(R.id.ly_ad_container, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
    }

    public HomeTabBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public HomeTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.ralrarix.base.ui.widget.LoadingLayout) bindings[0]
            , (com.ralnevan.android.widget.ad.OperationPlaceView) bindings[3]
            , (com.ralrarix.base.ui.widget.MTabLayout) bindings[1]
            , (com.ralnevan.android.customView.NoAnimationViewPager) bindings[4]
            );
        // Clears the tag that mapBindings used to find the root view.
        this.loadingLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole binding pass; no view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
