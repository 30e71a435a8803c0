/*
 * Fills one live-score row from three bound inputs: a LiveTabViewModel, a LiveScoreBean and a
 * loading flag. Each setter stores its value, sets a dirty bit and asks for a rebind.
 * executeBindings then takes and clears those bits under the object lock, derives texts, images, a
 * background and visibilities, and writes only the view groups whose inputs changed. Click
 * listeners and number fonts are attached once, on the initial bind. Clicks on the row, imageView
 * and homeScoreView come back through onItemClick, which passes them with the current bean to the
 * view model.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.live.home.LiveTabViewModel;
import app.ui.listener.PositionClickListener;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.bean.LiveScoreBean;

import java.util.Map;

public class LiveScoreItemBinding extends LiveScoreBinding implements PositionClickListener.ItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expression to their slot in the bindings array;
     * ly_center lands in slot 14 and is handed to the parent as a LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ly_center, 14);
    }
    // bit 0: liveState, bit 1: liveScore, bit 2: loading, bit 3: initial bind
    public long dirtyFlags = -1L;
    // views
    public final RelativeLayout root;
    /**
     * Each view field is read from a fixed slot of the bindings array in the constructor.
     */
    public final TextView awayTeamName;
    public final ImageView awayLogo;
    public final View dividerView;
    public final TextView tournamentName;
    public final ImageView followIcon;
    public final ImageView homeLogo;
    public final TextView homeTeamName;
    public final TextView scoreText;
    // listeners
    public final View.OnClickListener onSecondClick;// value = 2;
    public final View.OnClickListener onFirstClick;// value = 1;
    public final View.OnClickListener onThirdClick;// value = 3;

    public LiveScoreItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree into a 15-slot array, placing tagged views by their
        // tag number and the views in sViewsWithIds at the slot given there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public LiveScoreItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange has nothing to handle; the cast views become parent fields such as
        // imageView and homeScoreView.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // Each view's layout tag is cleared once the view has been taken from the array.
        this.imageView.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.awayTeamName = (TextView) bindings[10];
        this.awayTeamName.setTag(null);
        this.awayLogo = (ImageView) bindings[11];
        this.awayLogo.setTag(null);
        this.dividerView = (View) bindings[13];
        this.dividerView.setTag(null);
        this.tournamentName = (TextView) bindings[2];
        this.tournamentName.setTag(null);
        this.followIcon = (ImageView) bindings[4];
        this.followIcon.setTag(null);
        this.homeLogo = (ImageView) bindings[7];
        this.homeLogo.setTag(null);
        this.homeTeamName = (TextView) bindings[8];
        this.homeTeamName.setTag(null);
        this.scoreText = (TextView) bindings[9];
        this.scoreText.setTag(null);
        this.homeScoreView.setTag(null);
        this.awayScoreView.setTag(null);
        this.homeNameView.setTag(null);
        this.awayNameView.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        this.onSecondClick = new PositionClickListener(this, 2);
        // Each listener carries its source number back to onItemClick; they are built before
        // invalidateAll so the first bind can attach them.
        this.onFirstClick = new PositionClickListener(this, 1);
        this.onThirdClick = new PositionClickListener(this, 3);
        // Replaces the all-ones start value with only the initial-bind bit 0x8, which every mask
        // below includes, so the first pass writes every view group.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit that the next pass handles rather than losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LiveTabViewModel liveState = this.mLiveState;
        LiveScoreBean liveScore = this.mLiveScore;
        boolean loading = this.mLoading;
        // 0xb covers liveState, liveScore and the initial bind, the inputs of the attitude lookup.
        long attitudeFlags = dirtyFlags & 0xbL;
        Map<String, Integer> attitudeCounts;
        String matchId;
        boolean hasAttitude;
        Drawable scoreBackground;
        String awayUrl;
        int flashVisibility;
        int careVisibility;
        String showMatchTime;
        String showTournamentName;
        String scoreNormal;
        String awayTeamName;
        String homeUrl;
        String bottomString;
        String homeTeamName;
        if (attitudeFlags != 0L) {
            if (liveState != null) {
                // read liveState.attitudeCounts
                attitudeCounts = liveState.attitudeCounts;
            } else {
                attitudeCounts = null;
            }
            if (liveScore != null) {
                // read liveScore.getMatchId()
                matchId = liveScore.getMatchId();
            } else {
                matchId = null;
            }
            if (attitudeCounts != null) {
                // hasAttitude decides whether the count for this match is read further down.
                hasAttitude = attitudeCounts.containsKey(matchId);
            } else {
                hasAttitude = false;
            }
            if (attitudeFlags != 0L) {
                if (hasAttitude) {
                    // Bits from 0x10 upward only record which branch each choice took; they live
                    // in this local copy and, apart from 0x8000, are never tested.
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            // 0xa is liveScore plus the initial bind; a change of liveState alone skips these
            // values, and the 0xa write block below is skipped with them, so the row's text stays
            // as it is.
            long liveScoreFlags = dirtyFlags & 0xaL;
            if (liveScoreFlags != 0L) {
                boolean needFlash;
                boolean needCare;
                int matchInProgressCool;
                if (liveScore != null) {
                    awayUrl = liveScore.getAwayUrl();
                    needFlash = liveScore.isNeedFlash();
                    showMatchTime = liveScore.getShowMatchTime();
                    showTournamentName = liveScore.getShowTournamentName();
                    scoreNormal = liveScore.getScoreNormal();
                    awayTeamName = liveScore.getAwayTeamName();
                    homeUrl = liveScore.getHomeUrl();
                    needCare = liveScore.isNeedCare();
                    bottomString = liveScore.getBottomString();
                    homeTeamName = liveScore.getHomeTeamName();
                    matchInProgressCool = liveScore.getMatchInProgressCool();
                } else {
                    // With a null bean every text is null and both icons invisible, and
                    // matchInProgressCool 0 selects the vs background.
                    awayUrl = null;
                    showMatchTime = null;
                    showTournamentName = null;
                    scoreNormal = null;
                    awayTeamName = null;
                    homeUrl = null;
                    bottomString = null;
                    homeTeamName = null;
                    needFlash = false;
                    needCare = false;
                    matchInProgressCool = 0;
                }
                if (liveScoreFlags != 0L) {
                    dirtyFlags |= needFlash ? 0x20L : 0x10L;
                }
                if ((dirtyFlags & 0xaL) != 0L) {
                    dirtyFlags |= needCare ? 0x200L : 0x100L;
                }
                // read liveScore.isNeedFlash() ? View.VISIBLE : View.INVISIBLE
                flashVisibility = needFlash ? View.VISIBLE : View.INVISIBLE;
                // read liveScore.isNeedCare() ? View.VISIBLE : View.INVISIBLE
                careVisibility = needCare ? View.VISIBLE : View.INVISIBLE;
                // read liveScore.getMatchInProgressCool() == 0
                boolean showVsBackground = matchInProgressCool == 0;
                if ((dirtyFlags & 0xaL) != 0L) {
                    dirtyFlags |= showVsBackground ? 0x80L : 0x40L;
                }
                // A matchInProgressCool of 0 gives ic_match_vs; any other value gives
                // shape_white_radius4.
                scoreBackground = getDrawableFromResource(this.scoreText,
                        showVsBackground ? R.drawable.ic_match_vs : R.drawable.shape_white_radius4);
            } else {
                awayUrl = null;
                showMatchTime = null;
                showTournamentName = null;
                scoreNormal = null;
                scoreBackground = null;
                awayTeamName = null;
                homeUrl = null;
                bottomString = null;
                homeTeamName = null;
                // 0 equals View.VISIBLE, but these values are never applied, since the 0xa write
                // block does not run in this case.
                flashVisibility = 0;
                careVisibility = 0;
            }
        } else {
            attitudeCounts = null;
            matchId = null;
            awayUrl = null;
            showMatchTime = null;
            showTournamentName = null;
            scoreNormal = null;
            scoreBackground = null;
            awayTeamName = null;
            homeUrl = null;
            bottomString = null;
            homeTeamName = null;
            hasAttitude = false;
            flashVisibility = 0;
            careVisibility = 0;
        }
        // 0xc is loading plus the initial bind: the divider is VISIBLE while loading and GONE
        // otherwise.
        long loadingFlags = dirtyFlags & 0xcL;
        int dividerVisibility;
        if (loadingFlags != 0L) {
            if (loadingFlags != 0L) {
                dirtyFlags |= loading ? 0x800L : 0x400L;
            }
            // read loading ? View.VISIBLE : View.GONE
            dividerVisibility = loading ? View.VISIBLE : View.GONE;
        } else {
            dividerVisibility = 0;
        }
        // read liveState.attitudeCounts[liveScore.getMatchId()] != 0
        boolean attitudeNonZero = (dirtyFlags & 0x8000L) != 0L
                && ViewDataBinding.safeUnbox(attitudeCounts != null ? attitudeCounts.get(matchId) : null) != 0;
        long attitudeVisibilityFlags = dirtyFlags & 0xbL;
        int attitudeVisibility;
        if (attitudeVisibilityFlags != 0L) {
            if (!hasAttitude) {
                attitudeNonZero = false;
            }
            if (attitudeVisibilityFlags != 0L) {
                dirtyFlags |= attitudeNonZero ? 0x2000L : 0x1000L;
            }
            // homeScoreView is therefore shown only when the match id has a non-zero count; a
            // missing key, a zero count or a null view model gives GONE.
            attitudeVisibility = attitudeNonZero ? View.VISIBLE : View.GONE;
        } else {
            attitudeVisibility = 0;
        }

        // Runs only on the initial bind, since the listeners and fonts depend on no variable.
        if ((dirtyFlags & 0x8L) != 0L) {
            this.imageView.setOnClickListener(onSecondClick);
            this.root.setOnClickListener(onFirstClick);
            AttitudeBindingAdapters.setFontAsset(this.scoreText, "number-bold");
            this.homeScoreView.setOnClickListener(onThirdClick);
            AttitudeBindingAdapters.setFontAsset(this.awayNameView, "number-bold");
        }
        // Writes every view fed by the bean; each logo call passes icon_football_default for both
        // drawable arguments.
        if ((dirtyFlags & 0xaL) != 0L) {
            this.imageView.setVisibility(careVisibility);
            TextViewBindingAdapter.setText(this.awayTeamName, awayTeamName);
            AttitudeBindingAdapters.loadImageWithPlaceholders(this.awayLogo, awayUrl,
                    getDrawableFromResource(this.awayLogo, R.drawable.icon_football_default),
                    getDrawableFromResource(this.awayLogo, R.drawable.icon_football_default), false);
            TextViewBindingAdapter.setText(this.tournamentName, showTournamentName);
            // matchId comes from the 0xb block, which always runs when this 0xa block does.
            AttitudeBindingAdapters.loadDotIcon(this.followIcon, matchId);
            this.followIcon.setVisibility(flashVisibility);
            AttitudeBindingAdapters.loadImageWithPlaceholders(this.homeLogo, homeUrl,
                    getDrawableFromResource(this.homeLogo, R.drawable.icon_football_default),
                    getDrawableFromResource(this.homeLogo, R.drawable.icon_football_default), false);
            TextViewBindingAdapter.setText(this.homeTeamName, homeTeamName);
            ViewBindingAdapter.setBackground(this.scoreText, scoreBackground);
            TextViewBindingAdapter.setText(this.scoreText, scoreNormal);
            TextViewBindingAdapter.setText(this.awayScoreView, bottomString);
            // setMatchStatus receives the whole bean, which may be null.
            AttitudeBindingAdapters.setMatchStatus(this.homeNameView, liveScore);
            TextViewBindingAdapter.setText(this.awayNameView, showMatchTime);
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            this.dividerView.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0xbL) != 0L) {
            // Shares the 0xb mask of the attitude computation, so the visibility is refreshed
            // whenever liveState or liveScore changes.
            this.homeScoreView.setVisibility(attitudeVisibility);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        // sourceId is the number given to each PositionClickListener: 1 is the row root, 2 is imageView
        // and 3 is homeScoreView. Each case reads the fields at click time and does nothing if
        // liveState is null; liveScore is passed on even when it is null.
        switch(sourceId) {
            case 1: {
                LiveTabViewModel liveState = this.mLiveState;
                LiveScoreBean liveScore = this.mLiveScore;
                if (liveState != null) {
                    liveState.onMatchClick(callbackArg, liveScore);
                }
                break;
            }
            case 2: {
                LiveTabViewModel liveState = this.mLiveState;
                LiveScoreBean liveScore = this.mLiveScore;
                if (liveState != null) {
                    liveState.onCareClick(callbackArg, liveScore);
                }
                break;
            }
            case 3: {
                LiveTabViewModel liveState = this.mLiveState;
                LiveScoreBean liveScore = this.mLiveScore;
                if (liveState != null) {
                    liveState.onAttitudeClick(callbackArg, liveScore);
                }
                break;
            }
        }
    }

    @Override
    public void setLoading(boolean loading) {
        // Each setter stores the value, sets its bit under the lock, notifies with the id used in
        // setVariable and schedules a rebind; several calls before the rebind runs are handled by
        // one executeBindings.
        this.mLoading = loading;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLiveScore(LiveScoreBean liveScore) {
        this.mLiveScore = liveScore;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setLiveState(LiveTabViewModel liveState) {
        this.mLiveState = liveState;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the initial-bind bit until the first
            // executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids match those the setters notify with: 33 liveState, 44 liveScore, 26 loading; any
        // other id returns false and changes nothing, and a null for id 26 throws a
        // NullPointerException when unboxed.
        if (33 == variableId) {
            setLiveState((LiveTabViewModel) variable);
        }
        else if (44 == variableId) {
            setLiveScore((LiveScoreBean) variable);
        }
        else if (26 == variableId) {
            setLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to act on.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, dropping pending variable bits, since 0x8 alone makes every
            // write block run.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
