/*
 * Abstract binding for a two-sided screen that holds home and away counterparts of each view: a
 * BattleArrayView, a loading layout, a recycler and four text fields. A subclass supplies the
 * mapped views through the constructor and implements the two variable setters. mViewModel is the
 * field declared here for the view model.
 */
package app.match.detail.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.base.ui.widget.LoadingLayout;
import com.ralnevan.android.module.match.detail.battlearray.BattleArrayBean;
import com.ralnevan.android.module.match.detail.battlearray.BattleArrayView;

public abstract class BattleArrayBinding extends ViewDataBinding {
    // views
    @NonNull
    public final BattleArrayView homeView;
    @NonNull
    public final BattleArrayView awayView;
    @NonNull
    public final LoadingLayout homeLoadingLayout;
    @NonNull
    public final LoadingLayout awayLoadingLayout;
    @NonNull
    public final RecyclerView homeRecycler;
    @NonNull
    public final RecyclerView awayRecycler;
    @NonNull
    public final TextView homeScoreText;
    @NonNull
    public final TextView awayScoreText;
    @NonNull
    public final TextView homeNameText;
    @NonNull
    public final TextView awayNameText;
    @NonNull
    public final TextView homeRankText;
    @NonNull
    public final TextView awayRankText;
    @NonNull
    public final TextView homeRateText;
    @NonNull
    public final TextView awayRateText;
    // variables
    public com.ralnevan.android.module.match.detail.battlearray.BattleArrayViewModel mViewModel;

    /**
     * Receives twenty-three views in layout order but keeps only fourteen of them in fields. Nine
     * arguments get no field in this class: guideline, middleLine, topLayout, attackBoardLayout,
     * bottomBgLine, bottomLayout, homeScoreHint, homeRankHint and bottomViewMask. No nested
     * bindings are registered here.
     */
    public BattleArrayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BattleArrayView homeView
        , BattleArrayView awayView
        , Guideline guideline
        , LoadingLayout homeLoadingLayout
        , LoadingLayout awayLoadingLayout
        , View middleLine
        , ConstraintLayout topLayout
        , FrameLayout attackBoardLayout
        , View bottomBgLine
        , ConstraintLayout bottomLayout
        , RecyclerView homeRecycler
        , RecyclerView awayRecycler
        , TextView homeScoreText
        , TextView homeScoreHint
        , TextView awayScoreText
        , TextView homeNameText
        , TextView awayNameText
        , TextView homeRankText
        , TextView homeRankHint
        , TextView awayRankText
        , TextView homeRateText
        , TextView awayRateText
        , View bottomViewMask
        ) {
        // The parent records the root and the observed-field count. Each kept view is then
        // assigned exactly once, because the fields are final.
        super(_bindingComponent, _root, _localFieldCount);
        this.homeView = homeView;
        this.awayView = awayView;
        this.homeLoadingLayout = homeLoadingLayout;
        this.awayLoadingLayout = awayLoadingLayout;
        this.homeRecycler = homeRecycler;
        this.awayRecycler = awayRecycler;
        this.homeScoreText = homeScoreText;
        this.awayScoreText = awayScoreText;
        this.homeNameText = homeNameText;
        this.awayNameText = awayNameText;
        this.homeRankText = homeRankText;
        this.awayRankText = awayRankText;
        this.homeRateText = homeRateText;
        this.awayRateText = awayRateText;
    }
    // variable getters and setters
    public abstract void setBattleArray(@Nullable  BattleArrayBean BattleArray);
    /**
     * Both setters are abstract. mViewModel is the declared store for this one, while no field in
     * this class holds the value passed to setBattleArray.
     */
    public abstract void setViewModel(@Nullable com.ralnevan.android.module.match.detail.battlearray.BattleArrayViewModel ViewModel);
}
