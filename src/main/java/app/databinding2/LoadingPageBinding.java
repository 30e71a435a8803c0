/*
 * Concrete binding for a page with a tab strip, a category icon and a pager inside a loading
 * layout, with no variables or expressions. The views are located once through the id table and
 * handed to the parent binding. The dirty flag only records whether a rebind is pending, and
 * executing bindings just clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ddyc.lotterytool.R;
import com.ralrarix.base.ui.widget.LoadingLayout;
import com.ralrarix.base.ui.widget.MTabLayout;
import com.ralnevan.android.customView.NoAnimationViewPager;

public class LoadingPageBinding extends TabPagerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Assigns each id its slot in the array that mapBindings fills; slot 0 is left for the
        // root view, which is cast to the loading layout below.
        viewsWithIds.put(R.id.tab_layout, 1);
        viewsWithIds.put(R.id.iv_category, 2);
        viewsWithIds.put(R.id.viewpager, 3);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    public LoadingPageBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View view) {

        // Four slots: the root plus the three views in the id table.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes,
                viewsWithIds));
    }

    public LoadingPageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[2], (LoadingLayout) bindings[0],
                (MTabLayout) bindings[1], (NoAnimationViewPager) bindings[3]
        );
        this.loadingLayout.setTag(null);
        setRootTag(view);
        // Sets the flag and requests a rebind, so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
