/*
 * Holds every view of the odds detail summary: a header title, three column titles with subtitles,
 * and two blocks of statistics. Each block has a total match count and win, draw and loss counts
 * and percents, and the second block also has a tournament name text; a rate time text and two
 * plain views complete the set. All view fields are final and filled once in the constructor. The
 * view model and the two percent objects are stored in separate mutable fields, each with its own
 * abstract setter, so the two blocks can be bound from different percent data.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnevan.android.module.match.detail.odds.bean.OddsPercentBean;
import com.ralnevan.android.module.match.detail.odds.viewmodel.OddsDetailsViewModel;

/**
 * Base of the odds detail summary: the column titles and, for the first (all matches) and second
 * (this tournament) percent, the match counts and the win, draw and loss counts and percents.
 */
public abstract class OddsDetailHeadBinding extends ViewDataBinding {
    /**
     * Field order matches the constructor's parameter order, not the on-screen layout, so the
     * First or Second in a view's name, not its position here, tells which block it belongs to.
     */
    public final TextView tvAll;
    public final TextView mFirstAllCountText;
    public final TextView mSecondTourNameText;
    public final TextView mSecondAllCountText;
    public final TextView mColumnTitle1Text;
    public final TextView mSecondDrawCountText;
    public final TextView mSecondDrawPercentText;
    public final TextView mFirstDrawCountText;
    public final TextView mFirstDrawPercentText;
    public final TextView mColumnTitle2Text;
    public final TextView mSecondLossCountText;
    public final TextView mSecondLossPercentText;
    public final TextView mFirstLossCountText;
    public final TextView mFirstLossPercentText;
    public final TextView tvLs;
    public final TextView mColumnSubtitle1Text;
    public final TextView mColumnSubtitle2Text;
    public final TextView tvRateTime;
    public final TextView mColumnSubtitle0Text;
    public final TextView mHeaderTitleText;
    public final TextView mColumnTitle0Text;
    public final TextView mSecondWinCountText;
    public final TextView mSecondWinPercentText;
    public final TextView mFirstWinCountText;
    public final TextView mFirstWinPercentText;
    /**
     * Only vLine and vRateLine are typed as plain View; every other view field is a TextView.
     */
    public final View vLine;
    public final View vRateLine;

    /**
     * The three variables start null; nothing in this base reads them, so binding them to views
     * happens in a subclass.
     */
    public OddsDetailsViewModel mViewModel;
    /**
     * mPercent and mSecondPercent share the type OddsPercent, so one bean type serves both blocks
     * and the compiler cannot catch a mix-up between them.
     */
    public OddsPercentBean.OddsPercent mPercent;
    public OddsPercentBean.OddsPercent mSecondPercent;

    /**
     * All 27 view arguments are TextView or View, so swapping any two of the same type still
     * compiles and silently ties the wrong view to a field; keep call sites in exactly this order.
     * localFieldCount goes unchanged to ViewDataBinding.
     */
    protected OddsDetailHeadBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                    TextView tvAll, TextView mFirstAllCountText,
                                    TextView mSecondTourNameText, TextView mSecondAllCountText,
                                    TextView mColumnTitle1Text, TextView mSecondDrawCountText,
                                    TextView mSecondDrawPercentText, TextView mFirstDrawCountText,
                                    TextView mFirstDrawPercentText, TextView mColumnTitle2Text,
                                    TextView mSecondLossCountText, TextView mSecondLossPercentText,
                                    TextView mFirstLossCountText, TextView mFirstLossPercentText,
                                    TextView tvLs, TextView mColumnSubtitle1Text,
                                    TextView mColumnSubtitle2Text, TextView tvRateTime,
                                    TextView mColumnSubtitle0Text, TextView mHeaderTitleText,
                                    TextView mColumnTitle0Text, TextView mSecondWinCountText,
                                    TextView mSecondWinPercentText, TextView mFirstWinCountText,
                                    TextView mFirstWinPercentText, View vLine, View vRateLine) {
        super(bindingComponent, root, localFieldCount);
        this.tvAll = tvAll;
        this.mFirstAllCountText = mFirstAllCountText;
        this.mSecondTourNameText = mSecondTourNameText;
        this.mSecondAllCountText = mSecondAllCountText;
        this.mColumnTitle1Text = mColumnTitle1Text;
        this.mSecondDrawCountText = mSecondDrawCountText;
        this.mSecondDrawPercentText = mSecondDrawPercentText;
        this.mFirstDrawCountText = mFirstDrawCountText;
        this.mFirstDrawPercentText = mFirstDrawPercentText;
        this.mColumnTitle2Text = mColumnTitle2Text;
        this.mSecondLossCountText = mSecondLossCountText;
        this.mSecondLossPercentText = mSecondLossPercentText;
        this.mFirstLossCountText = mFirstLossCountText;
        this.mFirstLossPercentText = mFirstLossPercentText;
        this.tvLs = tvLs;
        this.mColumnSubtitle1Text = mColumnSubtitle1Text;
        this.mColumnSubtitle2Text = mColumnSubtitle2Text;
        this.tvRateTime = tvRateTime;
        this.mColumnSubtitle0Text = mColumnSubtitle0Text;
        this.mHeaderTitleText = mHeaderTitleText;
        this.mColumnTitle0Text = mColumnTitle0Text;
        this.mSecondWinCountText = mSecondWinCountText;
        this.mSecondWinPercentText = mSecondWinPercentText;
        this.mFirstWinCountText = mFirstWinCountText;
        this.mFirstWinPercentText = mFirstWinPercentText;
        this.vLine = vLine;
        this.vRateLine = vRateLine;
    }

    public abstract void setViewModel(OddsDetailsViewModel viewModel);

    /**
     * Sets the first block's percent, while setSecondPercent sets the second; each subclass
     * decides how either value reaches its views.
     */
    public abstract void setPercent(OddsPercentBean.OddsPercent percent);

    public abstract void setSecondPercent(OddsPercentBean.OddsPercent secondPercent);
}
