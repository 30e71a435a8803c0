/*
 * Binds one trade-statistics row to a six-view layout. A bean supplies the type id, price, amount,
 * banker profit and caloric index, and a view model turns the type id into a label and the profit
 * and index strings into text colors. Each setter stores its object, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock and
 * updates only the views whose inputs changed. Bit 0x1 marks the bean, 0x2 the view model and 0x4
 * a full refresh.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.util.DeviceUtils;

public class BetFairTradeBinding  extends ItemOddsBfTradeAllBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView typeText;
    public final android.widget.TextView priceText;
    public final android.widget.TextView amountText;
    public final android.widget.TextView profitText;
    public final android.widget.TextView caloricIndexText;

    /**
     * Starts with every bit set, so a pass run before any setter treats all inputs as changed;
     * executeBindings resets it to zero.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public BetFairTradeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the six views into an array; the other constructor reads them back
        // by index 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public BetFairTradeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.typeText = (android.widget.TextView) bindings[1];
        this.typeText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[2];
        this.priceText.setTag(null);
        this.amountText = (android.widget.TextView) bindings[3];
        this.amountText.setTag(null);
        this.profitText = (android.widget.TextView) bindings[4];
        this.profitText.setTag(null);
        this.caloricIndexText = (android.widget.TextView) bindings[5];
        this.caloricIndexText.setTag(null);
        setRootTag(root);
        // Marks a full refresh so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than adds to, any pending bits; 0x4 alone passes both the 0x7
                // and 0x5 checks in executeBindings, so every view is rewritten.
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
        // Any id other than 21 or 33 changes nothing and returns false, so the caller knows the
        // variable was not taken.
        if (21 == variableId) {
            // The cast throws ClassCastException if the value is not this bean type.
            setBetFairBean((com.ralnevan.android.module.match.detail.odds.bean.bf.BetFairTradeStatisticsBoListBean) variable);
        }
        else if (33 == variableId) {
            setViewModel((com.ralnevan.android.module.match.detail.odds.viewmodel.OddsBFViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBetFairBean(com.ralnevan.android.module.match.detail.odds.bean.bf.BetFairTradeStatisticsBoListBean BetFairBean) {
        // Held in the inherited field that executeBindings reads on the next pass.
        this.tradeStatistics = BetFairBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    public void setViewModel(com.ralnevan.android.module.match.detail.odds.viewmodel.OddsBFViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Copying and zeroing the flags under the lock means a setter that runs during the
            // view update sets fresh bits and schedules another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tradeStatisticsAmount = null;
        com.ralnevan.android.module.match.detail.odds.bean.bf.BetFairTradeStatisticsBoListBean tradeStatistics = this.tradeStatistics;
        int viewModelGetSignColorBankerProfitInt1 = 0;
        com.ralnevan.android.module.match.detail.odds.viewmodel.OddsBFViewModel viewModel = this.viewModel;
        java.lang.String viewModelGetResultLabelTypeIdJavaLangString2 = null;
        java.lang.String typeId = null;
        int viewModelGetSignColorCaloricIndexInt0 = 0;
        java.lang.String amount = null;
        java.lang.String caloricIndex = null;
        java.lang.String bankerProfit = null;
        java.lang.String tradeStatisticsBankerProfit = null;
        java.lang.String price = null;

        // Runs when any input changed. For example, after only setViewModel the flags are 0x2:
        // this block and the label and color writes run, but the 0x5 blocks are skipped, so price,
        // amount and the two number texts keep their old values.
        if ((dirtyFlags & 0x7L) != 0) {


                    // With a null bean the three strings stay null and are still passed to the
                    // view model.
                    if (tradeStatistics != null) {
                        // read tradeStatistics.bankerProfit
                        bankerProfit = tradeStatistics.getBankerProfit();
                        // read tradeStatistics.caloricIndex
                        caloricIndex = tradeStatistics.getCaloricIndex();
                        // read tradeStatistics.typeId
                        typeId = tradeStatistics.getTypeId();
                    }

            if (viewModel != null) {
                // read viewModel.getResultLabel(tradeStatistics.typeId)
                viewModelGetResultLabelTypeIdJavaLangString2 = viewModel.getResultLabel(typeId);
                // read viewModel.getSignColor(tradeStatistics.caloricIndex)
                viewModelGetSignColorCaloricIndexInt0 = viewModel.getSignColor(caloricIndex);
                // read viewModel.getSignColor(tradeStatistics.bankerProfit)
                viewModelGetSignColorBankerProfitInt1 = viewModel.getSignColor(bankerProfit);
            }
        }
        // 0x5 is a subset of 0x7, so whenever this runs bankerProfit has already been read in the
        // block above.
        if ((dirtyFlags & 0x5L) != 0) {

            // read DeviceUtils.formatThousands(tradeStatistics.bankerProfit)
            tradeStatisticsBankerProfit = DeviceUtils.formatThousands(bankerProfit);
        }

        if ((dirtyFlags & 0x5L) != 0) {


            // Amount and profit go through DeviceUtils.formatThousands, while price and the
            // caloric index are shown as the bean stores them.
            if (tradeStatistics != null) {
                // read tradeStatistics.amount
                amount = tradeStatistics.getAmount();
                // read tradeStatistics.price
                price = tradeStatistics.getPrice();
            }
            // read DeviceUtils.formatThousands(tradeStatistics.amount)
            tradeStatisticsAmount = DeviceUtils.formatThousands(amount);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, viewModelGetResultLabelTypeIdJavaLangString2);
            // The colors are set here and the matching text in the 0x5 block below. A view model
            // change therefore recolors the profit and index views without rewriting their text.
            this.profitText.setTextColor(viewModelGetSignColorBankerProfitInt1);
            this.caloricIndexText.setTextColor(viewModelGetSignColorCaloricIndexInt0);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, price);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, tradeStatisticsAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profitText, tradeStatisticsBankerProfit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.caloricIndexText, caloricIndex);
        }
    }
}
