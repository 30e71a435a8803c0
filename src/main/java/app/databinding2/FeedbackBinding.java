/*
 * Binds the feedback screen: it takes the views found by mapBindings, attaches one click listener
 * to the submit button, and passes clicks on to the view model's onSubmitClick. A long of dirty
 * flags, guarded by synchronizing on this, records pending work: invalidateAll sets 0x2 and
 * setViewModel sets 0x1, and executeBindings takes and clears them. The included toolbar binding
 * is invalidated, checked and executed along with this one. The view model is read only at click
 * time, so it may be set before or after the first binding pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.PositionClickListener;
import app.user.feedback.FeedbackViewModel;

import com.ddyc.lotterytool.R;

public class FeedbackBinding extends SearchInputBinding implements PositionClickListener.ItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // views
    public final Button submitButton;
    public final ToolbarLayoutBinding toolbarLayout;
    public final LinearLayout rootLayout;
    // listeners
    public final View.OnClickListener clickListener;
    // status
    public long mDirtyFlags = -1L;

    static {
        // The layout has four slots: slot 0 is the root, the included toolbar layout fills slot 2,
        // and the feedback EditText id maps to slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"toolbar_layout"}, new int[]{2}, new int[]{R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_feed_back, 3);
    }

    public FeedbackBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, the EditText, goes to the parent constructor, with a local field count of 0.
        // Slot 1 is the submit button and slot 0 the root layout.
        super(bindingComponent, root, 0, (EditText) bindings[3]);
        this.submitButton = (Button) bindings[1];
        this.submitButton.setTag(null);
        this.toolbarLayout = (ToolbarLayoutBinding) bindings[2];
        this.setContainedBinding(this.toolbarLayout);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        // Sets flag 0x2 so the first executeBindings() pass attaches the click listener.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 33, the same id notified in setViewModel, is accepted; any other id returns
        // false.
        if (33 == variableId) {
            setViewModel((FeedbackViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change made while bindings run
        // marks the binding dirty again instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll() sets 0x2, so the listener is attached on a full rebind, not on every view model
        // change.
        if ((dirtyFlags & 0x2L) != 0) {
            // Example: after construction the flags are 0x2, and setViewModel makes them 0x3; 0x3
            // & 0x2 is nonzero, so the listener is set and the flags drop to 0. A later
            // setViewModel leaves 0x1, and the listener is not set again.
            this.submitButton.setOnClickListener(this.clickListener);
        }
        // The toolbar's bindings run on every pass, whatever flags are set here.
        ViewDataBinding.executeBindingsOn(this.toolbarLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this binding too.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(FeedbackViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // executeBindings() never tests 0x1; the click handler reads the view model when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // viewModel
        FeedbackViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read once into a local, so the null check and the call use the same
        // object; with none set, the click does nothing, and sourceId is not consulted.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onSubmitClick(callbackArg_0);
        }
    }

}
