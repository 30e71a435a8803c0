/*
 * Concrete binding for a row holding a color view and a name text that declares no bindable
 * variables. Binding therefore only clears the dirty flag, and setting or observing a variable
 * changes nothing. The first constructor maps the inflated tree into a three-slot array using the
 * ID table; the second passes the slots to the parent and tags the root.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ddyc.lotterytool.R;

public class ColorNameItemBinding extends TextViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view ID to its slot in the array built by mapBindings: the color view to 1 and
        // the name text to 2; slot 0 is the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_color, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
    }

    // views
    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public ColorNameItemBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ColorNameItemBinding(DataBindingComponent dataBindingComponent, View root, Object[] objs) {
        // Slot 2 is passed before slot 1, so this order must stay aligned with the parent
        // constructor's parameter list.
        super(dataBindingComponent, root, 0, (TextView) objs[2], (View) objs[1]);
        this.rootLayout = (LinearLayout) objs[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view depends on a variable, so a binding pass only marks the row clean.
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
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldID) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

}
