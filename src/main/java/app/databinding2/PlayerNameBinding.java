/*
 * Binds one string variable, a name, to the single text view inside a LinearLayout root. setName
 * stores the value, sets bit 0x1 and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings writes the name whenever either bit is set, passing null through when no name
 * has been set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class PlayerNameBinding extends ItemLiveViewHeaderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout mboundView0;
    public final TextView mboundView1;

    public PlayerNameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots, the root layout and the text view; no id table is used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public PlayerNameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 makes the first pass write the text even if setName was never called, in which
            // case it is set from null.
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
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int bindingClassId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 34 is accepted; a value that is not a String fails the cast with
        // ClassCastException.
        if (34 == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying then clearing under the lock lets a setName that races with this pass leave
            // its bit for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String name = this.mName;

        // Mask 0x3: a new name or the initial pass.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name);
        }
    }
    // dirty flag
    public  long mDirtyFlags;
    /* flag mapping
    flag 0 (0x1L): name
    flag 1 (0x2L): null
    flag mapping end*/
}
