/*
 * Concrete binding for the controller layout. The static table maps each view id to a slot index,
 * and mapBindings fills a six-slot array from the inflated view. The second constructor casts
 * slots 1 to 5 into the parent's fields and keeps slot 0 as the root. With no variables or
 * observed fields, a binding pass only clears the dirty flag.
 */
package app.player.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.ddyc.lotterytool.R;

public class PlayerControllerBindingImpl extends PlayerControllerBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // These slot indexes must match the casts in the three-argument constructor; for example,
        // iv_back at 2 becomes backIcon.
        viewsWithIds.put(R.id.ly_top_container, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.ly_bottom_container, 3);
        sViewsWithIds.put(R.id.iv_play_state, 4);
        sViewsWithIds.put(R.id.iv_full_screen, 5);
    }

    public PlayerControllerBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 6 is the slot count: the root at 0 plus the five mapped ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    public PlayerControllerBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (ImageView) bindings[2], (ImageView) bindings[5], (ImageView) bindings[4], (ConstraintLayout) bindings[3], (LinearLayout) bindings[1]);
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        // The root's tag is cleared once it has been mapped, and setRootTag then links the view to
        // this binding.
        constraintLayout.setTag(null);
        setRootTag(view);
        // The flag was -1 a moment ago; invalidateAll narrows it to 1 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There is nothing to write to views, so a pass only marks the binding clean, and
        // hasPendingBindings is false afterwards.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
