/*
 * Binding for a layout of one LinearLayout, which is both the root and the containerLayout field.
 * It declares no variables and observes nothing, so mDirtyFlags only marks that a pass is due.
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleContainerBinding extends ItemDataIntegralBottomBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SingleContainerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public SingleContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are used; bindings[0] is the single mapped view.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
        );
        this.mDirtyFlags = -1L;
        this.containerLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    /**
     * There is nothing to bind, so a pass only clears the flag.
     */
    @Override
    public void executeBindings() {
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
        // Nothing is registered, so no notification ever calls for a rebind.
        return false;
    }

}
