/*
 * Binds a layout whose root ConstraintLayout holds a CardView and a Banner, with no variables or
 * observed fields to apply. The constructor maps the view tree into a three-slot array, passes the
 * card and banner up to BaseBannerBinding and keeps the root itself, then marks the binding dirty.
 * The first executeBindings only clears that mark, and hasPendingBindings then reports false until
 * invalidateAll runs again.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ddyc.lotterytool.R;

import androidx.databinding.DataBindingComponent;

public class BannerCardBinding extends BaseBannerBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots in the mapped array for views found by id; slot 0 is taken by the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.banner, 2);
    }

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public BannerCardBinding(DataBindingComponent _bindingComponent, View _root) {
        // The size 3 has to exceed the highest slot in use, 2 for the banner, or the casts in the
        // next constructor index past the array.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, sIncludes, sViewsWithIds));
    }

    public BannerCardBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0
                , (com.ralrarix.base.ui.widget.banner.Banner) _bindings[2]
                , (androidx.cardview.widget.CardView) _bindings[1]);
        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) _bindings[0];
        rootLayout.setTag(null);

        setRootTag(_root);
        // Sets the flags to 1 and asks for a rebind, so hasPendingBindings is true straight after
        // construction.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // batch finished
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
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
