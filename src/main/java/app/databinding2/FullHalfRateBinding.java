/*
 * Binds a fixed layout made of a ConstraintLayout root holding a FrameLayout, a line View, two
 * TextViews and two MagicPieView widgets. Every view except the root is handed to the parent
 * binding's constructor. No variables or observed fields exist, so the dirty flag is the only
 * state. Construction and invalidateAll set bit 0x1, hasPendingBindings reports it, and
 * executeBindings clears it without writing to any view.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ddyc.lotterytool.R;

public class FullHalfRateBinding extends PieChartBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fl_full_half, 1);
        sViewsWithIds.put(R.id.line_full_half, 2);
        sViewsWithIds.put(R.id.tv_full_rate, 3);
        sViewsWithIds.put(R.id.tv_half_rate, 4);
        sViewsWithIds.put(R.id.mpv_full_rate, 5);
        sViewsWithIds.put(R.id.mpv_half_rate, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FullHalfRateBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FullHalfRateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the views in its own parameter order, not slot order. The slot 5 and 6
        // pie views come before the slot 3 and 4 text views, so changing these indices would swap
        // the parent's fields.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (com.ralnevan.android.customView.sj.MagicPieView) bindings[5]
            , (com.ralnevan.android.customView.sj.MagicPieView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root view's tag is cleared once the root has been mapped into slot 0.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
