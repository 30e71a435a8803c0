/*
 * Exposes the views of a match detail screen: team icons, names, ranks, form, odds, star ratings,
 * two pie views, six tab radio buttons, a scroll view and a loading layout, along with three
 * nested layout bindings for the assistant sections. The screen reads a DataMatchDetailHead and a
 * MiriNoAssistantViewModel, which are passed in through the two abstract setters whose bodies live
 * in a concrete subclass. The constructor stores each view it is given into a final field. It
 * registers every nested binding with this one as it goes, so a rebind requested by one of those
 * children is handled through this binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.base.ui.widget.LoadingLayout;
import com.ralnevan.android.customView.sj.MagicPieView;
import com.ralnevan.android.customView.sj.StarRatingBar;
import com.ralnevan.android.module.match.detail.DataMatchDetailHead;
import com.ralnevan.android.module.mirino.vm.MiriNoAssistantViewModel;

public abstract class DataMatchDetailBinding extends ViewDataBinding {

    /**
     * The top assistant section is a separate binding object, so its own views are reached through
     * it rather than through fields declared here.
     */
    @NonNull
    public final PieChartBinding assistantTop;

    @NonNull
    public final MagicPieBinding assistantBottom;

    @NonNull
    public final DoubleMagicPieBinding assistantPanel;

    @NonNull
    public final ImageView ivAwayIcon;

    @NonNull
    public final ImageView ivHomeIcon;

    @NonNull
    public final ImageView ivLive;

    @NonNull
    public final LoadingLayout loadingLayout;

    /**
     * Pie views for the home side and the away side.
     */
    @NonNull
    public final MagicPieView homePie;

    @NonNull
    public final MagicPieView awayPie;

    /**
     * Six radio buttons, stored in constructor order from rbTab1 to rbTab6; nothing in this class
     * ties a number to a particular tab's content.
     */
    @NonNull
    public final RadioButton rbTab1;

    @NonNull
    public final RadioButton rbTab2;

    @NonNull
    public final RadioButton rbTab3;

    @NonNull
    public final RadioButton rbTab4;

    @NonNull
    public final RadioButton rbTab5;

    @NonNull
    public final RadioButton rbTab6;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Three star rating bars, one for each team and one named as the total.
     */
    @NonNull
    public final StarRatingBar ratingHome;

    @NonNull
    public final StarRatingBar ratingAway;

    @NonNull
    public final StarRatingBar ratingTotal;

    @NonNull
    public final TextView tvHomeName;

    @NonNull
    public final TextView tvAwayName;

    @NonNull
    public final TextView tvTournament;

    @NonNull
    public final TextView tvScore;

    @NonNull
    public final TextView tvHalfScore;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvMatchTime;

    @NonNull
    public final TextView tvHomeRank;

    @NonNull
    public final TextView tvAwayRank;

    @NonNull
    public final TextView tvHomeForm;

    @NonNull
    public final TextView tvAwayForm;

    @NonNull
    public final TextView tvHomeOdds;

    @NonNull
    public final TextView tvAwayOdds;

    @NonNull
    public final TextView tvSummary;

    @NonNull
    public final TextView tvMinutes;

    @Bindable
    public DataMatchDetailHead mHead;

    @Bindable
    public MiriNoAssistantViewModel mViewModel;

    /**
     * Views arrive in one fixed positional order, and many of them share a type, so swapping two
     * TextView arguments still compiles but wires the wrong view to a field.
     */
    public DataMatchDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, View headerTabLayout, View spaceView, View space, View space2, View space3, View space6, FrameLayout frameInfo, FrameLayout frameOtherTop, PieChartBinding assistantTop, MagicPieBinding assistantBottom, DoubleMagicPieBinding assistantPanel, ImageView ivHomeIcon, ImageView ivAwayIcon, ImageView ivLive, View space4, View space5, LoadingLayout loadingLayout, MagicPieView homePie, MagicPieView awayPie, RadioButton rbTab1, RadioButton rbTab2, RadioButton rbTab3, RadioButton rbTab4, RadioButton rbTab5, RadioButton rbTab6, LinearLayout llOther, LinearLayout llRadio, NestedScrollView scrollView, StarRatingBar ratingHome, StarRatingBar ratingAway, StarRatingBar ratingTotal, TextView tabData, TextView tvHomeName, TextView tvAwayName, TextView tvTournament, TextView tvScore, TextView tvHalfScore, TextView tvStatus, TextView tvHalfScore2, TextView tvMatchTime, TextView tvHomeRank, TextView tvAwayRank, TextView tvHomeForm, TextView tvAwayForm, TextView tvHomeOdds, TextView tvHandicap, TextView tvOu, TextView tvAwayOdds, TextView tvSummary, TextView tvMinutes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.assistantTop = assistantTop;
        // Registering each nested binding right after storing it makes this binding its container,
        // so the child forwards rebind requests here instead of scheduling its own.
        setContainedBinding(this.assistantTop);
        this.assistantBottom = assistantBottom;
        setContainedBinding(this.assistantBottom);
        this.assistantPanel = assistantPanel;
        setContainedBinding(this.assistantPanel);
        this.ivHomeIcon = ivHomeIcon;
        this.ivAwayIcon = ivAwayIcon;
        this.ivLive = ivLive;
        this.loadingLayout = loadingLayout;
        this.homePie = homePie;
        this.awayPie = awayPie;
        this.rbTab1 = rbTab1;
        this.rbTab2 = rbTab2;
        this.rbTab3 = rbTab3;
        this.rbTab4 = rbTab4;
        this.rbTab5 = rbTab5;
        this.rbTab6 = rbTab6;
        this.scrollView = scrollView;
        this.ratingHome = ratingHome;
        this.ratingAway = ratingAway;
        this.ratingTotal = ratingTotal;
        this.tvHomeName = tvHomeName;
        this.tvAwayName = tvAwayName;
        this.tvTournament = tvTournament;
        this.tvScore = tvScore;
        this.tvHalfScore = tvHalfScore;
        this.tvStatus = tvStatus;
        this.tvMatchTime = tvMatchTime;
        this.tvHomeRank = tvHomeRank;
        this.tvAwayRank = tvAwayRank;
        this.tvHomeForm = tvHomeForm;
        this.tvAwayForm = tvAwayForm;
        this.tvHomeOdds = tvHomeOdds;
        this.tvAwayOdds = tvAwayOdds;
        this.tvSummary = tvSummary;
        this.tvMinutes = tvMinutes;
    }

    /**
     * Both setters accept null, as annotated; what a null value shows on screen is decided by the
     * implementing subclass.
     */
    public abstract void setHead(@Nullable DataMatchDetailHead head);

    public abstract void setViewModel(@Nullable MiriNoAssistantViewModel viewModel);
}
