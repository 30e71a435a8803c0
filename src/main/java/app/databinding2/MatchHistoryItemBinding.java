/*
 * Binds one row of a match-history list from four inputs: a view model, an observable index, a
 * match bean and an expanded flag. Each setter stores its input, sets a dirty bit and asks for a
 * rebind. executeBindings later takes and clears those bits under the object lock, derives texts,
 * colours, an icon width and backgrounds from the view model and bean, and writes only the views
 * whose inputs changed. The index is also observed, so a change to its value raises the same bit
 * through onFieldChange. The constructor calls invalidateAll last so the first pass writes every
 * view.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.module.match.detail.analysis.bean.HistoryMatchesBean;
import com.ralnevan.android.module.match.detail.analysis.viewmodel.BaseAnalysisViewModel;

public  class MatchHistoryItemBinding extends AnalysisHistoryBinding {

    /**
     * With no included layouts and no id-only views, mapBindings fills all eight slots from the
     * views the layout marks for binding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout rootLayout;
    public final TextView tvMatchDate;
    public final TextView tvTournament;
    public final TextView tvHomeTeam;
    public final TextView tvAwayTeam;
    public final ConstraintLayout layoutContainer;

    public MatchHistoryItemBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots, indices 0 to 7, are each consumed by the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public MatchHistoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single slot 0 used by
        // setIndex; slots 7 and 3 go to the base class, which exposes them as tvFirst and
        // tvSecond.
        super(bindingComponent, root, 1
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The tags carried the markers that mapBindings used to find the views, so they are
        // cleared once the views are stored.
        this.rootLayout.setTag(null);
        this.tvMatchDate = (TextView) bindings[1];
        this.tvMatchDate.setTag(null);
        this.tvTournament = (TextView) bindings[2];
        this.tvTournament.setTag(null);
        this.tvHomeTeam = (TextView) bindings[4];
        this.tvHomeTeam.setTag(null);
        this.tvAwayTeam = (TextView) bindings[5];
        this.tvAwayTeam.setTag(null);
        this.layoutContainer = (ConstraintLayout) bindings[6];
        this.layoutContainer.setTag(null);
        this.tvFirst.setTag(null);
        this.tvSecond.setTag(null);
        // Links the root view to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x20 is part of every mask tested in executeBindings,
                // so for example 0x20 & 0x22 is non-zero and the next pass refreshes all views.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // An unmatched id leaves variableSet false; a matched id with a value of the wrong type
        // fails its cast with ClassCastException.
        boolean variableSet = true;
        if (33 == variableId) {
            setViewModel((BaseAnalysisViewModel) variable);
        }
        else if (17 == variableId) {
            setIndex((ObservableInt) variable);
        }
        else if (21 == variableId) {
            setMatchBean((HistoryMatchesBean) variable);
        }
        else if (37 == variableId) {
            setTextSize((Integer) variable);
        }
        else if (50 == variableId) {
            setExpanded((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(BaseAnalysisViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        // Each setter follows the same order: store the value, set its bit under the lock, notify
        // listeners, then request a rebind.
        super.requestRebind();
    }
    public void setIndex(ObservableInt Index) {
        // Observes the ObservableInt in local slot 0, so later changes to its value arrive through
        // onFieldChange without setIndex being called again.
        updateRegistration(0, Index);
        this.mPosition = Index;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setMatchBean(HistoryMatchesBean MatchBean) {
        this.mHistoryMatches = MatchBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setTextSize(Integer TextSize) {
    }
    public void setExpanded(Boolean Expanded) {
        this.mIsChecked = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field; any other slot returns false and marks
                // nothing.
                return onChangeIndex((ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIndex(ObservableInt Index, int fieldId) {
        // Only field id 0 sets the index bit and returns true, which asks for a rebind; any other
        // id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int indexValue = 0;
        int icnSize = 0;
        int teamColorAwayTeam = 0;
        int teamColorHomeTeam = 0;
        Boolean expanded = null;
        String homeTeamId = null;
        ObservableInt index = null;
        BaseAnalysisViewModel viewModel = null;
        HistoryMatchesBean historyMatches = null;
        String awayTeamName = null;
        Drawable calculateResultIcn = null;
        String resultTxt = null;
        String formatDate = null;
        String tournamentName = null;
        String awayTeamId = null;
        String strSpanned = null;
        Drawable containerBackground = null;
        String matchDate = null;
        String homeTeamName = null;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setter that runs during this
            // pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        index = this.mPosition;
        historyMatches = this.mHistoryMatches;
        viewModel = this.mViewModel;
        expanded = this.mIsChecked;
        // 0x2b is index, bean, view model and full rebind together, the inputs of the result text
        // and result drawable.
        if ((dirtyFlags & 0x2bL) != 0) {

                // A null index leaves indexValue at 0.
                if (index != null) {
                    indexValue = index.get();
                }


                if (viewModel != null) {
                    // historyMatches may still be null here and is passed on as is.
                    calculateResultIcn = viewModel.getResultDrawable(historyMatches, indexValue);
                    resultTxt = viewModel.getResultText(historyMatches, indexValue);
                }


                // The icon width depends only on the view model and the index, hence 0x29 without
                // the bean bit.
                if (((dirtyFlags & 0x29L) != 0) && (viewModel != null)) {
                    icnSize = viewModel.getIconSizePx(indexValue);
                }
                // Without a bean, the date and both team ids stay null and are passed as null to
                // formatDate and getTeamColor below.
                if (((dirtyFlags & 0x2aL) != 0) && (historyMatches != null)) {
                    matchDate = historyMatches.getMatchDate();
                    awayTeamId = historyMatches.getAwayTeamId();
                    homeTeamId = historyMatches.getHomeTeamId();
                }
                if ((dirtyFlags & 0x2aL) != 0) {

                        if (viewModel != null) {
                            strSpanned = viewModel.buildScoreHtml(historyMatches);
                            formatDate = viewModel.formatDate(matchDate);
                            teamColorAwayTeam = viewModel.getTeamColor(awayTeamId);
                            teamColorHomeTeam = viewModel.getTeamColor(homeTeamId);
                        }
                }
                // Team and tournament names come from the bean alone, so a view model or index
                // change does not reread them.
                if (((dirtyFlags & 0x22L) != 0) && (historyMatches != null)) {
                    awayTeamName = historyMatches.getAwayTeamName();
                    tournamentName = historyMatches.getTournamentName();
                    homeTeamName = historyMatches.getHomeTeamName();
                }
        }
        // For example, setExpanded(true) alone leaves 0x10; 0x10 & 0x30 is non-zero, so only the
        // background is recomputed, while 0x10 & 0x2b is zero and no text is touched.
        if ((dirtyFlags & 0x30L) != 0) {

                // A null flag unboxes to false and selects the plain background.
                boolean expandedValue = ViewDataBinding.safeUnbox(expanded);
                dirtyFlags |= expandedValue ? 0x80L : 0x40L;


                // the expanded item keeps only the bottom corners rounded
                containerBackground = (expandedValue) ? ViewDataBinding.getDrawableFromResource(layoutContainer, R.drawable.bg_f7f7fa_raduis_3_bottom) : ViewDataBinding.getDrawableFromResource(layoutContainer, R.drawable.bg_f7f7fa);
        }
        // With a null view model, this writes a null date, a null score text and colour 0, which
        // is fully transparent in ARGB.
        if ((dirtyFlags & 0x2aL) != 0) {

            TextViewBindingAdapter.setText(this.tvMatchDate, formatDate);
            this.tvHomeTeam.setTextColor(teamColorHomeTeam);
            this.tvAwayTeam.setTextColor(teamColorAwayTeam);
            AttitudeBindingAdapters.setFormattedText(this.tvSecond, strSpanned);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            TextViewBindingAdapter.setText(this.tvTournament, tournamentName);
            TextViewBindingAdapter.setText(this.tvHomeTeam, homeTeamName);
            TextViewBindingAdapter.setText(this.tvAwayTeam, awayTeamName);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            ViewBindingAdapter.setBackground(this.layoutContainer, containerBackground);
        }
        // The width is set in pixels from getIconSizePx; it is 0 when the view model is null.
        if ((dirtyFlags & 0x29L) != 0) {

            this.tvFirst.setWidth(icnSize);
        }
        // For example, setIndex alone gives 0x1; both 0x29 and 0x2b match, so the width, result
        // text and drawable update, while the date, names and colours stay as they are.
        if ((dirtyFlags & 0x2bL) != 0) {

            TextViewBindingAdapter.setText(this.tvFirst, resultTxt);
            ViewBindingAdapter.setBackground(this.tvFirst, calculateResultIcn);
        }
    }
    // dirty flag; 0x1 index, 0x2 matchBean, 0x8 viewModel, 0x10 expanded, 0x20 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
