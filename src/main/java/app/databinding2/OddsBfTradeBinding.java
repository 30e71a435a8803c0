/*
 * Binds one row of trade data from an OddsBFViewModel, chosen by an Integer position, into a
 * LoadingLayout root, a FoldingMapView and three TextViews. Setting the model or position, a
 * change in either of the model's two observed ObservableFields, or invalidateAll each raises a
 * bit in mDirtyFlags. executeBindings then snapshots and clears the bits and re-reads only what
 * the raised bits affect. The model's fields are re-registered on each pass, so a swapped model is
 * observed in place of the old one. A RetryClickListener built with this binding as callback goes
 * onto the root, and onRetry forwards to the model's onReloadClick.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.RetryClickListener;

import com.ralrarix.base.ui.widget.LoadingLayout;
import com.ralnevan.android.customView.odds.FoldingMapView;
import com.ralnevan.android.customView.odds.bean.FoldingMapBean;
import com.ralnevan.android.module.match.detail.odds.bean.bf.OddsTradeTotalBean;
import com.ralnevan.android.module.match.detail.odds.viewmodel.OddsBFViewModel;

import java.util.List;

public class OddsBfTradeBinding extends OddsBFBinding implements RetryClickListener.RetryCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final LoadingLayout mboundView0;
    /**
     * Created once in the constructor and attached to the root only when bit 0x10 is set, that is
     * after invalidateAll.
     */
    public final LoadingLayout.OnRetryListener retryListener;

    public OddsBfTradeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public OddsBfTradeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: slot 0 is the model's allTradeStateField and slot 1 its
        // wdlTotal. Array slot 0 is the root LoadingLayout; slots 1 to 4 go to the superclass.
        super(bindingComponent, root, 2
            , (FoldingMapView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.foldingMapView.setTag(null);
        this.mboundView0 = (LoadingLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAmount.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Id 1 is the callback id given to the listener; onRetry does not inspect it.
        retryListener = new RetryClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x10 alone, which matches every mask in
        // executeBindings, so the first pass binds everything including the retry listener.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a setter or field change arriving during
        // the pass sets fresh bits that a later pass sees instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OddsBFViewModel viewModel = mViewModel;
        Integer position = mPosition;
        ObservableField<Integer> viewModelAllTradeStateField = null;
        int allTradeStateFieldGet = 0;
        ObservableField<OddsTradeTotalBean> viewModelWdlTotalField = null;
        OddsTradeTotalBean viewModelWdlTotal = null;
        List<String> viewModelGetTypeAmounts = null;
        List<FoldingMapBean> viewModelGetTypePriceLines = null;
        int viewModelGetTypeLightColorInt = 0;
        String viewModelGetTypeTitle = null;
        // dots of style 2 and style 1
        Drawable viewModelGetTypeDot = null;
        Drawable viewModelGetTypeDot1 = null;

        // Bits: 0x1 allTradeStateField changed, 0x2 wdlTotal changed, 0x4 model set, 0x8 position
        // set, 0x10 full invalidation; 0x1f means any of them.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x15 covers a state change, a new model or a full invalidation; a null model or
            // field unboxes to 0 through safeUnbox.
            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    viewModelAllTradeStateField = viewModel.allTradeStateField;
                }
                // Registering a null field drops any listener held in slot 0, so an old model's
                // field stops raising bits.
                updateRegistration(0, viewModelAllTradeStateField);
                allTradeStateFieldGet = ViewDataBinding.safeUnbox(viewModelAllTradeStateField != null ? viewModelAllTradeStateField.get() : null);
            }
            // 0x1e is any bit except the state change; the total is read here because the list
            // lookups below need it.
            if ((dirtyFlags & 0x1eL) != 0) {
                if (viewModel != null) {
                    viewModelWdlTotalField = viewModel.wdlTotal;
                }
                updateRegistration(1, viewModelWdlTotalField);
                if (viewModelWdlTotalField != null) {
                    viewModelWdlTotal = viewModelWdlTotalField.get();
                }
            }
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // A null position unboxes to 0, so a binding without a position reads entry 0.
            int positionUnboxed = ViewDataBinding.safeUnbox(position);
            if (viewModel != null) {
                viewModelGetTypeAmounts = viewModel.getTypeAmounts(positionUnboxed, viewModelWdlTotal);
                viewModelGetTypePriceLines = viewModel.getTypePriceLines(positionUnboxed, viewModelWdlTotal);
                viewModelGetTypeLightColorInt = viewModel.getTypeLightColor(positionUnboxed);
            }
            // 0x1c is model, position or full invalidation. Example: flags 0x2 after a total
            // change recompute amounts, price lines and colour above, but skip the dots and title,
            // since 0x2 lies outside 0x1c.
            if ((dirtyFlags & 0x1cL) != 0 && viewModel != null) {
                viewModelGetTypeDot = viewModel.getTypeDotDrawable(positionUnboxed, 2);
                viewModelGetTypeTitle = viewModel.getTypeTitle(positionUnboxed);
                viewModelGetTypeDot1 = viewModel.getTypeDotDrawable(positionUnboxed, 1);
            }
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // Also runs with a null model, passing null lists and colour 0 to the adapter.
            AttitudeBindingAdapters.setFoldingData(this.foldingMapView, viewModelGetTypePriceLines, viewModelGetTypeLightColorInt, viewModelGetTypeAmounts);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // A state change alone (0x1) reaches here without redrawing the chart.
            AttitudeBindingAdapters.setLoadingStatus(this.mboundView0, allTradeStateFieldGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only full invalidation attaches the listener, since the listener never changes after
            // construction.
            AttitudeBindingAdapters.setRetryListener(this.mboundView0, retryListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The style 2 dot goes to the amount label and the style 1 dot to the price label.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvAmount, viewModelGetTypeDot);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvPrice, viewModelGetTypeDot1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelGetTypeTitle);
        }
    }

    @Override
    public final void onRetry(int callbackArg_0, android.view.View callbackArg_1) {
        // Reads mViewModel at call time and does nothing when it is null; callbackArg_0 is
        // ignored.
        OddsBFViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onReloadClick(callbackArg_1);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    // 33 and 8 are the ids of the bound variables
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A value of the wrong type for a matched id throws ClassCastException; unknown ids return
        // false and change nothing.
        boolean variableSet = true;
        if (33 == variableId) {
            setViewModel((OddsBFViewModel) variable);
        }
        else if (8 == variableId) {
            setPosition((Integer) variable);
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
            // The bit is set under the lock before requestRebind, so the scheduled pass sees the
            // new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x8 re-runs the total, list, dot and title lookups but not the loading state.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, since 0x10 alone already satisfies every mask in
            // executeBindings.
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
    public final boolean onChangeViewModelAllTradeStateField(ObservableField<Integer> ViewModelAllTradeStateField, int fieldId) {
        // Only field id 0 raises bit 0x1; any other id returns false and leaves the flags
        // unchanged.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelWdlTotal(ObservableField<OddsTradeTotalBean> ViewModelWdlTotal, int fieldId) {
        // Same rule for wdlTotal, raising bit 0x2.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateRegistration: 0 for the state field, 1 for
        // the total; other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAllTradeStateField((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelWdlTotal((ObservableField<OddsTradeTotalBean>) object, fieldId);
        }
        return false;
    }
}
