/*
 * Makes a FeedAdContainerLayout the root of a binding that carries no data. The constructor takes
 * the one mapped view, clears its tag and calls invalidateAll, and the later pass only resets the
 * flag, after which hasPendingBindings returns false; setVariable stores nothing.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnevan.android.common.ad.FeedAdContainerLayout;

/**
 * Binding whose root view is the feed ad container. It binds no expressions, so executeBindings
 * only clears the dirty flags.
 */
public class ItemFindAdBindingImpl extends FeedAdBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemFindAdBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There is one slot, the root FeedAdContainerLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ItemFindAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FeedAdContainerLayout) bindings[0]
        );
        // Every bit is set here, then invalidateAll narrows it to 1, so hasPendingBindings is true
        // from construction until the first pass runs.
        this.mDirtyFlags = -1L;
        this.adContainer.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clearing under the same lock as invalidateAll keeps this reset from interleaving with
        // the flag being set.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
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
        // With localFieldCount 0 no observable field is registered, so no field change is ever
        // reported.
        return false;
    }

}
