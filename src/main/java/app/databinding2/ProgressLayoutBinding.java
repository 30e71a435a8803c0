/*
 * Concrete binding for a layout with an included toolbar, a progress area and a frame. The root's
 * views are mapped into a five-slot array whose entries feed the superclass and the fields. It
 * binds no variables of its own, and its dirty checks and invalidations are forwarded to the
 * contained toolbar binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ddyc.lotterytool.R;

public class ProgressLayoutBinding extends FramedImageBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray sViewsWithIds;

    static {
        // The include sits inside slot 0, the root content layout, and its binding fills slot 1.
        // The three ids fill slots 2 to 4, so the count of 5 passed to mapBindings must cover
        // slots 0 through 4.
        sIncludes.setIncludes(0, new String[]{"toolbar_with_logo_layout"}, new int[]{1}, new int[]{R.layout.toolbar_with_logo_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_layout, 2);
        sViewsWithIds.put(R.id.progress, 3);
        sViewsWithIds.put(R.id.fl_layout, 4);
    }

    public long mDirtyFlags = -1L;

    public final LinearLayout contentLayout;


    public ProgressLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds)
        );
    }

    public ProgressLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[4],
                (ImageView) bindings[3],
                (FrameLayout) bindings[2]

        );
        this.toolbarLayout = (ToolbarHolderBinding) bindings[1];
        setContainedBinding(this.toolbarLayout);
        this.contentLayout = (LinearLayout) bindings[0];
        // This clears the marker tag that mapBindings used to find the root view. setRootTag then
        // records this binding on the root.
        this.contentLayout.setTag(null);

        this.setRootTag(root);

        // This sets the flag to 1 and invalidates the toolbar, so a newly built binding has one
        // rebind scheduled.
        this.invalidateAll();
    }
    public final ToolbarHolderBinding toolbarLayout;



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flag is cleared under the lock, and the toolbar is then executed outside it so
            // the child does its own binding.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbarLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
            // Even when this binding's own flag is 0, pending changes in the included toolbar
            // still count as pending here.
            if (toolbarLayout.hasPendingBindings()) {
                return true;
            }
            return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
            toolbarLayout.invalidateAll();

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
