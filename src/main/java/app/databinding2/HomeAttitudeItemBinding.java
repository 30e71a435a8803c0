/*
 * Binds a view model to an item layout, but no view shows view-model data; the one binding is the
 * click listener on labelView. The listener is built once in the constructor and attached only
 * when executeBindings sees the full-rebind bit, so it is set on the first pass and not on later
 * view-model changes. At click time onItemClick reads whatever viewModel is current and passes the
 * view to its onLoginClick.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.PositionClickListener;

import com.ddyc.lotterytool.R;

/**
 * Binds the attitude item. Only labelView gets a click, and that click is routed back through
 * onItemClick with source id 1.
 */
public class HomeAttitudeItemBinding extends HomeAttitudeBinding implements PositionClickListener.ItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;
    static {
        includedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        // Only the id-only views are listed: iv_img and tv_title take slots 2 and 3, labelView is
        // slot 1 and the root slot 0, giving the 4 slots asked for below.
        sViewsWithIds.put(R.id.iv_img, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
    }
    // dirty flags: 0x1 viewModel, 0x2 full rebind
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout container;
    public final TextView labelView;
    /**
     * One instance is reused across rebinds; because it calls back into this binding, it never
     * needs replacing when the view model changes.
     */
    public final android.view.View.OnClickListener mClickListener;

    public HomeAttitudeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
    }
    public HomeAttitudeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.labelView = (android.widget.TextView) bindings[1];
        this.labelView.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new PositionClickListener(this, 1);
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
        if (33 == variableId) {
            setViewModel((com.ralnevan.android.module.home.attitude.vm.HomeAttitudeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.ralnevan.android.module.home.attitude.vm.HomeAttitudeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // No mask in executeBindings tests 0x1, so a new view model only marks the binding
            // pending. Clicks still reach it because onItemClick reads the field on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: flags 0x1 from setViewModel give 0x1 & 0x2 = 0, so the listener is not set
        // again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.labelView.setOnClickListener(mClickListener);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.ralnevan.android.module.home.attitude.vm.HomeAttitudeViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // With no view model the click is dropped. sourceId is not checked, since only one
        // listener in this binding uses this callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onLoginClick(callbackArg_0);
        }
    }
}
