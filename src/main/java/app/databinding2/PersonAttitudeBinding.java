/*
 * Drives a LoadingLayout root from an attitude view model: the int in viewModel.viewState picks
 * the loading status, and a retry on the layout calls viewModel.onRefreshClick. Three dirty bits
 * meet in executeBindings. setViewModel sets 0x2, a change in the observed viewState sets 0x1
 * through onFieldChange, and invalidateAll sets 0x4. Any of these bits makes the pass re-read and
 * re-register viewState and push its value, and only 0x4 also attaches the retry listener.
 */
package app.databinding2;

import android.view.View;

import com.ddyc.lotterytool.R;

public class PersonAttitudeBinding extends PersonPageAttitudeBinding implements app.ui.listener.RetryClickListener.RetryCallback {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    public final com.ralrarix.base.ui.widget.LoadingLayout loadingLayout;
    // retry listener
    public final com.ralrarix.base.ui.widget.LoadingLayout.OnRetryListener mOldCallback;

    public PersonAttitudeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PersonAttitudeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which executeBindings fills with viewModel.viewState through
        // updateRegistration.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.loadingLayout = (com.ralrarix.base.ui.widget.LoadingLayout) bindings[0];
        this.loadingLayout.setTag(null);
        setRootTag(root);
        // listeners
        mOldCallback = new app.ui.listener.RetryClickListener(this, 1);
        // Sets bit 0x4, so the first bind pass both shows the status and attaches mOldCallback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 33 is the same id setViewModel reports through notifyPropertyChanged; any other id
        // returns false, so the caller knows it was not taken.
        if (33 == variableId) {
            setViewModel((com.ralnevan.android.module.mirino.vm.MiriNoPersonPageAttitudeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.ralnevan.android.module.mirino.vm.MiriNoPersonPageAttitudeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewState((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelViewState(androidx.databinding.ObservableInt ViewModelViewState, int fieldId) {
        // ObservableInt.set notifies with field id 0, so only that id marks bit 0x1 and returns
        // true to ask for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelViewState = null;
        int viewModelViewStateGet0 = 0;
        com.ralnevan.android.module.mirino.vm.MiriNoPersonPageAttitudeViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.viewState
                    viewModelViewState = viewModel.viewState;
                }
                // Registering slot 0 replaces the listener on any earlier viewState object. With a
                // null view model it registers null, so no old field keeps triggering rebinds.
                updateRegistration(0, viewModelViewState);


                // With no view model or no field, the status stays 0, and 0 is what
                // setLoadingStatus receives.
                if (viewModelViewState != null) {
                    // read viewModel.viewState.get()
                    viewModelViewStateGet0 = viewModelViewState.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            AttitudeBindingAdapters.setLoadingStatus(this.loadingLayout, viewModelViewStateGet0);
        }
        // mOldCallback is final, so it is attached only on a full invalidation and not on every
        // state change.
        if ((dirtyFlags & 0x4L) != 0) {
            AttitudeBindingAdapters.setRetryListener(this.loadingLayout, this.mOldCallback);
        }
    }

    @Override
    public final void onRetry(int sourceId, android.view.View callbackArg_0) {
        com.ralnevan.android.module.mirino.vm.MiriNoPersonPageAttitudeViewModel viewModel = this.viewModel;
        // sourceId is ignored because only one retry listener, id 1, exists; a retry with no view
        // model does nothing.
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onRefreshClick(callbackArg_0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
