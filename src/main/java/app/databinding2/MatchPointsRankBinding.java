/*
 * Binds a points-rank view model and a score-status bean to a grid of text views and two expand
 * buttons. Each setter stores its variable, sets a dirty bit, notifies the property id and
 * requests a rebind. The model's two ObservableBoolean fields are registered as local fields 0 and
 * 1, so their changes arrive through onFieldChange as bits 0x1 and 0x2. executeBindings takes and
 * clears the bits under the lock and recomputes only the values whose masks match. Clicks on the
 * two expand buttons reach onItemClick, which calls showContent or showEmpty on the model.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.ui.listener.PositionClickListener;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.module.match.detail.analysis.bean.ScoreStatusBaseBean;
import com.ralnevan.android.module.match.detail.analysis.bean.ScoreStatusBean;
import com.ralnevan.android.module.match.detail.analysis.viewmodel.MatchPointsRankViewModel;

/**
 * Implements ItemClickCallback so the two PositionClickListener instances built in the constructor
 * can report button clicks back to this binding.
 */
public class MatchPointsRankBinding extends ScorePointsRankBinding implements PositionClickListener.ItemClickCallback{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the point-rank title view is found by id. It takes slot 29, the last of the 30
        // slots, and is the first view passed to the parent constructor.
        sViewsWithIds.put(R.id.tv_point_rank, 29);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView homeWinText;
    @NonNull
    public final android.widget.TextView homeRateText;
    @NonNull
    public final android.widget.TextView homeDrawText;
    @NonNull
    public final android.widget.TextView homeLossText;
    @NonNull
    public final android.widget.TextView homeScoreText;
    @NonNull
    public final android.widget.TextView homeRankText;
    @NonNull
    public final android.widget.TextView homeTeamText;
    @NonNull
    public final android.widget.TextView homeFormText;
    @NonNull
    public final android.widget.TextView homeNameText;
    @NonNull
    public final android.widget.TextView homeGoalText;
    @NonNull
    public final android.widget.TextView homeAssistText;
    @NonNull
    public final android.widget.TextView homeCardText;
    @NonNull
    public final android.widget.TextView homeFoulText;
    @NonNull
    public final android.widget.TextView homeShotText;
    @NonNull
    public final android.widget.TextView homeExpandButton;
    @NonNull
    public final android.widget.TextView awayExpandButton;
    @NonNull
    public final android.widget.TextView awayWinText;
    @NonNull
    public final android.widget.TextView awayRateText;
    @NonNull
    public final android.widget.TextView awayRankText;
    @NonNull
    public final android.widget.TextView awayTeamText;
    @NonNull
    public final android.widget.TextView awayLossText;
    @NonNull
    public final android.widget.TextView awayScoreText;
    // listeners
    public final View.OnClickListener mCallback1;
    /**
     * Both listeners are attached in executeBindings: mCallback1 to homeExpandButton and
     * mCallback2 to awayExpandButton. Their source ids 1 and 2 pick the branch in onItemClick.
     */
    public final View.OnClickListener mCallback2;

