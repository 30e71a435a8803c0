/*
 * Binds one BetFair trade detail bean and an odds view model to a row of text views. Amount,
 * percent, trade type and update time come straight from the bean, while the option label and the
 * trade-type text colour come from the view model. Each setter stores its variable, sets a bit in
 * mDirtyFlags (0x1 for the view model, 0x2 for the detail) and requests a rebind, and
 * invalidateAll sets 0x4. executeBindings then takes and clears those bits under the lock and
 * rewrites only the views those bits cover, so the setters may be called in any order before it
 * runs.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.DeviceUtils;

import com.ralnevan.android.module.match.detail.odds.bean.bf.BetFairTradeBigDetailBean;
import com.ralnevan.android.module.match.detail.odds.viewmodel.OddsBFViewModel;

public class BetFairDetailBinding extends BetFairOddsBinding  {

    /**
     * Both are null because the layout has no included layouts and no views found by id, so all
     * six views are located by binding tag.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout rootLayout;
    public final TextView amountText;
    public final TextView optionNameText;
    public final TextView tradeTypeText;
    public final TextView percentText;
    public final TextView updateTimeText;

    public BetFairDetailBinding(DataBindingComponent bindingComponent, View view) {
        // The array size of 6 matches indices 0 to 5, which the constructor below reads.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }
    public BetFairDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // This clears the binding tag that mapBindings matched on, which leaves the view's tag
        // free.
        this.rootLayout.setTag(null);
        this.amountText = (TextView) bindings[1];
        this.amountText.setTag(null);
        this.optionNameText = (TextView) bindings[2];
        this.optionNameText.setTag(null);
        this.tradeTypeText = (TextView) bindings[3];
        this.tradeTypeText.setTag(null);
        this.percentText = (TextView) bindings[4];
        this.percentText.setTag(null);
        this.updateTimeText = (TextView) bindings[5];
        this.updateTimeText.setTag(null);
        setRootTag(root);
        // This replaces the all-bits start value of mDirtyFlags with 0x4, so the first
        // executeBindings fills every view.
        invalidateAll();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 33 and 21 are the only variables this layout accepts; any other id returns false so
        // the caller knows the layout has no such variable.
        if (33 == variableId) {
            setViewModel((OddsBFViewModel) variable);
        }
        else if (21 == variableId) {
            setDetail((BetFairTradeBigDetailBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(OddsBFViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses and before requestRebind, so
            // the next pass sees the new view model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public void setDetail(BetFairTradeBigDetailBean Detail) {
        this.bigDetailBean = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, because 0x4 alone already passes both the 0x7 and the
            // 0x6 tests below.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen together, so a setter running mid-pass sets a fresh
        // bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OddsBFViewModel viewModel = this.viewModel;
        BetFairTradeBigDetailBean detail = bigDetailBean;
        // This stays 0 when no view model is set, and 0 as an ARGB colour is fully transparent.
        int viewModelGetDirectionColorDetailGetTradeType = 0;
        String viewModelGetResultLabelDetailGetOptionTypeId = null;
        long bindFlags = dirtyFlags & 0x7L;
        String detailPercent;
        String detailUpdateTime;
        String deviceUtilsFormatThousandsDetailGetAmount;
        String detailTradeType;
        if (bindFlags != 0) {
            // Bean-only values are read only for 0x2 or 0x4. For example, a lone setViewModel
            // gives 0x1, 0x1 & 0x6 is 0, and the four plain text views keep their text.
            if ((dirtyFlags & 0x6L) != 0) {
                String detailAmount;
                if (detail != null) {
                    detailPercent = detail.getPercent();
                    detailUpdateTime = detail.getUpdateTime();
                    detailAmount = detail.getAmount();
                } else {
                    detailPercent = null;
                    detailUpdateTime = null;
                    detailAmount = null;
                }
                deviceUtilsFormatThousandsDetailGetAmount = DeviceUtils.formatThousands(detailAmount);
            } else {
                detailPercent = null;
                detailUpdateTime = null;
                deviceUtilsFormatThousandsDetailGetAmount = null;
            }
            String detailOptionTypeId;
            // Both values are read for every change bit because the view-model lookups below need
            // them.
            if (detail != null) {
                detailOptionTypeId = detail.getOptionTypeId();
                detailTradeType = detail.getTradeType();
            } else {
                detailTradeType = null;
                detailOptionTypeId = null;
            }
            if (viewModel != null) {
                viewModelGetResultLabelDetailGetOptionTypeId = viewModel.getResultLabel(detailOptionTypeId);
                viewModelGetDirectionColorDetailGetTradeType = viewModel.getDirectionColor(detailTradeType);
            }
        } else {
            detailTradeType = null;
            detailPercent = null;
            detailUpdateTime = null;
            deviceUtilsFormatThousandsDetailGetAmount = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.amountText, deviceUtilsFormatThousandsDetailGetAmount);
            TextViewBindingAdapter.setText(this.percentText, detailPercent);
            TextViewBindingAdapter.setText(this.tradeTypeText, detailTradeType);
            TextViewBindingAdapter.setText(this.updateTimeText, detailUpdateTime);
        }
        // The label and the colour depend on both variables, so any bit rewrites them.
        if (bindFlags != 0) {
            TextViewBindingAdapter.setText(this.optionNameText, viewModelGetResultLabelDetailGetOptionTypeId);
            this.tradeTypeText.setTextColor(viewModelGetDirectionColorDetailGetTradeType);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
