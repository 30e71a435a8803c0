/*
 * Binds a single name string to the text view of a header layout whose root is a LinearLayout.
 * setName stores the string, sets bit 0x1 and requests a rebind, and invalidateAll sets 0x2.
 * executeBindings writes the stored text to the view whenever either bit is set.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class TeamNameBinding extends ItemDataTableHeaderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    public final android.widget.LinearLayout rootLayout;

    /**
     * Starts with all bits set, so the first pass writes the text even before any setter runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public TeamNameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Maps two views: the root at index 0 and the text view at index 1, which the second
        // constructor hands to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public TeamNameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-refresh bit, which the 0x3 check in
                // executeBindings accepts.
                mDirtyFlags = 0x2L;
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
        // Only id 34 is accepted. The value must be a String, or the cast throws
        // ClassCastException.
        if (34 == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setName(java.lang.String Name) {
        this.text = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a setName that arrives during the
            // update schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String name1 = text;
        // 0x3 covers both a new name and a full refresh, so either one rewrites the view.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, name1);
        }
    }
}
