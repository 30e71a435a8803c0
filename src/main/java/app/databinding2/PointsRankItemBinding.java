/*
 * Binds one points-table row from a PointsRankChildBean, with a PointsRanViewModel supplying the
 * card colour, the text colours and the logo URL. setItem() marks bit 1, setViewModel() bit 2 and
 * invalidateAll() bit 4, and each requests a rebind. executeBindings() reapplies colours and the
 * logo on any of these bits but rewrites the row's texts only for bits 1 and 4. It builds the
 * slash-separated record and goals strings and the bracketed tournament label from the bean's
 * string fields.
 */
package app.databinding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralnevan.android.module.match.detail.analysis.bean.PointsRankChildBean;
import com.ralnevan.android.module.match.detail.analysis.viewmodel.PointsRanViewModel;

public class PointsRankItemBinding extends ItemAnalysisMatchItemPointsRankCommon1Binding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because all ten slots are views tagged for binding, each untagged in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = null;

    // Bit flags of pending changes; -1 marks everything dirty
    public long mDirtyFlags = -1L;

    public final LinearLayout itemLayout;
    public final CardView rankCard;
    public final TextView rankingText;
    public final ImageView teamLogo;
    public final TextView teamNameText;
    public final TextView gameInfoText;
    public final TextView winsText;
    public final TextView lossesText;
    public final TextView goalsText;
    public final TextView pointsText;

    public PointsRankItemBinding(DataBindingComponent bindingComponent,
                                 View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public PointsRankItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass no observable fields are tracked, so only the two setters and
        // invalidateAll() can mark this binding dirty.
        super(bindingComponent, root, 0);
        itemLayout = (LinearLayout) bindings[0];
        itemLayout.setTag(null);
        rankCard = (CardView) bindings[1];
        rankCard.setTag(null);
        rankingText = (TextView) bindings[2];
        rankingText.setTag(null);
        teamLogo = (ImageView) bindings[3];
        teamLogo.setTag(null);
        teamNameText = (TextView) bindings[4];
        teamNameText.setTag(null);
        gameInfoText = (TextView) bindings[5];
        gameInfoText.setTag(null);
        winsText = (TextView) bindings[6];
        winsText.setTag(null);
        lossesText = (TextView) bindings[7];
        lossesText.setTag(null);
        goalsText = (TextView) bindings[8];
        goalsText.setTag(null);
        pointsText = (TextView) bindings[9];
        pointsText.setTag(null);
        setRootTag(root);
        // Bit 4 passes both masks 7 and 5, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking the flags and zeroing them under the lock lets a concurrent setter's bit
            // survive for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PointsRankChildBean bean = this.bean;
        PointsRanViewModel viewModel = this.viewModel;
        int gameInfoTextVisibility;
        String tournamentLabel;
        String viewModelFormatTeamLabelBean;
        int viewModelGetTeamColorBean;
        int viewModelGetTextColorTeamColor;
        int viewModelParseTeamColorTeamColor;
        String goalsValue;
        String recordValue;
        String beanRankingNum;
        String beanPoint;
        String beanGamesPlayed;
        String beanTeamName;
        // Mask 7 is any of bean (1), view model (2) or full rebind (4); mask 5 drops the
        // view-model bit, so a new view model alone recolours the row without rewriting its texts.
        if ((dirtyFlags & 7) != 0) {
            long beanDirty = dirtyFlags & 5;
            if (beanDirty != 0) {
                String beanDraws;
                String beanLosses;
                String beanTournamentName;
                String beanGoalsAgainst;
                String beanGoalsScored;
                String beanWins;
                // With a null bean every field is null, and the string concatenation below then
                // writes the word null into the values, e.g. "null/null" for goals.
                if (bean != null) {
                    beanRankingNum = bean.getRankingNum();
                    beanPoint = bean.getPoint();
                    beanGoalsScored = bean.getGoalsScored();
                    beanGamesPlayed = bean.getGamesPlayed();
                    beanDraws = bean.getDraws();
                    beanWins = bean.getWins();
                    beanLosses = bean.getLosses();
                    beanTournamentName = bean.getTournamentName();
                    beanTeamName = bean.getTeamName();
                    beanGoalsAgainst = bean.getGoalsAgainst();
                } else {
                    beanGoalsScored = null;
                    beanWins = null;
                    beanTournamentName = null;
                    beanDraws = null;
                    beanGoalsAgainst = null;
                    beanLosses = null;
                    beanRankingNum = null;
                    beanPoint = null;
                    beanGamesPlayed = null;
                    beanTeamName = null;
                }
                // Goals read scored/against, e.g. 12 and 7 give "12/7"; the record reads
                // wins/draws/losses, e.g. 5, 3 and 2 give "5/3/2".
                String goalsScoredSlash = beanGoalsScored + "/";
                String winsSlash = beanWins + "/";
                // The tournament name is wrapped in full-width brackets; an empty or null name
                // hides gameInfoText with GONE instead, though the label is still built.
                String stringBeanTournamentNameBean = "（" + beanTournamentName;
                boolean tournamentNameEmpty = TextUtils.isEmpty(beanTournamentName);
                if (beanDirty != 0) {
                    dirtyFlags |= tournamentNameEmpty ? 16 : 8;
                }
                goalsValue = goalsScoredSlash + beanGoalsAgainst;
                String winsDraws = winsSlash + beanDraws;
                tournamentLabel = stringBeanTournamentNameBean + "）";
                gameInfoTextVisibility = tournamentNameEmpty ? View.GONE : View.VISIBLE;
                String winsDrawsSlash = winsDraws + "/";
                recordValue = winsDrawsSlash + beanLosses;
            } else {
                // These nulls are never written: with bits 1 and 4 both clear, the text block
                // under mask 5 is skipped.
                goalsValue = null;
                recordValue = null;
                gameInfoTextVisibility = 0;
                tournamentLabel = null;
                beanRankingNum = null;
                beanPoint = null;
                beanGamesPlayed = null;
                beanTeamName = null;
            }
            // The team colour is read outside the bean-dirty branch because the colour calls below
            // must also run when only the view model changed.
            String beanTeamColor;
            if (bean != null) {
                beanTeamColor = bean.getTeamColor();
            } else {
                beanTeamColor = null;
            }
            // Without a view model every colour is 0, which as an ARGB value is fully transparent,
            // and the logo URL is null.
            if (viewModel != null) {
                viewModelFormatTeamLabelBean = viewModel.formatTeamLabel(bean);
                viewModelGetTeamColorBean = viewModel.getTeamColor(bean);
            } else {
                viewModelGetTeamColorBean = 0;
                viewModelFormatTeamLabelBean = null;
            }
            if (viewModel != null) {
                viewModelGetTextColorTeamColor = viewModel.getTextColor(beanTeamColor);
                viewModelParseTeamColorTeamColor = viewModel.parseTeamColor(beanTeamColor);
            } else {
                viewModelParseTeamColorTeamColor = 0;
                viewModelGetTextColorTeamColor = 0;
            }
        } else {
            viewModelGetTeamColorBean = 0;
            beanRankingNum = null;
            beanTeamName = null;
            viewModelParseTeamColorTeamColor = 0;
            beanGamesPlayed = null;
            viewModelFormatTeamLabelBean = null;
            viewModelGetTextColorTeamColor = 0;
            recordValue = null;
            gameInfoTextVisibility = 0;
            tournamentLabel = null;
            goalsValue = null;
            beanPoint = null;
        }
        if ((dirtyFlags & 7) != 0) {
            // Colours and the logo are reapplied under mask 7, so they follow whichever of the
            // bean or the view model changed.
            this.rankCard.setCardBackgroundColor(viewModelParseTeamColorTeamColor);
            rankingText.setTextColor(viewModelGetTextColorTeamColor);
            AttitudeBindingAdapters.loadImageWithPlaceholders(teamLogo, viewModelFormatTeamLabelBean, null, null, false);
            teamNameText.setTextColor(viewModelGetTeamColorBean);
            winsText.setTextColor(viewModelGetTeamColorBean);
            lossesText.setTextColor(viewModelGetTeamColorBean);
            goalsText.setTextColor(viewModelGetTeamColorBean);
            pointsText.setTextColor(viewModelGetTeamColorBean);
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.rankingText, beanRankingNum);
            TextViewBindingAdapter.setText(this.teamNameText, beanTeamName);
            this.gameInfoText.setVisibility(gameInfoTextVisibility);
            TextViewBindingAdapter.setText(this.gameInfoText, tournamentLabel);
            // winsText receives the games-played value and lossesText the wins/draws/losses string
            // built above.
            TextViewBindingAdapter.setText(this.winsText, beanGamesPlayed);
            TextViewBindingAdapter.setText(this.lossesText, recordValue);
            TextViewBindingAdapter.setText(this.goalsText, goalsValue);
            TextViewBindingAdapter.setText(this.pointsText, beanPoint);
        }
    }

    /**
     * Stores the bean before marking bit 1 so the requested pass reads it; 21 is the id
     * setVariable() maps to this setter.
     */
    public void setItem(PointsRankChildBean bean) {
        this.bean = bean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    public void setViewModel(PointsRanViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 21 and 33 route to the setters; any other id returns false and changes nothing.
        if (21 == variableId) {
            setItem((PointsRankChildBean) variable);
        } else {
            if (33 != variableId) {
                return false;
            }
            setViewModel((PointsRanViewModel) variable);
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the pending bits, since bit 4 already makes every mask in
            // executeBindings() pass.
            mDirtyFlags = 4;
        }
        requestRebind();
    }
}
