/*
 * Abstract data-binding holder for the match detail screen. It holds the views of a collapsing
 * app-bar header with team images, names, scores, league and time; a tab layout over a view pager;
 * a web view; and a status-bar spacer. It also holds the two layout variables, the header data and
 * the view model. A concrete subclass supplies every view through the constructor and must
 * implement both setters.
 */
package app.match.detail.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MyCollapsingToolbarLayout;
import com.ralrarix.base.ui.widget.MTabLayout;
import com.ralnevan.android.customView.LollipopFixedWebView;
import com.ralnevan.android.module.match.detail.DataMatchDetailHead;
import com.ralnevan.android.module.match.detail.MatchDetailViewModel;
import com.ralnevan.android.module.match.detail.MatchMinutesView;

public abstract class ModuleMatchDetailActivityBinding extends ViewDataBinding {
    /**
     * The app bar and its collapsing toolbar layout wrap the header views listed below.
     */
    public final AppBarLayout appBar;
    public final MyCollapsingToolbarLayout toolbarLayout;
    public final ImageView homeTeamImg;
    public final ImageView awayTeamImg;
    public final ImageView ivRefresh;
    public final ConstraintLayout clHomeTeamName;
    public final ConstraintLayout clAwayTeamName;
    public final FrameLayout layoutAwayTeamName;
    public final FrameLayout layoutStatus;
    public final FrameLayout layoutContainer;
    public final LinearLayout layoutDataMatchSummary;
    /**
     * The tab layout and the view pager further down make up the tabbed content area.
     */
    public final MTabLayout tabLayout;
    public final Toolbar toolbar;
    public final TextView toolbarMatchNum;
    public final TextView tvDataMatchHome;
    public final TextView tvDataMatchAway;
    public final TextView tvAwayScore;
    public final TextView tvDataMatchSpare;
    public final TextView tvDataMatchTime;
    public final TextView tvDataMatchLeague;
    public final TextView tvDataMatchTitle;
    public final ViewPager viewPager;
    public final View viewStatusBar;
    public final LollipopFixedWebView webView;
    /**
     * These are the layout variables; they are public and not final, and callers supply them
     * through the abstract setters at the end of the class.
     */
    public DataMatchDetailHead mHead;
    public MatchDetailViewModel mViewModel;

    /**
     * Parameters are positional, so a caller must pass each view in exactly this order. The local
     * field count goes to ViewDataBinding and sets how many observables the binding can register.
     */
    public ModuleMatchDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar,
                                  MyCollapsingToolbarLayout toolbarLayout, ImageView homeTeamImg, ImageView awayTeamImg, ImageView ivRefresh,
                                  FrameLayout layoutDataMatchHead, ConstraintLayout clHomeTeamName, ConstraintLayout clDataMatchHead,
                                  FrameLayout layoutHomeTeamName, ConstraintLayout clAwayTeamName, FrameLayout layoutAwayTeamName,
                                  FrameLayout layoutStatus, FrameLayout layoutContainer, LinearLayout layoutDataMatchSummary, MTabLayout tabLayout,
                                  Toolbar toolbar, TextView toolbarMatchNum, TextView toolbarName, TextView tvDataMatchHome,
                                  TextView tvDataMatchAway, TextView tvAwayScore, MatchMinutesView tvDataMatchStatus,
                                  TextView tvHomeScore, TextView tvDataMatchSpare, TextView tvDataMatchTime,
                                  TextView tvDataMatchLeague, TextView tvDataMatchTitle,
                                  ViewPager viewPager, View viewStatusBar, View statusBar, LollipopFixedWebView webView) {
        // Only some of the passed views get a field below; the rest are taken as arguments and not
        // kept.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.toolbarLayout = toolbarLayout;
        this.homeTeamImg = homeTeamImg;
        this.awayTeamImg = awayTeamImg;
        this.ivRefresh = ivRefresh;
        this.clHomeTeamName = clHomeTeamName;
        this.clAwayTeamName = clAwayTeamName;
        this.layoutAwayTeamName = layoutAwayTeamName;
        this.layoutStatus = layoutStatus;
        this.layoutContainer = layoutContainer;
        this.layoutDataMatchSummary = layoutDataMatchSummary;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.toolbarMatchNum = toolbarMatchNum;
        this.tvDataMatchHome = tvDataMatchHome;
        this.tvDataMatchAway = tvDataMatchAway;
        this.tvAwayScore = tvAwayScore;
        this.tvDataMatchSpare = tvDataMatchSpare;
        this.tvDataMatchTime = tvDataMatchTime;
        this.tvDataMatchLeague = tvDataMatchLeague;
        this.tvDataMatchTitle = tvDataMatchTitle;
        this.viewPager = viewPager;
        this.viewStatusBar = viewStatusBar;
        this.webView = webView;
    }

    /**
     * Supplies the header data the layout expressions read.
     */
    public abstract void setHead(DataMatchDetailHead head);

    /**
     * Supplies the view model the layout expressions read.
     */
    public abstract void setViewModel(MatchDetailViewModel viewModel);
}
