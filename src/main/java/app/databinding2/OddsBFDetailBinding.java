/*
 * Binds an odds detail layout whose root is a loading layout, with a header text view added to the
 * parent's folding map, title, price and amount views. A view model set through setViewModel or
 * setVariable supplies two observable fields. executeBindings registers them as local fields 0 and
 * 1, so their changes return through onFieldChange, set dirty bits and request another pass. The
 * first field feeds the header text and the second the loading state. A retry on the loading
 * layout goes to onRetry and then to the view model's reload handler.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.listener.RetryClickListener;
import com.ddyc.lotterytool.R;
import com.ralrarix.base.ui.widget.LoadingLayout;
import com.ralnevan.android.module.match.detail.odds.viewmodel.OddsBFViewModel;

public class OddsBFDetailBinding extends FoldingMapBinding implements RetryClickListener.RetryCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 come from these ids. Slot 0 is the root and slot 1 is the header text view
        // found by tag, giving the 6 slots passed to mapBindings.
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
        sViewsWithIds.put(R.id.tv_amount, 4);
        sViewsWithIds.put(R.id.foldingMapView, 5);
    }

    // views
    public final com.ralrarix.base.ui.widget.LoadingLayout mboundView0;
    public final android.widget.TextView mboundView1;
    // retry listener of mboundView0
    public final LoadingLayout.OnRetryListener mCallback1;

    public OddsBFDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public OddsBFDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching the two updateRegistration
        // slots used in executeBindings.
        super(bindingComponent, root, 2
            , (com.ralnevan.android.customView.odds.FoldingMapView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.ralrarix.base.ui.widget.LoadingLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new RetryClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the setup bit. Both the 0x15 and 0x16 masks include it, so the first
                // pass sets the header, the loading state and the retry listener together.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 33 goes to the view model and 8 to the position. Any other id returns false, so the
        // caller knows the variable was not taken.
        if (33 == variableId) {
            setViewModel((com.ralnevan.android.module.match.detail.odds.viewmodel.OddsBFViewModel) variable);
        }
        else if (8 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(OddsBFViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both the 0x15 and 0x16 masks, so a new view model re-reads and
            // re-registers both observable fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public void setPosition(Integer Position) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAmountObservable((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleObservable(androidx.databinding.ObservableField<java.lang.String> ObservableTitle, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set reports. Any other id
        // returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeAmountObservable(androidx.databinding.ObservableField<java.lang.Integer> ObservableAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means changes that arrive during the
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OddsBFViewModel viewModel = mViewModel;
        int viewModelAmountGet = 0;
        java.lang.String titleText;

        // Example: if only the amount field changed, the flags are 0x2. The 0x17 mask matches but
        // 0x15 does not, so the header text is left alone while the amount is re-read and the
        // loading state reset. The retry listener needs 0x10, so it is skipped.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                ObservableField<java.lang.String> viewModelTitle;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.wdlCurrency;
                }
                else {
                    viewModelTitle = null;
                }
                // Registering it as local field 0 ties later changes to onChangeTitleObservable;
                // passing null drops any earlier registration.
                updateRegistration(0, viewModelTitle);
                // read (("交易量（" + viewModel.title.get()) + "）")
                java.lang.String titlePrefix = "交易量（" + (viewModelTitle != null ? viewModelTitle.get() : null);
                titleText = titlePrefix + "）";
            }
            else {
                titleText = null;
            }
            if ((dirtyFlags & 0x16L) != 0) {
                ObservableField<java.lang.Integer> viewModelAmount;
                if (viewModel != null) {
                    // read viewModel.amount
                    viewModelAmount = viewModel.allTradeStateField;
                }
                else {
                    viewModelAmount = null;
                }
                updateRegistration(1, viewModelAmount);
                // read ViewDataBinding.safeUnbox(viewModel.amount.get())
                viewModelAmountGet = ViewDataBinding.safeUnbox(viewModelAmount != null ? viewModelAmount.get() : null);
            }
        }
        else {
            titleText = null;
        }
        if ((dirtyFlags & 0x16L) != 0) {
            AttitudeBindingAdapters.setLoadingStatus(this.mboundView0, viewModelAmountGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener never changes, so it is attached only on the setup bit, once per
            // invalidateAll.
            AttitudeBindingAdapters.setRetryListener(this.mboundView0, mCallback1);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, titleText);
        }
    }
    // callback impls
    @Override
    public final void onRetry(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        OddsBFViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);



        if (viewModelJavaLangObjectNull) {



            viewModel.onReloadClick(callbackArg_0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.amount
        flag 2 (0x4L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
