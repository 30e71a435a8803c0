/*
 * Binds a LinearLayout root that includes a toolbar layout plus a tab layout and a view pager. The
 * include table makes mapBindings inflate toolbar_layout into a child ToolbarLayoutBinding at slot
 * 1. The parent forwards invalidation, pending checks and execution to that child, so the two
 * rebind together. The parent binds no data itself; its own dirty bit only marks that a pass is
 * due.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ddyc.lotterytool.R;
import com.ralrarix.base.ui.widget.MTabLayout;

public class TabToolbarBinding extends app.databinding2.TabViewPagerBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 root, 1 included toolbar, 2 tab layout, 3 view pager.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Include index 0 is the root, so the toolbar binding is a direct child of the
        // LinearLayout.
        sIncludes.setIncludes(0, new String[] {"toolbar_layout"}, new int[] {1}, new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }
    public final app.databinding2.ToolbarLayoutBinding toolbarLayout;
    public final LinearLayout mboundView0;

    public TabToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TabToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MTabLayout) bindings[2]
            , (ViewPager) bindings[3]
            );
        this.toolbarLayout = (app.databinding2.ToolbarLayoutBinding) bindings[1];
        // Makes this binding the child's container, so the child's rebinds run through this
        // binding's pass.
        setContainedBinding(this.toolbarLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after clearing the parent's bit.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The child is invalidated before the parent requests its own rebind, so one pass covers
        // both.
        toolbarLayout.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work also counts, so a toolbar change keeps this binding marked
        // pending.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
