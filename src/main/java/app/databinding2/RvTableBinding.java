/*
 * Concrete binding for a layout with a loading wrapper at its root and a table list inside it. It
 * has no bindable variables, and its only state is a dirty flag that records whether a rebind is
 * still owed.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ddyc.lotterytool.R;
import com.ralrarix.base.ui.widget.LoadingLayout;

public class RvTableBinding extends LoadingBinding {

    /**
     * There are no included layouts. The root loading layout takes slot 0 and the list takes slot
     * 1 by its id, which gives the two-slot array built by mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_table, 1);
    }

    /**
     * The flag starts at -1 and is set to 1 by invalidateAll during construction. executeBindings
     * resets it to 0, so hasPendingBindings stays true until the first execution.
     */
    public long mDirtyFlags = -1L;


    public RvTableBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds)
        );
    }


    public RvTableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LoadingLayout) bindings[0],
                (RecyclerView) bindings[1]
        );

        // This clears the tag that mapBindings read from the root before setRootTag stores this
        // binding on it.
        loadingLayout.setTag(null);

        this.setRootTag(root);
        this.invalidateAll();
    }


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
            mDirtyFlags = 0;
        }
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
            mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // Every variable id is reported as handled, and nothing is stored or scheduled.
        return true;
    }

}
