/*
 * Fills a match-info row from a StatisticsBean.MatchInfo and a StatisticsViewModel. Team names,
 * tournament and time come from the bean, while name selection, score parts and score colours come
 * from view-model calls on bean values. Each setter stores its variable, sets a bit in mDirtyFlags
 * (0x1 for the view model, 0x2 for the match info) and requests a rebind, and invalidateAll sets
 * 0x4. executeBindings takes and clears the bits under the lock, recomputes the view-model results
 * for any bit, and recomputes the bean-only text only for 0x2 or 0x4. Five of the views belong to
 * the superclass and go through its constructor.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.match.statistics.viewmodel.StatisticsViewModel;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.module.match.detail.statistics.bean.StatisticsBean;

public class MatchInfoBinding extends ItemStatisticsDetailLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tv_center is found by its id and stored at index 7, so mapBindings needs an array of 8,
     * while indices 0 to 6 come from binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_center, 7);
    }
    // views
    public final ConstraintLayout rootLayout;
    public final TextView homeNameText;
    public final TextView awayNameText;

    public MatchInfoBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }
    public MatchInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor's parameters, since bindings 5,
        // 7, 4, 2 and 1 become superclass views. That is why titleText and the score and time
        // views are cleared below through inherited fields.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.homeNameText = (TextView) bindings[3];
        this.homeNameText.setTag(null);
        this.awayNameText = (TextView) bindings[6];
        this.awayNameText.setTag(null);
        this.titleText.setTag(null);
        this.homeScoreText.setTag(null);
        this.awayScoreText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // This replaces the all-bits start value with 0x4, so the first pass writes every view.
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
        // Id 33 is the same view model id BetFairDetailBinding uses. Any id other than 33 or 18
        // returns false.
        if (33 == variableId) {
            setStatisticsViewModel((StatisticsViewModel) variable);
        }
        else if (18 == variableId) {
            setMatchInfo((StatisticsBean.MatchInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStatisticsViewModel(StatisticsViewModel StatisticsViewModel) {
        this.statisticsViewModel = StatisticsViewModel;
        // The bit is set under the lock before requestRebind, so the next executeBindings sees the
        // new view model.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setMatchInfo(StatisticsBean.MatchInfo MatchInfo) {
        this.matchInfo = MatchInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment is enough, because 0x4 passes both the 0x7 and the 0x6 tests and
            // every view is rewritten.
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
        // The snapshot and the reset happen together, so a setter running during this pass sets a
        // new bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StatisticsViewModel viewModel = statisticsViewModel;
        StatisticsBean.MatchInfo matchInfo = this.matchInfo;
        // This is initialized here because the no-view-model branch below never assigns it, so the
        // away name then stays unselected.
        boolean viewModelIsTeamMatchInfoGetAwayId = false;
        long bindFlags = dirtyFlags & 0x7L;
        int viewModelGetStatusColorMatchInfoGetFlag;
        boolean viewModelIsTeamMatchInfoGetHomeId;
        String viewModelGetScorePartMatchInfoGetFullScoreTrue;
        String viewModelGetScorePartMatchInfoGetFullScoreFalse;
        String matchInfoJavaLangObjectNullMatchInfoGetAwayName;
        String matchInfoFormatTime;
        String matchInfoJavaLangObjectNullMatchInfoGetTournament;
        String matchInfoJavaLangObjectNullMatchInfoGetHomeName;
        int viewModelGetStatusColorMatchInfoGetFlag_1;
        if (bindFlags != 0) {
            String matchInfoFlag;
            String matchInfoAwayId;
            String matchInfoHomeId;
            String matchInfoFullScore;
            // Flag, ids and full score are read for any bit because each one feeds a view-model
            // call.
            if (matchInfo != null) {
                matchInfoFlag = matchInfo.getFlag();
                matchInfoAwayId = matchInfo.getAwayId();
                matchInfoHomeId = matchInfo.getHomeId();
                matchInfoFullScore = matchInfo.getFullScore();
            } else {
                matchInfoFlag = null;
                matchInfoAwayId = null;
                matchInfoHomeId = null;
                matchInfoFullScore = null;
            }
            if (viewModel != null) {
                // The true variants feed the home score view and the false variants the away view.
                // For example, getScorePart(fullScore, true) becomes homeScoreText's text and
                // getStatusColor(true, flag) becomes its colour.
                viewModelGetStatusColorMatchInfoGetFlag_1 = viewModel.getStatusColor(true, matchInfoFlag);
                viewModelGetStatusColorMatchInfoGetFlag = viewModel.getStatusColor(false, matchInfoFlag);
                viewModelIsTeamMatchInfoGetAwayId = viewModel.isTeam(matchInfoAwayId);
                viewModelIsTeamMatchInfoGetHomeId = viewModel.isTeam(matchInfoHomeId);
                viewModelGetScorePartMatchInfoGetFullScoreFalse = viewModel.getScorePart(matchInfoFullScore, false);
                viewModelGetScorePartMatchInfoGetFullScoreTrue = viewModel.getScorePart(matchInfoFullScore, true);
            } else {
                // Without a view model, both names are unselected, the score texts are null and
                // both colours are 0, which is fully transparent.
                viewModelGetScorePartMatchInfoGetFullScoreTrue = null;
                viewModelGetStatusColorMatchInfoGetFlag = 0;
                viewModelGetScorePartMatchInfoGetFullScoreFalse = null;
                viewModelIsTeamMatchInfoGetHomeId = false;
                viewModelGetStatusColorMatchInfoGetFlag_1 = 0;
            }
            // Bean-only text is read only for 0x2 or 0x4. A lone setStatisticsViewModel gives 0x1,
            // 0x1 & 0x6 is 0, and names, tournament and time keep their text; a null matchInfo
            // yields nulls that clear them.
            if ((dirtyFlags & 0x6L) != 0 && matchInfo != null) {
                matchInfoJavaLangObjectNullMatchInfoGetTournament = matchInfo.getTournament();
                matchInfoJavaLangObjectNullMatchInfoGetAwayName = matchInfo.getAwayName();
                matchInfoJavaLangObjectNullMatchInfoGetHomeName = matchInfo.getHomeName();
                matchInfoFormatTime = matchInfo.getFormatTime();
            } else {
                matchInfoJavaLangObjectNullMatchInfoGetHomeName = null;
                matchInfoJavaLangObjectNullMatchInfoGetAwayName = null;
                matchInfoJavaLangObjectNullMatchInfoGetTournament = null;
                matchInfoFormatTime = null;
            }
        } else {
            viewModelGetScorePartMatchInfoGetFullScoreTrue = null;
            viewModelGetStatusColorMatchInfoGetFlag_1 = 0;
            viewModelGetStatusColorMatchInfoGetFlag = 0;
            matchInfoJavaLangObjectNullMatchInfoGetHomeName = null;
            viewModelGetScorePartMatchInfoGetFullScoreFalse = null;
            viewModelIsTeamMatchInfoGetHomeId = false;
            matchInfoJavaLangObjectNullMatchInfoGetAwayName = null;
            matchInfoJavaLangObjectNullMatchInfoGetTournament = null;
            matchInfoFormatTime = null;
        }
        // Selection, score text and score colour depend on both variables, so any bit rewrites
        // them.
        if (bindFlags != 0) {
            AttitudeBindingAdapters.setViewSelected(this.homeNameText, viewModelIsTeamMatchInfoGetHomeId);
            AttitudeBindingAdapters.setViewSelected(this.awayNameText, viewModelIsTeamMatchInfoGetAwayId);
            TextViewBindingAdapter.setText(this.awayScoreText, viewModelGetScorePartMatchInfoGetFullScoreFalse);
            this.awayScoreText.setTextColor(viewModelGetStatusColorMatchInfoGetFlag);
            TextViewBindingAdapter.setText(this.homeScoreText, viewModelGetScorePartMatchInfoGetFullScoreTrue);
            this.homeScoreText.setTextColor(viewModelGetStatusColorMatchInfoGetFlag_1);
        }
        // These are written under the same 0x6 test that decided whether the strings were read.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.homeNameText, matchInfoJavaLangObjectNullMatchInfoGetHomeName);
            TextViewBindingAdapter.setText(this.awayNameText, matchInfoJavaLangObjectNullMatchInfoGetAwayName);
            TextViewBindingAdapter.setText(this.titleText, matchInfoJavaLangObjectNullMatchInfoGetTournament);
            TextViewBindingAdapter.setText(this.timeText, matchInfoFormatTime);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
