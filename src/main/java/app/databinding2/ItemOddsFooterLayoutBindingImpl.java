/*
 * Binds a layout whose root is a single TextView with no variables or expressions. executeBindings
 * only clears the dirty flag and never writes a view, so tvContent shows what the layout declares.
 * invalidateAll, called from the constructor, sets 0x1 so that hasPendingBindings reports true
 * until the first pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemOddsFooterLayoutBindingImpl extends PlainBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    // views
    public final TextView tvContent;

    public long mDirtyFlags = -1L;

    public ItemOddsFooterLayoutBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        // One slot: the root, which is the TextView itself.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ItemOddsFooterLayoutBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] objs) {
        super(dataBindingComponent, root, 0);
        // Slot 0 is the root view, so tvContent and the root are the same object.
        this.tvContent = (TextView) objs[0];
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldID) {
        // No observable fields exist, so every id falls to false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

}
