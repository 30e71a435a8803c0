/*
 * Binds a layout with a ConstraintLayout root, an image view in slot 1 and a text view in slot 2
 * of the array that mapBindings fills, and hands the two views to EmptyBinding. setVariable routes
 * variable id 18 to setNewsBean and returns false for any other id, so the caller knows the value
 * was not taken. invalidateAll, hasPendingBindings and executeBindings share the dirty flags under
 * the binding's own lock. executeBindings only clears the flags, since no view is written.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ddyc.lotterytool.R;

public class EmptyNewsBinding extends EmptyBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps R.id.iv_empty to slot 1 and R.id.tv_empty to slot 2. Slot 0 holds the root, which is
     * why mapBindings is asked for 3 slots.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_empty,1);
        sViewsWithIds.put(R.id.tv_empty,2);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public EmptyNewsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,  ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
    }
    public EmptyNewsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set the flags to -1. It replaces them with 0x2 and
        // schedules a rebind, and that pass resets the flags to 0.
        invalidateAll();
    }
    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
            }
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
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 so hasPendingBindings() reports pending work until executeBindings() resets the flags.
                mDirtyFlags = 0x2L;
            }
            requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        switch (variableId) {
        case 18 :
            setNewsBean((com.ralnevan.android.module.home.find.bean.FindNewsBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    public void setNewsBean(@Nullable com.ralnevan.android.module.home.find.bean.FindNewsBean NewsBean) {

    }
}
