/*
 * Binds a recent-matches view model to fixed views and sends view clicks back to it. setViewModel,
 * invalidateAll and the fourteen change handlers only set bits in mDirtyFlags and request a
 * rebind. executeBindings then copies and clears the bits, rereads and re-registers each
 * observable whose mask matches, and writes the views under those same masks. onFieldChange routes
 * a change from registration id n to the handler that sets bit 1 << n. The constructor creates the
 * six listeners before its invalidateAll, because only that 0x8000 pass attaches them, and
 * onItemClick turns their source ids into view model calls.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.PositionClickListener;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.module.match.detail.analysis.viewmodel.BaseAnalysisViewModel;
import com.ralnevan.android.module.match.detail.analysis.viewmodel.MatchRecentViewModel;

/**
 * Binds recent-match statistics. Fourteen observables of the view model each own one dirty bit,
 * and six click listeners are routed through onItemClick.
 */
public class ItemAnalysisMatchRecentBindingImpl extends MatchRecentBinding implements PositionClickListener.ItemClickCallback {

    /**
     * No included layouts are passed to mapBindings, so views are found only through binding tags
     * and the id map below.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Slots 23 to 26 must match the casts passed to the superclass constructor, e.g. slot 24 must
     * hold a RecyclerView.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // These four views are found by id and fill slots 23 to 26. The lower slots come from the
        // layout's binding tags.
        VIEWS_WITH_IDS.put(R.id.tv_host_name, 23);
        VIEWS_WITH_IDS.put(R.id.recyclerView_Host, 24);
        VIEWS_WITH_IDS.put(R.id.tv_guest_name, 25);
        VIEWS_WITH_IDS.put(R.id.recyclerView_guest, 26);
    }

    /**
     * Slot 0. Its tag is cleared here, but executeBindings never writes to it.
     */
    public final LinearLayout contentLayout;
    /**
     * Its selected state follows sameTournamentOnly, and a click toggles that flag through source
     * id 1.
     */
    public final TextView winRateText;
    /**
     * dividerTop, dividerMiddle and dividerBottom show stat tabs 1, 2 and 3 as selected.
     */
    public final View dividerTop;
    public final View dividerMiddle;
    public final View dividerBottom;
    /**
     * Receives the homeGoalsSummary text, not a win count.
     */
    public final TextView hostWinText;
    /**
     * hostDrawText, hostLoseText and hostRankText receive the away wins, draws and losses texts in
     * that order.
     */
    public final TextView hostDrawText;
    public final TextView hostLoseText;
    public final TextView hostRankText;
    /**
     * Has no bound value. A click reaches onItemClick as source 6, which cycles the stat tab.
     */
    public final ConstraintLayout hostCard;
    /**
     * Selected when the result tab is 1, together with guestDividerTop for 2 and
     * guestDividerBottom for 3.
     */
    public final View hostDividerTop;
    /**
     * Its selected state follows teamFilter, and a click toggles teamFilter through source id 2.
     */
    public final TextView guestWinText;
    public final View guestDividerTop;
    public final View guestDividerBottom;
    /**
     * Receives the awayGoalsSummary text.
     */
    public final TextView guestDrawText;
    /**
     * Its selected state follows expanded, and a click calls expand through source id 3.
     */
    public final TextView guestLoseText;
    /**
     * Its selected state follows collapsed, and a click calls collapse through source id 4.
     */
    public final TextView guestRankText;
    /**
     * These three show the home wins, draws and losses with their suffixes.
     */
    public final TextView guestWinCountText;
    public final TextView guestDrawCountText;
    public final TextView guestLoseCountText;
    /**
     * Has no bound value. A click reaches onItemClick as source 5, which cycles the result tab.
     */
    public final ConstraintLayout guestCard;
    /**
     * Each listener is built with this binding as its callback. Its number is the source id that
     * onItemClick switches on.
     */
    public final View.OnClickListener onRecentStatClick;
    public final View.OnClickListener onHostHeaderClick;
    public final View.OnClickListener onGuestHeaderClick;
    public final View.OnClickListener onHostTeamClick;
    public final View.OnClickListener onGuestTeamClick;
    public final View.OnClickListener onTabClick;
    /**
     * Bits 0x1 to 0x2000 belong to registration ids 0 to 13, 0x4000 to setViewModel and 0x8000 to
     * invalidateAll. Every bit stays set until the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    /**
     * Entry point for inflation. mapBindings walks the view tree once and hands the filled array
     * to the constructor below.
     */
    public ItemAnalysisMatchRecentBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 27 is the slot count, indexes 0 to 26.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 27, INCLUDES, VIEWS_WITH_IDS));
    }

    /**
     * Order matters here. Views are assigned and their tags cleared, then the listeners are
     * created, and invalidateAll runs last so the first pass finds every listener in place.
     */
    public ItemAnalysisMatchRecentBindingImpl(DataBindingComponent bindingComponent, View view,
                                Object[] bindings) {
        // 14 equals the number of local field ids registered in executeBindings, 0 to 13.
        super(bindingComponent, view, 14,
                (RecyclerView) bindings[26], (RecyclerView) bindings[24],
                (TextView) bindings[25], (TextView) bindings[18], (TextView) bindings[23], (TextView) bindings[9]);
        this.contentLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.contentLayout.setTag(null);
        this.winRateText = (TextView) bindings[1];
        this.winRateText.setTag(null);
        this.dividerTop = (View) bindings[10];
        this.dividerTop.setTag(null);
        this.dividerMiddle = (View) bindings[11];
        this.dividerMiddle.setTag(null);
        this.dividerBottom = (View) bindings[12];
        this.dividerBottom.setTag(null);
        this.hostWinText = (TextView) bindings[13];
        this.hostWinText.setTag(null);
        this.hostDrawText = (TextView) bindings[14];
        this.hostDrawText.setTag(null);
        this.hostLoseText = (TextView) bindings[15];
        this.hostLoseText.setTag(null);
        this.hostRankText = (TextView) bindings[16];
        this.hostRankText.setTag(null);
        this.hostCard = (ConstraintLayout) bindings[17];
        this.hostCard.setTag(null);
        this.hostDividerTop = (View) bindings[19];
        this.hostDividerTop.setTag(null);
        this.guestWinText = (TextView) bindings[2];
        this.guestWinText.setTag(null);
        this.guestDividerTop = (View) bindings[20];
        this.guestDividerTop.setTag(null);
        this.guestDividerBottom = (View) bindings[21];
        this.guestDividerBottom.setTag(null);
        this.guestDrawText = (TextView) bindings[22];
        this.guestDrawText.setTag(null);
        this.guestLoseText = (TextView) bindings[3];
        this.guestLoseText.setTag(null);
        this.guestRankText = (TextView) bindings[4];
        this.guestRankText.setTag(null);
        this.guestWinCountText = (TextView) bindings[5];
        this.guestWinCountText.setTag(null);
        this.guestDrawCountText = (TextView) bindings[6];
        this.guestDrawCountText.setTag(null);
        this.guestLoseCountText = (TextView) bindings[7];
        this.guestLoseCountText.setTag(null);
        this.guestCard = (ConstraintLayout) bindings[8];
        this.guestCard.setTag(null);
        // These two are superclass fields. executeBindings writes the result and stat tab titles
        // into them.
        this.secondTitle.setTag(null);
        this.fourthTitle.setTag(null);
        // Lets the library find this binding again from the root view.
        setRootTag(view);
        // Source ids for onItemClick: 1 host header, 2 guest header, 3 host team, 4 tab, 5 guest
        // team, 6 recent stat.
        this.onRecentStatClick = new PositionClickListener(this, 6);
        this.onHostHeaderClick = new PositionClickListener(this, 1);
        this.onGuestHeaderClick = new PositionClickListener(this, 2);
        this.onHostTeamClick = new PositionClickListener(this, 3);
        this.onGuestTeamClick = new PositionClickListener(this, 5);
        this.onTabClick = new PositionClickListener(this, 4);
        // Called after the listeners are created, since the pass it schedules attaches them to the
        // views.
        invalidateAll();
    }

    /**
     * All values are derived first and pushed to views afterwards. Each view is written under the
     * same mask that computed its value, so a default from a skipped block never reaches a view.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and reset under the lock, so changes flagged while binding are
            // handled in the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once into a local, so one pass works on one model. A null model is allowed, and
        // every block then computes its default.
        BaseAnalysisViewModel viewModel = this.viewModel;
        // Texts default to null and flags to false. With a null model, these defaults are what
        // reach the views.
        String homeWinsText = null;
        String homeDrawsText = null;
        String homeLossesText = null;
        String awayWinsText = null;
        String awayDrawsText = null;
        String awayLossesText = null;
        String homeGoalsText = null;
        String awayGoalsText = null;
        String resultTabTitle = null;
        String statTabTitle = null;
        boolean teamFilterValue = false;
        boolean collapsedValue = false;
        boolean sameTournamentOnlyValue = false;
        boolean expandedValue = false;
        // Selection flags for the three indicators of each tab group. They stay false when their
        // block is skipped.
        boolean resultTabOneSelected = false;
        boolean resultTabTwoSelected = false;
        boolean resultTabThreeSelected = false;
        boolean statTabOneSelected = false;
        boolean statTabTwoSelected = false;
        boolean statTabThreeSelected = false;
        // 0xffff covers every bit. Each block's mask is its own bit plus 0xc000, so a new view
        // model or invalidateAll recomputes everything, e.g. 0xc001 is field 0 plus both.
        if ((dirtyFlags & 0xffffL) != 0) {
            if ((dirtyFlags & 0xc001L) != 0) {
                ObservableInt homeWins = viewModel != null ? viewModel.homeWins : null;
                // Registering under a fixed id replaces the observable held there before. A
                // swapped view model therefore stops marking bits through its old fields.
                updateRegistration(0, homeWins);
                // A missing observable counts as 0, e.g. 3 gives "3胜" and no model gives "0胜".
                homeWinsText = (homeWins != null ? homeWins.get() : 0) + "胜";
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                ObservableBoolean teamFilter = viewModel != null ? viewModel.teamFilter : null;
                updateRegistration(1, teamFilter);
                // A missing observable reads as false, here and for the other boolean fields.
                teamFilterValue = teamFilter != null && teamFilter.get();
            }
            // tab indices compared against the selected result and stat tabs
            int tabOne = 0;
            // Without a model all three constants stay 0. A missing tab observable also reads as
            // 0, so all three indicators of that group are selected. With a model and a tab value
            // of 0, none is selected.
            int tabTwo = 0;
            int tabThree = 0;
            // 0xca00 is the result tab bit 0x200, the stat tab bit 0x800 and 0xc000. The constants
            // are therefore set whenever either tab block runs with a model.
            if ((dirtyFlags & 0xca00L) != 0 && viewModel != null) {
                tabOne = 1;
                tabTwo = 2;
                tabThree = 3;
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                ObservableInt homeDraws = viewModel != null ? viewModel.homeDraws : null;
                updateRegistration(2, homeDraws);
                homeDrawsText = (homeDraws != null ? homeDraws.get() : 0) + "平";
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                ObservableInt homeLosses = viewModel != null ? viewModel.homeLosses : null;
                updateRegistration(3, homeLosses);
                homeLossesText = (homeLosses != null ? homeLosses.get() : 0) + "负";
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                ObservableBoolean collapsed = viewModel != null ? viewModel.collapsed : null;
                updateRegistration(4, collapsed);
                collapsedValue = collapsed != null && collapsed.get();
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                ObservableInt awayDraws = viewModel != null ? viewModel.awayDraws : null;
                updateRegistration(5, awayDraws);
                awayDrawsText = (awayDraws != null ? awayDraws.get() : 0) + "平";
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                ObservableField<String> homeGoalsSummary = viewModel != null ? viewModel.homeGoalsSummary : null;
                updateRegistration(6, homeGoalsSummary);
                // Goal summaries pass through unchanged. No suffix is added, and null stays null.
                homeGoalsText = homeGoalsSummary != null ? homeGoalsSummary.get() : null;
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                ObservableInt awayLosses = viewModel != null ? viewModel.awayLosses : null;
                updateRegistration(7, awayLosses);
                awayLossesText = (awayLosses != null ? awayLosses.get() : 0) + "负";
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                ObservableField<String> awayGoalsSummary = viewModel != null ? viewModel.awayGoalsSummary : null;
                updateRegistration(8, awayGoalsSummary);
                awayGoalsText = awayGoalsSummary != null ? awayGoalsSummary.get() : null;
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                ObservableInt resultTab = viewModel != null ? viewModel.resultTab : null;
                updateRegistration(9, resultTab);
                // A missing observable reads as 0 and is compared like any other value.
                int currentResultTab = resultTab != null ? resultTab.get() : 0;
                // For values 1 to 3 exactly one indicator is selected, e.g. resultTab 2 sets only
                // resultTabTwoSelected.
                resultTabOneSelected = currentResultTab == tabOne;
                resultTabTwoSelected = currentResultTab == tabTwo;
                resultTabThreeSelected = currentResultTab == tabThree;
                // The title is looked up from the raw tab value, not from the compared constants.
                resultTabTitle = viewModel != null ? viewModel.getTabTitle(currentResultTab) : null;
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                ObservableBoolean sameTournamentOnly = viewModel != null ? viewModel.sameTournamentOnly : null;
                updateRegistration(10, sameTournamentOnly);
                sameTournamentOnlyValue = sameTournamentOnly != null && sameTournamentOnly.get();
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                ObservableInt statTab = viewModel != null ? viewModel.statTab : null;
                updateRegistration(11, statTab);
                int currentStatTab = statTab != null ? statTab.get() : 0;
                // Same comparison as the result tab. For example, statTab 3 with a model selects
                // only dividerBottom.
                statTabTwoSelected = currentStatTab == tabTwo;
                statTabOneSelected = currentStatTab == tabOne;
                statTabThreeSelected = currentStatTab == tabThree;
                statTabTitle = viewModel != null ? viewModel.getTabTitle(currentStatTab) : null;
            }
            // The mask is bit 0x1000 for awayWins plus 0xc000. The block below uses 0xe000, bit
            // 0x2000 for expanded plus 0xc000.
            if ((dirtyFlags & 0xd000L) != 0) {
                ObservableInt awayWins = viewModel != null ? viewModel.awayWins : null;
                updateRegistration(12, awayWins);
                awayWinsText = (awayWins != null ? awayWins.get() : 0) + "胜";
            }
            if ((dirtyFlags & 0xe000L) != 0) {
                ObservableBoolean expanded = viewModel != null ? viewModel.expanded : null;
                updateRegistration(13, expanded);
                expandedValue = expanded != null && expanded.get();
            }
        }
        // Views receive values by the pairing below, not by their names. Away counts go to
        // hostDrawText, hostLoseText and hostRankText, and home counts go to the guest*CountText
        // views.
        if ((dirtyFlags & 0xc400L) != 0) {
            // Shows sameTournamentOnly as winRateText's selected state.
            AttitudeBindingAdapters.setViewSelected(this.winRateText, sameTournamentOnlyValue);
        }
        // Listeners are attached only on invalidateAll (0x8000). setViewModel need not rebind
        // them, because onItemClick reads viewModel on each click.
        if ((dirtyFlags & 0x8000L) != 0) {
            // A later invalidateAll sets the same listener objects again. No other bit reattaches
            // them.
            winRateText.setOnClickListener(onHostHeaderClick);
            hostCard.setOnClickListener(onRecentStatClick);
            guestWinText.setOnClickListener(onGuestHeaderClick);
            guestLoseText.setOnClickListener(onHostTeamClick);
            guestRankText.setOnClickListener(onTabClick);
            guestCard.setOnClickListener(onGuestTeamClick);
        }
        // Stat tab indicators and fourthTitle are refreshed together, because they are all
        // computed in the statTab block.
        if ((dirtyFlags & 0xc800L) != 0) {
            AttitudeBindingAdapters.setViewSelected(this.dividerTop, statTabOneSelected);
            AttitudeBindingAdapters.setViewSelected(this.dividerMiddle, statTabTwoSelected);
            AttitudeBindingAdapters.setViewSelected(this.dividerBottom, statTabThreeSelected);
            TextViewBindingAdapter.setText(this.fourthTitle, statTabTitle);
        }
        // homeGoalsSummary goes to hostWinText. A null value leaves the view empty.
        if ((dirtyFlags & 0xc040L) != 0) {
            TextViewBindingAdapter.setText(this.hostWinText, homeGoalsText);
        }
        // awayWins text goes to hostDrawText, for example "2胜".
        if ((dirtyFlags & 0xd000L) != 0) {
            TextViewBindingAdapter.setText(this.hostDrawText, awayWinsText);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            TextViewBindingAdapter.setText(this.hostLoseText, awayDrawsText);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            TextViewBindingAdapter.setText(this.hostRankText, awayLossesText);
        }
        // Result tab indicators and secondTitle are refreshed together from the resultTab block.
        if ((dirtyFlags & 0xc200L) != 0) {
            AttitudeBindingAdapters.setViewSelected(this.hostDividerTop, resultTabOneSelected);
            AttitudeBindingAdapters.setViewSelected(this.guestDividerTop, resultTabTwoSelected);
            AttitudeBindingAdapters.setViewSelected(this.guestDividerBottom, resultTabThreeSelected);
            TextViewBindingAdapter.setText(this.secondTitle, resultTabTitle);
        }
        // teamFilter drives guestWinText's selected state.
        if ((dirtyFlags & 0xc002L) != 0) {
            AttitudeBindingAdapters.setViewSelected(this.guestWinText, teamFilterValue);
        }
        // awayGoalsSummary goes to guestDrawText.
        if ((dirtyFlags & 0xc100L) != 0) {
            TextViewBindingAdapter.setText(this.guestDrawText, awayGoalsText);
        }
        // expanded drives guestLoseText and collapsed drives guestRankText. These are the same
        // views whose clicks call expand and collapse.
        if ((dirtyFlags & 0xe000L) != 0) {
            AttitudeBindingAdapters.setViewSelected(this.guestLoseText, expandedValue);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            AttitudeBindingAdapters.setViewSelected(this.guestRankText, collapsedValue);
        }
        // The home win, draw and loss texts go to the guest count views.
        if ((dirtyFlags & 0xc001L) != 0) {
            TextViewBindingAdapter.setText(this.guestWinCountText, homeWinsText);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            TextViewBindingAdapter.setText(this.guestDrawCountText, homeDrawsText);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            TextViewBindingAdapter.setText(this.guestLoseCountText, homeLossesText);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x8000 is set here. Every mask in executeBindings includes it, so this bit
            // alone refreshes all views.
            this.mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including the all-ones start value before the constructor's
     * invalidateAll clears it down to 0x8000.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Only id 33 is accepted. Any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        switch (variableId) {
            case 33:
                // A variable of any other type throws ClassCastException here.
                setViewModel((MatchRecentViewModel) variable);
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }

    /**
     * 设置 ViewModel
     */
    @Override
    public void setViewModel(@Nullable MatchRecentViewModel viewModel) {
        // The model is stored before the flag is set, so the pass requested below reads the new
        // one. Null is allowed and makes every bound view show its default.
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x4000 is in every value mask, so all fourteen observables are reread and
            // re-registered on the next pass.
            mDirtyFlags |= 0x4000L;
        }
        // Listeners on this binding hear about variable 33 before the rebind is requested.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. A true result makes the library
     * schedule executeBindings.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the registration ids from executeBindings, and each handler sets bit 1
        // << id. Handler names do not follow the fields, e.g. id 1 is teamFilter.
        switch (localFieldId) {
            // Each cast matches the type registered under that id in executeBindings. For example,
            // id 6 is homeGoalsSummary, an ObservableField<String>.
            case 0:
                return onWinCountChanged((ObservableInt) object, fieldId);
            case 1:
                return onWinFlagChanged((ObservableBoolean) object, fieldId);
            case 2:
                return onDrawCountChanged((ObservableInt) object, fieldId);
            case 3:
                return onLoseCountChanged((ObservableInt) object, fieldId);
            case 4:
                return onHostFlagChanged((ObservableBoolean) object, fieldId);
            case 5:
                return onDrawCount2Changed((ObservableInt) object, fieldId);
            case 6:
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 7:
                return onLoseCount2Changed((ObservableInt) object, fieldId);
            case 8:
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 9:
                return onResultChanged((ObservableInt) object, fieldId);
            case 10:
                return onSelectedChanged((ObservableBoolean) object, fieldId);
            case 11:
                return onSelectionChanged((ObservableInt) object, fieldId);
            case 12:
                return onRankChanged((ObservableInt) object, fieldId);
            case 13:
                return onExpandedChanged((ObservableBoolean) object, fieldId);
            // Ids above 13 are never registered here, so they report no change.
            default:
                return false;
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callback) {
        // Ids 1 and 2 use MatchRecentViewModel methods, while ids 3 to 6 use methods typed on
        // BaseAnalysisViewModel. Any other id does nothing.
        switch (sourceId) {
            case 1: {
                // The model is copied once, so the null check and the call use the same reference.
                // Clicks before a view model is set are ignored.
                MatchRecentViewModel viewModel = this.viewModel;
                if ((viewModel != null)) {
                    // Reached from winRateText. This method sets no dirty bits, so views change
                    // only if the model updates a registered observable.
                    viewModel.toggleSameTournament();
                }
                break;
            }
            case 2: {
                MatchRecentViewModel viewModel1 = this.viewModel;
                if ((viewModel1 != null)) {
                    // Reached from guestWinText.
                    viewModel1.toggleTeamFilter();
                }
                break;
            }
            case 3: {
                BaseAnalysisViewModel viewModel2 = this.viewModel;
                if ((viewModel2 != null)) {
                    // Reached from guestLoseText.
                    viewModel2.expand();
                }
                break;
            }
            case 4: {
                BaseAnalysisViewModel viewModel4 = this.viewModel;
                if ((viewModel4 != null)) {
                    // Reached from guestRankText.
                    viewModel4.collapse();
                }
                break;
            }
            case 5: {
                BaseAnalysisViewModel viewModel5 = this.viewModel;
                if ((viewModel5 != null)) {
                    // Reached from guestCard.
                    viewModel5.cycleResultTab();
                }
                break;
            }
            case 6: {
                BaseAnalysisViewModel viewModel6 = this.viewModel;
                if ((viewModel6 != null)) {
                    // Reached from hostCard.
                    viewModel6.cycleStatTab();
                }
                break;
            }
        }
    }

    //region == 以下为响应式字段变化监听方法 ==
    public final boolean onWinCountChanged(ObservableInt target, int fieldId) {
        // ObservableInt and ObservableBoolean report a new value with fieldId 0. Any other id
        // returns false and leaves the flags untouched.
        if (fieldId == 0) {
            // Synchronized like every other access to mDirtyFlags, so a concurrent copy-and-clear
            // in executeBindings cannot lose this bit. OR keeps the other bits.
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            // True tells onFieldChange's caller that a rebind is needed.
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 is id 1, teamFilter, which refreshes guestWinText.
     */
    public final boolean onWinFlagChanged(ObservableBoolean target, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 is homeDraws, which refreshes guestDrawCountText.
     */
    public final boolean onDrawCountChanged(ObservableInt target, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 is homeLosses, which refreshes guestLoseCountText.
     */
    public final boolean onLoseCountChanged(ObservableInt target, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 is collapsed, which refreshes guestRankText's selection.
     */
    public final boolean onHostFlagChanged(ObservableBoolean target, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 is awayDraws, which refreshes hostLoseText.
     */
    public final boolean onDrawCount2Changed(ObservableInt target, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onTitleChanged(ObservableField<String> target, int fieldId) {
        // ObservableField also reports a set value with fieldId 0. Bit 0x40 is homeGoalsSummary,
        // shown in hostWinText.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 is awayLosses, which refreshes hostRankText.
     */
    public final boolean onLoseCount2Changed(ObservableInt target, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 is awayGoalsSummary, which refreshes guestDrawText.
     */
    public final boolean onSubtitleChanged(ObservableField<String> target, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 is resultTab, which refreshes the three result indicators and secondTitle.
     */
    public final boolean onResultChanged(ObservableInt target, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 is sameTournamentOnly, which refreshes winRateText.
     */
    public final boolean onSelectedChanged(ObservableBoolean target, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 is statTab, which refreshes the three stat indicators and fourthTitle.
     */
    public final boolean onSelectionChanged(ObservableInt target, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 is awayWins, which refreshes hostDrawText.
     */
    public final boolean onRankChanged(ObservableInt target, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2000 is expanded, which refreshes guestLoseText.
     */
    public final boolean onExpandedChanged(ObservableBoolean target, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
}
