/*
 * Hand-written data binding for the user module layout, which has no bound variables. It finds the
 * views once with mapBindings and the id table, and passes them to the base class. It then runs
 * the dirty-flag cycle every binding needs: invalidateAll marks the binding dirty and requests a
 * rebind, hasPendingBindings reports it, and executeBindings clears it. No view is ever updated.
 */
package app.user.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.widget.CountTimeProgressView;

public class UserModuleBinding extends BaseUserModuleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is left for the
     * root ConstraintLayout, so the four ids take slots 1 to 4.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Starting at -1 sets every bit, so the binding counts as pending even before invalidateAll
     * has run.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.img_recommend, 1);
        viewIds.put(R.id.ly_ad_container, 2);
        viewIds.put(R.id.iv_bottom, 3);
        viewIds.put(R.id.countTimeProgressView, 4);
    }

    public UserModuleBinding(DataBindingComponent bindingComponent, View view) {
        // Five slots are needed: the root plus the four mapped ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, includes, viewIds));
    }

    public UserModuleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order follows viewIds: 4 is the countdown view, 1 the recommendation image, 3
        // the bottom image and 2 the ad container.
        super(bindingComponent, root, 0,
                (CountTimeProgressView) bindings[4],
                (ImageView) bindings[1],
                (ImageView) bindings[3],
                (FrameLayout) bindings[2]);
        rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the root's tag, then tagging the binding root, lets the framework find this
        // binding from its root view later.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Check whether we have any pending bindings
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag, so any nonzero value means a rebind is pending.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int arg0, Object arg1) {
        return true;
    }

    @Override
    public boolean onFieldChange(int arg0, Object arg1, int arg2) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only clears the flags and hasPendingBindings returns
            // false afterwards.
            this.dirtyFlags = 0;
        }
    }
}
