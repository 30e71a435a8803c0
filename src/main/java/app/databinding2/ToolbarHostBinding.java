/*
 * Binds a linear layout root that includes a toolbar layout, which is kept as the contained child
 * binding mToolbar. The host has no variables and tracks one dirty bit, but each lifecycle call
 * also reaches the child. invalidateAll invalidates the child, hasPendingBindings reports the
 * child's pending work, and executeBindings clears the host bit and then runs the child's
 * bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ddyc.lotterytool.R;

public class ToolbarHostBinding extends ViewBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The included toolbar sits inside slot 0 and fills slot 1 of the bindings array, matching
        // the 2 slots given to IncludedLayouts and to mapBindings.
        sIncludes.setIncludes(0, new String[] {"toolbar_layout"}, new int[] {1}, new int[] {R.layout.toolbar_layout});
        sViewsWithIds = null;
    }
    // views
    public final android.widget.LinearLayout mboundView01;

    public ToolbarHostBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ToolbarHostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );

        this.mToolbar = (ToolbarLayoutBinding) bindings[1];
        // mToolbar has to be assigned before invalidateAll runs at the end of the constructor,
        // because invalidateAll calls into it.
        setContainedBinding(this.mToolbar);

        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // Returns true while the toolbar still has pending work, even when the host bit is clear.
        if (mToolbar.hasPendingBindings()) {
            return true;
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(mToolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public final ToolbarLayoutBinding mToolbar;
}
