/*
 * Holds the views of an odds list row: a divider, an arrow icon, the bookmaker text and, for first
 * and last odds, a column text plus two value texts numbered 1 and 3. The view fields are final
 * and filled once at construction. The view model and the row's bean are separate mutable fields,
 * each set through its own abstract setter that a concrete subclass supplies.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnevan.android.module.match.detail.odds.bean.OddsListBean;
import com.ralnevan.android.module.match.detail.odds.viewmodel.OddsListViewModel;

/**
 * Base of an odds list row: the bookmaker and the first and last odds columns, with the view model
 * and the row's bean as its variables.
 */
public abstract class OddsContentItemBinding extends ViewDataBinding {
    public final View dividerView;
    public final ImageView arrowIcon;
    public final TextView bookmakerText;
    public final TextView lastOddsTextView;
    public final TextView firstOddsTextView;
    public final TextView lastOdds3Text;
    public final TextView firstOdds3Text;
    public final TextView lastOdds1Text;
    public final TextView firstOdds1Text;

    /**
     * Both variables start null; this base stores nothing in them and never reads them.
     */
    public OddsListViewModel viewModel;
    public OddsListBean oddsBean;

    /**
     * Seven of the view arguments are TextView, so passing two of them in the wrong order still
     * compiles and silently ties the wrong view to a field; keep call sites in exactly this order.
     * localFieldCount goes unchanged to ViewDataBinding.
     */
    protected OddsContentItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                     View dividerView, ImageView arrowIcon, TextView bookmakerText,
                                     TextView lastOddsTextView, TextView firstOddsTextView,
                                     TextView lastOdds3Text, TextView firstOdds3Text,
                                     TextView lastOdds1Text, TextView firstOdds1Text) {
        super(bindingComponent, root, localFieldCount);
        this.dividerView = dividerView;
        this.arrowIcon = arrowIcon;
        this.bookmakerText = bookmakerText;
        this.lastOddsTextView = lastOddsTextView;
        this.firstOddsTextView = firstOddsTextView;
        this.lastOdds3Text = lastOdds3Text;
        this.firstOdds3Text = firstOdds3Text;
        this.lastOdds1Text = lastOdds1Text;
        this.firstOdds1Text = firstOdds1Text;
    }

    public abstract void setViewModel(OddsListViewModel viewModel);

    public abstract void setOddsBean(OddsListBean oddsBean);
}
