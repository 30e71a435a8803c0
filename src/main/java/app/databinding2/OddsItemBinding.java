package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralnevan.android.module.match.detail.odds.bean.OddsListBean;
import com.ralnevan.android.module.match.detail.odds.viewmodel.OddsDetailsViewModel;

/**
 * Base binding for an odds row. mPosition is a boxed Integer that starts null, and the item and
 * view model also start unset.
 */
public abstract class OddsItemBinding extends ViewDataBinding {
    public Integer mPosition;
    public OddsDetailsViewModel mViewModel;
    public final LinearLayout llContainer;

    public final TextView tvOdds;

    public final View divider;

    public OddsListBean mOddsItem;

    public OddsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llContainer,
            TextView tvOdds,
            View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContainer = llContainer;
        this.tvOdds = tvOdds;
        this.divider = divider;
    }

    public abstract void setPosition(Integer position);

    public abstract void setViewModel(OddsDetailsViewModel viewModel);

    public abstract void setOddsItem(OddsListBean oddsItem);

}
