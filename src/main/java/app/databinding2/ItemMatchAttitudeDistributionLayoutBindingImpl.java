/*
 * Binds a layout made of a FrameLayout root that holds a DistributionBarView. It accepts a match
 * attitude view model under id 33 but binds nothing from it, and executeBindings only clears the
 * pending flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.customView.DistributionBarView;
import app.match.attitude.viewmodel.MatchAttitudeViewModel;

public  class ItemMatchAttitudeDistributionLayoutBindingImpl extends DistributionBarBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The bar is found by its id rather than by a binding tag, so it is mapped here to slot 1; the
     * superclass receives it as bindings[1].
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dbv_bar, 1);
    }
    // views
    public final FrameLayout rootLayout;

    public ItemMatchAttitudeDistributionLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root and 1 is the bar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemMatchAttitudeDistributionLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are reserved.
        super(bindingComponent, root, 0
            , (DistributionBarView) bindings[1]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // Only the root's tag is cleared, because the bar was located by id, not by tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 33 is the only one recognized and others return false; a value of another type throws
        // ClassCastException.
        if (33 == variableId) {
            setData((MatchAttitudeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(MatchAttitudeViewModel Data) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this never reports a change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view depends on a variable, so a rebind is just clearing the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag; 0x2 requests a full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
