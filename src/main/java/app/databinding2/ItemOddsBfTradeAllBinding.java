/*
 * Abstract binding base that holds two public variables for a trade statistics item, a BF view
 * model and one statistics bean; both stay null until assigned.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralnevan.android.module.match.detail.odds.bean.bf.BetFairTradeStatisticsBoListBean;
import com.ralnevan.android.module.match.detail.odds.viewmodel.OddsBFViewModel;

public abstract class ItemOddsBfTradeAllBinding extends ViewDataBinding {

    /**
     * localFieldCount is passed straight to ViewDataBinding as the number of observable fields.
     */
    public ItemOddsBfTradeAllBinding(Object dataBindingComponent, View root, int localFieldCount) {
        super(dataBindingComponent, root, localFieldCount);
    }

    public OddsBFViewModel viewModel;

    public BetFairTradeStatisticsBoListBean tradeStatistics;
}
