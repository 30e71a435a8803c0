/*
 * Binds a layout with a ConstraintLayout root, a divider view and a Banner, handing the divider
 * and banner to BannerBinding. The short constructor asks mapBindings for a three-slot array, with
 * slot 0 holding the root and slots 1 and 2 filled from sViewsWithIds, and the long constructor
 * casts those slots. The layout has no variables, so the dirty flags only record whether
 * invalidateAll() has run since the last executeBindings() pass, which writes no view.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ddyc.lotterytool.R;
import com.ralrarix.base.ui.widget.banner.Banner;

public class BannerDividerBinding extends BannerBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots in the bindings array: the divider goes to slot 1 and the banner to
     * slot 2, matching the casts in the long constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.divider,1);
        sViewsWithIds.put(R.id.banner,2);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public BannerDividerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,  ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
    }
    public BannerDividerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Banner) bindings[2]
                , (View) bindings[1]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read from the root layout, then setRootTag links the
        // root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
                // Sets bit 0 so hasPendingBindings() reports pending work until executeBindings() clears it.
                mDirtyFlags = 0x1L;
            }
            requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        switch (variableId) {
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