    public MatchPointsRankBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 30 slots: slot 0 holds the root LinearLayout, slots 1 to 28 hold the text
        // views bound here or in the parent, and slot 29 holds the id-mapped title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public MatchPointsRankBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves two observable local fields in the base binding. updateRegistration
        // fills them with contentVisible and emptyVisible at ids 0 and 1. The seven views go to
        // the parent in its parameter order.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Fields follow the slots. homeWinText is slot 1 and homeNameText is slot 2, and the six
        // away texts use slots 3 to 8. The remaining home texts and the two expand buttons use
        // slots 10 to 28, skipping the six slots given to the parent.
        this.homeWinText = (android.widget.TextView) bindings[1];
        this.homeWinText.setTag(null);
        this.homeRateText = (android.widget.TextView) bindings[10];
        this.homeRateText.setTag(null);
        this.homeDrawText = (android.widget.TextView) bindings[11];
        this.homeDrawText.setTag(null);
        this.homeLossText = (android.widget.TextView) bindings[12];
        this.homeLossText.setTag(null);
        this.homeScoreText = (android.widget.TextView) bindings[14];
        this.homeScoreText.setTag(null);
        this.homeRankText = (android.widget.TextView) bindings[16];
        this.homeRankText.setTag(null);
        this.homeTeamText = (android.widget.TextView) bindings[17];
        this.homeTeamText.setTag(null);
        this.homeFormText = (android.widget.TextView) bindings[18];
        this.homeFormText.setTag(null);
        this.homeNameText = (android.widget.TextView) bindings[2];
        this.homeNameText.setTag(null);
        this.homeGoalText = (android.widget.TextView) bindings[20];
        this.homeGoalText.setTag(null);
        this.homeAssistText = (android.widget.TextView) bindings[22];
        this.homeAssistText.setTag(null);
        this.homeCardText = (android.widget.TextView) bindings[23];
        this.homeCardText.setTag(null);
        this.homeFoulText = (android.widget.TextView) bindings[24];
        this.homeFoulText.setTag(null);
        this.homeShotText = (android.widget.TextView) bindings[26];
        this.homeShotText.setTag(null);
        this.homeExpandButton = (android.widget.TextView) bindings[27];
        this.homeExpandButton.setTag(null);
        this.awayExpandButton = (android.widget.TextView) bindings[28];
        this.awayExpandButton.setTag(null);
        this.awayWinText = (android.widget.TextView) bindings[3];
        this.awayWinText.setTag(null);
        this.awayRateText = (android.widget.TextView) bindings[4];
        this.awayRateText.setTag(null);
        this.awayRankText = (android.widget.TextView) bindings[5];
        this.awayRankText.setTag(null);
        this.awayTeamText = (android.widget.TextView) bindings[6];
        this.awayTeamText.setTag(null);
        this.awayLossText = (android.widget.TextView) bindings[7];
        this.awayLossText.setTag(null);
        this.awayScoreText = (android.widget.TextView) bindings[8];
        this.awayScoreText.setTag(null);
        this.rank.setTag(null);
        this.win.setTag(null);
        this.draw.setTag(null);
        this.lose.setTag(null);
        this.goals.setTag(null);
        this.points.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // Each listener carries this binding as its callback plus a fixed source id, so a single
        // onItemClick can tell the two buttons apart.
        mCallback2 = new PositionClickListener(this, 2);
        // Runs after both listeners are assigned. The pass it requests attaches them because it
        // sets bit 0x10.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. It lies inside every mask tested in
                // executeBindings (0x1f, 0x18, 0x15, 0x16 and 0x10), so the next pass rewrites
                // every view and attaches the listeners. Assigning instead of OR-ing drops pending
                // bits, which this bit already covers.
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
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 33 and 18 route to the two setters. Any other id leaves the fields untouched and
        // returns false to report that the id was not taken.
        if (33 == variableId) {
            setViewModel((MatchPointsRankViewModel) variable);
        }
        else if (18 == variableId) {
            setScoreStats((ScoreStatusBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MatchPointsRankViewModel ViewModel) {
        // Stores the model in the inherited mViewModel and marks bit 0x4 under the lock. Bit 0x4
        // falls in masks 0x1f, 0x15 and 0x16, so the derived texts and both button states refresh.
        // The team stats under mask 0x18 do not.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public void setScoreStats(@Nullable ScoreStatusBean ScoreStats) {
        // Bit 0x8 matches masks 0x1f and 0x18. Both the view-model values, which take the bean as
        // an argument, and the team stats are recomputed. The button masks 0x15 and 0x16 exclude
        // this bit, so selection state is left alone.
        this.mScoreStatus = ScoreStats;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for contentVisible and 1 for
        // emptyVisible. Any other id reports the change as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFirst((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSecond((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelFirst(androidx.databinding.ObservableBoolean viewModelContentVisible, int fieldId) {
        // fieldId 0 means the whole ObservableBoolean changed. That sets bit 0x1, and returning
        // true lets the base binding schedule a rebind. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSecond(androidx.databinding.ObservableBoolean viewModelEmptyVisible, int fieldId) {
        // Mirrors onChangeViewModelFirst for emptyVisible, setting bit 0x2 instead.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and reset in one locked step. A change arriving while views are being
        // written then sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bound variables are read into locals once, so every value computed in this pass uses
        // the same model and bean.
        MatchPointsRankViewModel viewModel = mViewModel;
        ScoreStatusBean scoreStatus = mScoreStatus;
        ObservableBoolean viewModelContentVisible = null;
        ObservableBoolean viewModelEmptyVisible = null;
        boolean viewModelContentVisibleGet = false;
        boolean viewModelEmptyVisibleGet = false;
        String viewModelWinCountText1000S100 = null;
        String viewModelWinCountText1000S200 = null;
        String viewModelWinCountText1000S300 = null;
        String viewModelWinCountText2000S100 = null;
        String viewModelWinCountText2000S200 = null;
        String viewModelWinCountText2000S300 = null;
        String viewModelWinPercentText1000S100 = null;
        String viewModelWinPercentText1000S200 = null;
        String viewModelWinPercentText1000S300 = null;
        String viewModelWinPercentText2000S100 = null;
        String viewModelWinPercentText2000S200 = null;
        String viewModelWinPercentText2000S300 = null;
        Drawable viewModelCreateRateDrawable100S1000 = null;
        Drawable viewModelCreateRateDrawable100S2000 = null;
        Drawable viewModelCreateRateDrawable200S1000 = null;
        Drawable viewModelCreateRateDrawable200S2000 = null;
        Drawable viewModelCreateRateDrawable300S1000 = null;
        Drawable viewModelCreateRateDrawable300S2000 = null;
        ScoreStatusBaseBean scoreStatsAwayScoreStats = null;
        ScoreStatusBaseBean scoreStatsHomeScoreStats = null;
        String scoreStatsAwayScoreStatsRankNum = null;
        String scoreStatsAwayScoreStatsDrawCount = null;
        String scoreStatsAwayScoreStatsTeamName = null;
        String scoreStatsAwayScoreStatsLossCount = null;
        String scoreStatsAwayScoreStatsWinCount = null;
        String scoreStatsAwayScoreStatsScoreValue = null;
        String scoreStatsHomeScoreStatsWinCount = null;
        String scoreStatsHomeScoreStatsScoreValue = null;
        String scoreStatsHomeScoreStatsDrawCount = null;
        String scoreStatsHomeScoreStatsTeamName = null;
        String scoreStatsHomeScoreStatsRankNum = null;
        String scoreStatsHomeScoreStatsLossCount = null;
        // "win/draw/loss" texts
        String scoreStatsHomeScoreStatsRecord = null;
        String scoreStatsAwayScoreStatsRecord = null;

        // 0x1f covers every input bit, so any change recomputes the view-model values. For
        // example, toggling contentVisible gives 0x1: this block runs, but the 0x18 team-stats
        // block is skipped. Mask 0x15 then updates homeExpandButton, while 0x16 leaves
        // awayExpandButton alone.
        if ((dirtyFlags & 0x1fL) != 0) {

                if (viewModel != null) {
                    // read viewModel.contentVisible
                    viewModelContentVisible = viewModel.contentVisible;
                    // read viewModel.emptyVisible
                    viewModelEmptyVisible = viewModel.emptyVisible;
                }
                // Registering on every pass points local fields 0 and 1 at the current model's
                // observables, so a replaced model stops driving this binding. With a null model,
                // both slots are registered as null.
                updateRegistration(0, viewModelContentVisible);
                updateRegistration(1, viewModelEmptyVisible);


                // With a null model or observable the flag stays false, and false is what
                // setViewSelected then receives.
                if (viewModelContentVisible != null) {
                    // read viewModel.contentVisible.get()
                    viewModelContentVisibleGet = viewModelContentVisible.get();
                }
                if (viewModelEmptyVisible != null) {
                    // read viewModel.emptyVisible.get()
                    viewModelEmptyVisibleGet = viewModelEmptyVisible.get();
                }


                // Each derived value depends on the bean and on both visibility flags, which is
                // why all of them rerun under the wide mask. getWinCountText and getWinPercentText
                // take 1000 or 2000 together with 100, 200 or 300. createRateDrawable takes the
                // same pairs in the other order, giving six values per method. With a null model,
                // every value stays null.
                if (viewModel != null) {
                    viewModelWinCountText2000S200 = viewModel.getWinCountText(scoreStatus, 2000, viewModelContentVisibleGet, viewModelEmptyVisibleGet, 200);
                    viewModelCreateRateDrawable100S1000 = viewModel.createRateDrawable(scoreStatus, 100, 1000, viewModelContentVisibleGet, viewModelEmptyVisibleGet);
                    viewModelWinPercentText1000S300 = viewModel.getWinPercentText(scoreStatus, 1000, viewModelContentVisibleGet, viewModelEmptyVisibleGet, 300);
                    viewModelCreateRateDrawable100S2000 = viewModel.createRateDrawable(scoreStatus, 100, 2000, viewModelContentVisibleGet, viewModelEmptyVisibleGet);
                    viewModelWinPercentText2000S300 = viewModel.getWinPercentText(scoreStatus, 2000, viewModelContentVisibleGet, viewModelEmptyVisibleGet, 300);
                    viewModelWinCountText1000S300 = viewModel.getWinCountText(scoreStatus, 1000, viewModelContentVisibleGet, viewModelEmptyVisibleGet, 300);
                    viewModelWinPercentText2000S100 = viewModel.getWinPercentText(scoreStatus, 2000, viewModelContentVisibleGet, viewModelEmptyVisibleGet, 100);
                    viewModelWinCountText1000S200 = viewModel.getWinCountText(scoreStatus, 1000, viewModelContentVisibleGet, viewModelEmptyVisibleGet, 200);
                    viewModelCreateRateDrawable200S1000 = viewModel.createRateDrawable(scoreStatus, 200, 1000, viewModelContentVisibleGet, viewModelEmptyVisibleGet);
                    viewModelCreateRateDrawable300S2000 = viewModel.createRateDrawable(scoreStatus, 300, 2000, viewModelContentVisibleGet, viewModelEmptyVisibleGet);
                    viewModelCreateRateDrawable300S1000 = viewModel.createRateDrawable(scoreStatus, 300, 1000, viewModelContentVisibleGet, viewModelEmptyVisibleGet);
                    viewModelWinCountText2000S100 = viewModel.getWinCountText(scoreStatus, 2000, viewModelContentVisibleGet, viewModelEmptyVisibleGet, 100);
                    viewModelWinPercentText2000S200 = viewModel.getWinPercentText(scoreStatus, 2000, viewModelContentVisibleGet, viewModelEmptyVisibleGet, 200);
                    viewModelWinPercentText1000S100 = viewModel.getWinPercentText(scoreStatus, 1000, viewModelContentVisibleGet, viewModelEmptyVisibleGet, 100);
                    viewModelWinPercentText1000S200 = viewModel.getWinPercentText(scoreStatus, 1000, viewModelContentVisibleGet, viewModelEmptyVisibleGet, 200);
                    viewModelWinCountText1000S100 = viewModel.getWinCountText(scoreStatus, 1000, viewModelContentVisibleGet, viewModelEmptyVisibleGet, 100);
                    viewModelCreateRateDrawable200S2000 = viewModel.createRateDrawable(scoreStatus, 200, 2000, viewModelContentVisibleGet, viewModelEmptyVisibleGet);
                    viewModelWinCountText2000S300 = viewModel.getWinCountText(scoreStatus, 2000, viewModelContentVisibleGet, viewModelEmptyVisibleGet, 300);
                }

            // Team stats depend only on the bean and the full-refresh bit.
            if ((dirtyFlags & 0x18L) != 0) {

                if (scoreStatus != null) {
                    // read scoreStats.awayScoreStats
                    scoreStatsAwayScoreStats = scoreStatus.getAwayScoreStats();
                    // read scoreStats.homeScoreStats
                    scoreStatsHomeScoreStats = scoreStatus.getHomeScoreStats();
                }


                // A missing side leaves all of its strings null.
                if (scoreStatsAwayScoreStats != null) {
                    // read scoreStats.awayScoreStats.rankNum
                    scoreStatsAwayScoreStatsRankNum = scoreStatsAwayScoreStats.getRankNum();
                    // read scoreStats.awayScoreStats.drawCount
                    scoreStatsAwayScoreStatsDrawCount = scoreStatsAwayScoreStats.getDrawCount();
                    // read scoreStats.awayScoreStats.teamName
                    scoreStatsAwayScoreStatsTeamName = scoreStatsAwayScoreStats.getTeamName();
                    // read scoreStats.awayScoreStats.lossCount
                    scoreStatsAwayScoreStatsLossCount = scoreStatsAwayScoreStats.getLossCount();
                    // read scoreStats.awayScoreStats.winCount
                    scoreStatsAwayScoreStatsWinCount = scoreStatsAwayScoreStats.getWinCount();
                    // read scoreStats.awayScoreStats.scoreValue
                    scoreStatsAwayScoreStatsScoreValue = scoreStatsAwayScoreStats.getScoreValue();
                }
                if (scoreStatsHomeScoreStats != null) {
                    // read scoreStats.homeScoreStats.winCount
                    scoreStatsHomeScoreStatsWinCount = scoreStatsHomeScoreStats.getWinCount();
                    // read scoreStats.homeScoreStats.scoreValue
                    scoreStatsHomeScoreStatsScoreValue = scoreStatsHomeScoreStats.getScoreValue();
                    // read scoreStats.homeScoreStats.drawCount
                    scoreStatsHomeScoreStatsDrawCount = scoreStatsHomeScoreStats.getDrawCount();
                    // read scoreStats.homeScoreStats.teamName
                    scoreStatsHomeScoreStatsTeamName = scoreStatsHomeScoreStats.getTeamName();
                    // read scoreStats.homeScoreStats.rankNum
                    scoreStatsHomeScoreStatsRankNum = scoreStatsHomeScoreStats.getRankNum();
                    // read scoreStats.homeScoreStats.lossCount
                    scoreStatsHomeScoreStatsLossCount = scoreStatsHomeScoreStats.getLossCount();
                }


                // Joins win, draw and loss counts with slashes; counts 5, 2 and 3 give 5/2/3. With
                // no stats for that side, string concatenation yields null/null/null.
                scoreStatsAwayScoreStatsRecord = scoreStatsAwayScoreStatsWinCount + "/" + scoreStatsAwayScoreStatsDrawCount + "/" + scoreStatsAwayScoreStatsLossCount;
                scoreStatsHomeScoreStatsRecord = scoreStatsHomeScoreStatsWinCount + "/" + scoreStatsHomeScoreStatsDrawCount + "/" + scoreStatsHomeScoreStatsLossCount;
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // Home rank, name, record and score go to homeWinText, homeNameText, awayWinText
                // and awayRateText. The away rank, name, record and score go to awayRankText,
                // awayTeamText, awayLossText and awayScoreText.
                TextViewBindingAdapter.setText(this.homeWinText, scoreStatsHomeScoreStatsRankNum);
                TextViewBindingAdapter.setText(this.homeNameText, scoreStatsHomeScoreStatsTeamName);
                TextViewBindingAdapter.setText(this.awayWinText, scoreStatsHomeScoreStatsRecord);
                TextViewBindingAdapter.setText(this.awayRateText, scoreStatsHomeScoreStatsScoreValue);
                TextViewBindingAdapter.setText(this.awayRankText, scoreStatsAwayScoreStatsRankNum);
                TextViewBindingAdapter.setText(this.awayTeamText, scoreStatsAwayScoreStatsTeamName);
                TextViewBindingAdapter.setText(this.awayLossText, scoreStatsAwayScoreStatsRecord);
                TextViewBindingAdapter.setText(this.awayScoreText, scoreStatsAwayScoreStatsScoreValue);
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            // Count texts go to six home text views, and the drawables become backgrounds of six
            // others. The percent texts fill the parent's rank, win, draw, lose, goals and points
            // views.
            TextViewBindingAdapter.setText(this.homeRateText, viewModelWinCountText1000S100);
            ViewBindingAdapter.setBackground(this.homeDrawText, viewModelCreateRateDrawable100S1000);
            ViewBindingAdapter.setBackground(this.homeLossText, viewModelCreateRateDrawable100S2000);
            TextViewBindingAdapter.setText(this.homeScoreText, viewModelWinCountText2000S100);
            TextViewBindingAdapter.setText(this.homeRankText, viewModelWinCountText1000S200);
            ViewBindingAdapter.setBackground(this.homeTeamText, viewModelCreateRateDrawable200S1000);
            ViewBindingAdapter.setBackground(this.homeFormText, viewModelCreateRateDrawable200S2000);
            TextViewBindingAdapter.setText(this.homeGoalText, viewModelWinCountText2000S200);
            TextViewBindingAdapter.setText(this.homeAssistText, viewModelWinCountText1000S300);
            ViewBindingAdapter.setBackground(this.homeCardText, viewModelCreateRateDrawable300S1000);
            ViewBindingAdapter.setBackground(this.homeFoulText, viewModelCreateRateDrawable300S2000);
            TextViewBindingAdapter.setText(this.homeShotText, viewModelWinCountText2000S300);
            TextViewBindingAdapter.setText(this.rank, viewModelWinPercentText1000S100);
            TextViewBindingAdapter.setText(this.win, viewModelWinPercentText2000S100);
            TextViewBindingAdapter.setText(this.draw, viewModelWinPercentText1000S300);
            TextViewBindingAdapter.setText(this.lose, viewModelWinPercentText2000S300);
            TextViewBindingAdapter.setText(this.goals, viewModelWinPercentText1000S200);
            TextViewBindingAdapter.setText(this.points, viewModelWinPercentText2000S200);
        }
        if ((dirtyFlags & 0x15L) != 0) {

                // homeExpandButton shows as selected while contentVisible is true. Mask 0x15
                // reruns this when that flag, the model or a full refresh changes.
                AttitudeBindingAdapters.setViewSelected(this.homeExpandButton, viewModelContentVisibleGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are attached only on the full-refresh pass, and later passes leave them in
            // place.
            this.homeExpandButton.setOnClickListener(mCallback1);
            this.awayExpandButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x16L) != 0) {

                // awayExpandButton follows emptyVisible the same way. Mask 0x16 covers that flag,
                // the model and a full refresh.
                AttitudeBindingAdapters.setViewSelected(this.awayExpandButton, viewModelEmptyVisibleGet);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 comes from homeExpandButton and calls showContent, and source 2 comes from
        // awayExpandButton and calls showEmpty. The model is read once into a local, and when no
        // model is set the click does nothing.
        switch (sourceId) {
            case 1: {
                // viewModel
                MatchPointsRankViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.showContent();
                }
                break;
            }
            case 2: {
                // viewModel
                MatchPointsRankViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.showEmpty();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contentVisible
        flag 1 (0x2L): viewModel.emptyVisible
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): scoreStats
        flag 4 (0x10L): null
    flag mapping end*/
}
