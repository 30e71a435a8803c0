/*
 * Binds a layout whose only view is a LinearLayout root. It accepts a name variable but binds
 * nothing to it, so executeBindings just clears the pending flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemLiveViewEmptyBindingImpl extends LiveEmptyItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout layoutRoot;
    public long mDirtyFlags;

    public ItemLiveViewEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent,
                        @NonNull View root
    ) {
        // One slot: bindings[0] is the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ItemLiveViewEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent,
                        @NonNull View root, @NonNull Object[] bindings) {
        // Zero observable slots, so no observable is ever registered.
        super(bindingComponent, root, 0

        );
        // The -1 start value is overwritten at once by the invalidateAll call below.
        this.mDirtyFlags = -1L;
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this class sets; it just marks a rebind as pending.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 34 is recognized and any other id returns false; a non-String value throws
        // ClassCastException.
        if (34 == variableId) {
            setName((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // the name variable is accepted but not bound to any view
    public void setName(@Nullable java.lang.String Name) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view depends on a variable here, so clearing the flags is the whole rebind.
            this.mDirtyFlags = 0;
        }
    }
}
