/*
 * Wires a loading layout's retry action to a view model's refresh. The retry listener is built
 * once in the constructor and attached to the loading layout only on a full rebind. When a retry
 * fires, onRetry reads whatever view model is set at that moment and calls onRefreshClick with the
 * view. Setting the view model marks a dirty bit but changes no view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.RetryClickListener;
import app.ui.listener.RetryClickListener.RetryCallback;
import com.ddyc.lotterytool.R;
import com.ralrarix.base.ui.widget.LoadingLayout;
import com.ralnevan.android.module.match.detail.odds.viewmodel.OddsOPViewModel;

public class OddsOPBindingImpl extends OddsOPBinding implements RetryCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    /**
     * Bits: 0x1 means the view model changed and 0x2 means a full rebind. The value starts as -1
     * until invalidateAll sets it to 0x2.
     */
    public long mDirtyFlags = -1;

    public final LoadingLayout.OnRetryListener mCallback;

    public OddsOPBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public OddsOPBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, which is the loading layout itself; slot 1 is the recycler view
        // named in sViewsWithIds.
        super(bindingComponent, root, 0
            , (LoadingLayout) bindings[0]
            , (RecyclerView) bindings[1]
            );
        this.loadingLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new RetryClickListener(this, 1);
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
        // 33 is the only id accepted here; any other id returns false.
        if (33 == variableId) {
            setViewModel((OddsOPViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(OddsOPViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is not checked in executeBindings, so the rebind this requests writes no
            // view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after setViewModel the flags are 0x1, and 0x1 & 0x2 is 0, so the listener
        // is not attached again; only the 0x2 bit from invalidateAll attaches it.
        if ((dirtyFlags & 0x2L) != 0) {

            AttitudeBindingAdapters.setRetryListener(this.loadingLayout, mCallback);
        }
    }

    // callback impls
    @Override
    public final void onRetry(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ralnevan.android.module.match.detail.odds.viewmodel.OddsOPViewModel viewModel = mViewModel;


        // With no view model set, the retry is dropped; the int argument is not used.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onRefreshClick(callbackArg_1);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int branch) {
        // No observed fields are registered, so a field change notice never causes a rebind.
        return false;
    }
}
