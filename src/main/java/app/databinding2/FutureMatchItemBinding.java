/*
 * Binds one upcoming-match row: a date, a tournament, two team names with a colour for each team,
 * and a text built from the match's future day. setMatch(...) and setViewModel(...) store their
 * values and raise separate dirty bits. executeBindings() takes and clears those bits under the
 * lock, then rewrites only the views the bits affect. The names and the day text depend on the
 * match alone, while the date text and the team colours need both the match and the view model's
 * formatDate(...) and getTeamColor(...). setVariable(...) accepts ids 21, 37 and 50, which
 * BindingListAdapter sets for each row, plus 33 for the view model.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.module.match.detail.analysis.bean.FutureMatchesBean;
import com.ralnevan.android.module.match.detail.analysis.viewmodel.MatchFutureViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Dirty bits: 0x1 is match, 0x4 is viewModel, and 0x10 is the full rebind set by invalidateAll(). Position and
 * last raise no bit.
 */
public class FutureMatchItemBinding extends ItemAnalysisMatchItemFutureBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;


    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        // Index 6 is found by view id and handed to the superclass; indexes 0 to 5 are the views
        // whose tags the constructor clears.
        sViewsWithIds.put(R.id.tv_vs, 6);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView tournamentText;
    @NonNull
    public final TextView homeTeamText;
    @NonNull
    public final TextView awayTeamText;

    public long dirtyFlags = -1;

    public FutureMatchItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots cover bindings indexes 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }


    public FutureMatchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (TextView) bindings[6]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateText = (TextView) bindings[1];
        this.dateText.setTag(null);
        this.tournamentText = (TextView) bindings[2];
        this.tournamentText.setTag(null);
        this.homeTeamText = (TextView) bindings[3];
        this.homeTeamText.setTag(null);
        this.awayTeamText = (TextView) bindings[4];
        this.awayTeamText.setTag(null);
        this.textView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x10, which is inside both masks used in executeBindings(), so every view is rewritten.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    /**
     * Raising 0x1 makes the next pass redo both the match-only texts and the date and colours; 21
     * is the id that setVariable(...) routes here.
     */
    public void setMatch(@Nullable FutureMatchesBean match) {
        this.mFutureMatch = match;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * Accepted so that executeBindings() reports ids 37 and 50 as set. Nothing is stored and no bit is raised,
     * so position and last never cause a rebind.
     */
    public void setPosition(@Nullable Integer position) {
    }
    /**
     * 0x4 falls only in the 0x15 mask, so the date and colours are recomputed while the
     * tournament, team names and day text are left as they are.
     */
    public void setViewModel(@Nullable MatchFutureViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public void setLast(@Nullable Boolean last) {
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A row bound through BindingListAdapter arrives here with 21, then 37, then 50; of these,
        // only 21 changes state.
        if (21 == variableId) {
            setMatch((FutureMatchesBean) variable);
        }
        else if (37 == variableId) {
            setPosition((Integer) variable);
        }
        else if (33 == variableId) {
            setViewModel((MatchFutureViewModel) variable);
        }
        else if (50 == variableId) {
            setLast((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FutureMatchesBean match = mFutureMatch;
        MatchFutureViewModel viewModel = mViewModel;
        // 0x15 is 0x1 | 0x4 | 0x10, so a match change, a view model change or a full rebind each
        // reach the date and colour path.
        long matchOrViewModelDirty = dirtyFlags & 0x15L;
        String matchTournamentName;
        String matchAwayTeamName;
        String matchHomeTeamName;
        String futureDayText;
        String matchDateText;
        int awayTeamColor;
        int homeTeamColor;

        if (matchOrViewModelDirty != 0) {
            // 0x11 is 0x1 | 0x10; the name texts need only the match, so a change to the view
            // model alone skips them.
            if ((dirtyFlags & 0x11L) != 0) {
                String matchFutureDay;
                if (match != null) {
                    matchTournamentName = match.getTournamentName();
                    matchFutureDay = match.getFutureDay();
                    matchAwayTeamName = match.getAwayTeamName();
                    matchHomeTeamName = match.getHomeTeamName();
                } else {
                    matchTournamentName = null;
                    matchFutureDay = null;
                    matchAwayTeamName = null;
                    matchHomeTeamName = null;
                }
                // Concatenation always yields a string; for example, a futureDay of "3" gives "3"
                // followed by the fixed suffix.
                futureDayText = matchFutureDay + "\u5929\u540e";
            } else {
                matchTournamentName = null;
                futureDayText = null;
                matchAwayTeamName = null;
                matchHomeTeamName = null;
            }

            String matchMatchDate;
            String matchHomeTeamId;
            String matchAwayTeamId;
            // This is read whenever any bit in 0x15 is set, so a view model change uses whatever
            // match is stored at that moment.
            if (match != null) {
                matchMatchDate = match.getMatchDate();
                matchAwayTeamId = match.getAwayTeamId();
                matchHomeTeamId = match.getHomeTeamId();
            } else {
                matchAwayTeamId = null;
                matchMatchDate = null;
                matchHomeTeamId = null;
            }
            // Without a view model the colours fall back to 0, which Android treats as fully
            // transparent, and the date text falls back to null, even when a match is present.
            if (viewModel != null) {
                matchDateText = viewModel.formatDate(matchMatchDate);
                awayTeamColor = viewModel.getTeamColor(matchAwayTeamId);
                homeTeamColor = viewModel.getTeamColor(matchHomeTeamId);
            } else {
                awayTeamColor = 0;
                homeTeamColor = 0;
                matchDateText = null;
            }
        } else {
            awayTeamColor = 0;
            homeTeamColor = 0;
            matchTournamentName = null;
            futureDayText = null;
            matchDateText = null;
            matchAwayTeamName = null;
            matchHomeTeamName = null;
        }
        // Each team text view is written in two steps: its colour here under 0x15, and its text
        // below under 0x11.
        if (matchOrViewModelDirty != 0) {
            TextViewBindingAdapter.setText(this.dateText, matchDateText);
            this.homeTeamText.setTextColor(homeTeamColor);
            this.awayTeamText.setTextColor(awayTeamColor);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.tournamentText, matchTournamentName);
            TextViewBindingAdapter.setText(this.homeTeamText, matchHomeTeamName);
            TextViewBindingAdapter.setText(this.awayTeamText, matchAwayTeamName);
            TextViewBindingAdapter.setText(this.textView, futureDayText);
        }
    }
}
