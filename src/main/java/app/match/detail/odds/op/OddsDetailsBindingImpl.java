/*
 * Binds the odds-details layout. A static table maps view ids and an included toolbar to slots of
 * a five-entry array, and the constructor hands slots 2 to 4 to the base fields. The class
 * evaluates no expressions of its own, so a rebind only clears its flags and forwards to the
 * toolbar binding.
 */
package app.match.detail.odds.op;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import com.ddyc.lotterytool.R;
import com.ralrarix.base.ui.widget.LoadingLayout;
import com.ralnevan.android.module.match.detail.odds.viewmodel.OddsDetailsViewModel;

import app.databinding2.ToolbarLayoutBinding;

public class OddsDetailsBindingImpl extends OddsDetailsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root container, which includes toolbar_layout as slot 1; the id map below
        // fills slots 2 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
            0,
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_company, 2);
        sViewsWithIds.put(R.id.loading, 3);
        sViewsWithIds.put(R.id.rv_odds, 4);
    }

    public OddsDetailsBindingImpl(
            DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public OddsDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast slots must match the id map: rv_company sits at 2, loading at 3 and rv_odds at
        // 4, and swapping these indexes would hand a view to the wrong field. Zero local fields
        // means no observable object is tracked.
        super(bindingComponent, root, 0
                , (LoadingLayout) bindings[3]
                , (RecyclerView) bindings[2]
                , (RecyclerView) bindings[4]
                );
        this.toolbarLayout = (ToolbarLayoutBinding) bindings[1];
        setContainedBinding(this.toolbarLayout);
        this.toolbarContainer = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings read to place this view in slot 0.
        this.toolbarContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock, then the included toolbar is rebound outside it;
            // this binding has nothing else to evaluate.
            dirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flags to the single bit 0x2 instead of clearing them, so hasPendingBindings
            // reports true until executeBindings runs. requestRebind then schedules that run.
            dirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 33 is reported as set; any other id returns false, so the caller learns
        // the variable was not recognized.
        boolean variableSet = true;
        // variable id of the view model
        if (33 == variableId) {
            setViewModel((OddsDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(OddsDetailsViewModel ViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, since no observable fields are registered.
        return false;
    }

    /**
     * All bits are set until the constructor's call to invalidateAll() resets the flags to 0x2.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
    public final ToolbarLayoutBinding toolbarLayout;
    public final LinearLayout toolbarContainer;
}
