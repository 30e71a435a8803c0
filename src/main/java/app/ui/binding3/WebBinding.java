/*
 * Binds the web page layout: the static tables tell ViewDataBinding.mapBindings how to fill a
 * four-slot array. Slot 0 holds the root LinearLayout, slot 1 the included toolbar_layout binding,
 * slot 2 web_view and slot 3 load_progress_view. The constructor hands slots 2 and 3 to
 * WebBindingBase and keeps the toolbar as a contained binding. Its bindings run with this one. A
 * single dirty bit tracks pending work; no variables or observable fields are bound, so
 * executeBindings only clears the flag and runs the toolbar's bindings.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.customView.LollipopFixedWebView;
import com.ralnevan.android.widget.ProgressView;

import app.databinding2.ToolbarLayoutBinding;

public class WebBinding extends WebBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;


    public final LinearLayout rootLayout;
    public final ToolbarLayoutBinding toolbarBinding;

    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to the single bit
     * 1.
     */
    public long mDirtyFlags = -1L;

    static {
        // The size 4 must match the count given to mapBindings. setIncludes(0, ...) places
        // toolbar_layout inside the view at index 0 and stores its binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"toolbar_layout"}, new int[]{1}, new int[]{R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 2);
        sViewsWithIds.put(R.id.load_progress_view, 3);
    }


    public WebBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public WebBinding(DataBindingComponent binding, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange has nothing to react to and
        // returns false.
        super(binding, root, 0
            , (ProgressView) bindings[3]
            , (LollipopFixedWebView) bindings[2]
        );
        this.toolbarBinding = (ToolbarLayoutBinding) bindings[1];
        this.setContainedBinding(this.toolbarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The lock guards only mDirtyFlags; the toolbar's bindings run outside it.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, even when this binding's own flag is
        // clear.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        this.toolbarBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

}
