/*
 * Binds a match detail screen: it maps the inflated view tree into 53 slots, then copies values
 * from a view model's observable fields and from an observable head object into the text,
 * visibility, image, rating progress and checked state of those views. Setters and change
 * callbacks record what changed as bits in the shared mDirtyFlags word and request a rebind.
 * executeBindings then takes and clears that word under the same lock, recomputes only the values
 * whose bits are set, writes them to views, and finally runs the toolbar and child bindings.
 * Listeners on the view model's fields are attached inside executeBindings, so changes to a field
 * are seen only after the view model has been bound once.
 */
package app.databinding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralnevan.android.module.match.detail.DataMatchDetailHead;
import com.ralnevan.android.module.mirino.bean.ExternalMatchDataBean;
import com.ralnevan.android.module.mirino.vm.MiriNoAssistantViewModel;

/**
 * The views passed to the superclass constructor, and the mViewModel and mHead variables, belong
 * to the inherited type. This class adds the toolbar include, the two root layouts and all the
 * binding logic.
 */
public class MiriNoAssistantDetailBinding extends DataMatchDetailBinding {

    /**
     * Records which views host included layouts. It is filled once in the static block and read by
     * mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views found by id alone, with no bound value, to their slots, which run
     * from 32 to 52.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Holds one bit per reason to rebind. Bits 0 to 20 match local field ids 0 to 20 in
     * onFieldChange, bit 21 is a new view model, bits 22 and 23 are head.score and head.scoreHalf,
     * and bit 24 is a full invalidation. It starts at -1 until the constructor's invalidateAll
     * replaces it with bit 24 alone. Every read and write is guarded by synchronized(this).
     */
    public long mDirtyFlags = -1L;
    // views
    public final ToolbarLayoutBinding toolbarLayout;
    /**
     * Slot 0, the root layout, which hosts the toolbar include.
     */
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Slot 1, inside which the three rate layouts are included.
     */
    @NonNull
    public final LinearLayout mboundView1;

    static {
        // 53 is the total slot count. It must equal the size passed to mapBindings and must exceed
        // the highest slot used, 52.
        sIncludes = new ViewDataBinding.IncludedLayouts(53);
        // The layout included under slot 0 is stored at slot 28, which the constructor casts to
        // ToolbarLayoutBinding.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {28},
            new int[] {com.ddyc.lotterytool.R.layout.toolbar_layout});
        // The three layouts included under slot 1 take slots 29, 30 and 31 in the order of the
        // name array. The constructor casts slot 29 to MagicPieBinding, slot 30 to PieChartBinding
        // and slot 31 to DoubleMagicPieBinding, so reordering either array breaks those casts.
        sIncludes.setIncludes(1, 
            new String[] {"item_goal_rate_layout", "item_half_rate_layout", "item_score_rate_layout"},
            new int[] {29, 30, 31},
            new int[] {com.ddyc.lotterytool.R.layout.item_goal_rate_layout, com.ddyc.lotterytool.R.layout.item_half_rate_layout, com.ddyc.lotterytool.R.layout.item_score_rate_layout});
        // A new entry here needs a free slot below 53 and a matching argument in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ddyc.lotterytool.R.id.loading, 32);
        sViewsWithIds.put(com.ddyc.lotterytool.R.id.scrollView, 33);
        sViewsWithIds.put(com.ddyc.lotterytool.R.id.iv_match_bg, 34);
        sViewsWithIds.put(com.ddyc.lotterytool.R.id.divider1, 35);
        sViewsWithIds.put(com.ddyc.lotterytool.R.id.fl_support, 36);
        sViewsWithIds.put(com.ddyc.lotterytool.R.id.line_support, 37);
        sViewsWithIds.put(com.ddyc.lotterytool.R.id.tv_spf, 38);
        sViewsWithIds.put(com.ddyc.lotterytool.R.id.rg_spf, 39);
        sViewsWithIds.put(com.ddyc.lotterytool.R.id.rg_rq, 40);
        sViewsWithIds.put(com.ddyc.lotterytool.R.id.tv_recommend, 41);
        sViewsWithIds.put(com.ddyc.lotterytool.R.id.divider2, 42);
        sViewsWithIds.put(com.ddyc.lotterytool.R.id.fl_spf, 43);
        sViewsWithIds.put(com.ddyc.lotterytool.R.id.line_spf, 44);
        sViewsWithIds.put(com.ddyc.lotterytool.R.id.tv_spf_rate, 45);
        sViewsWithIds.put(com.ddyc.lotterytool.R.id.tv_ball_diff, 46);
        sViewsWithIds.put(com.ddyc.lotterytool.R.id.mpv_spf_rate, 47);
        sViewsWithIds.put(com.ddyc.lotterytool.R.id.mpv_ball_diff, 48);
        sViewsWithIds.put(com.ddyc.lotterytool.R.id.divider3, 49);
        sViewsWithIds.put(com.ddyc.lotterytool.R.id.divider4, 50);
        sViewsWithIds.put(com.ddyc.lotterytool.R.id.divider5, 51);
        sViewsWithIds.put(com.ddyc.lotterytool.R.id.divider6, 52);
    }

    /**
     * Maps the view tree into a fresh 53-slot array and hands that array to the main constructor.
     */
    public MiriNoAssistantDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    public MiriNoAssistantDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 21 is the number of local field ids, matching the range 0 to 20 handled in onFieldChange
        // and passed to updateRegistration.
        super(bindingComponent, root, 21
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[52]
            , (android.widget.FrameLayout) bindings[43]
            , (android.widget.FrameLayout) bindings[36]
            , (app.databinding2.PieChartBinding) bindings[30]
            , (app.databinding2.MagicPieBinding) bindings[29]
            , (app.databinding2.DoubleMagicPieBinding) bindings[31]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[37]
            , (com.ralrarix.base.ui.widget.LoadingLayout) bindings[32]
            , (com.ralnevan.android.customView.sj.MagicPieView) bindings[48]
            , (com.ralnevan.android.customView.sj.MagicPieView) bindings[47]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[39]
            , (androidx.core.widget.NestedScrollView) bindings[33]
            , (com.ralnevan.android.customView.sj.StarRatingBar) bindings[25]
            , (com.ralnevan.android.customView.sj.StarRatingBar) bindings[23]
            , (com.ralnevan.android.customView.sj.StarRatingBar) bindings[27]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        // After mapping, the layout tag is cleared from each view that receives a bound value.
        this.ivHomeIcon.setTag(null);
        this.ivLive.setTag(null);
        // Slot 28 holds the binding object of the included toolbar, not a view.
        this.toolbarLayout = (ToolbarLayoutBinding) bindings[28];
        // Registers the toolbar as a contained child, so a rebind it requests is routed through
        // this binding.
        setContainedBinding(this.toolbarLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rbTab1.setTag(null);
        this.rbTab2.setTag(null);
        this.rbTab3.setTag(null);
        this.rbTab4.setTag(null);
        this.rbTab5.setTag(null);
        this.rbTab6.setTag(null);
        this.ratingHome.setTag(null);
        this.ratingAway.setTag(null);
        this.ratingTotal.setTag(null);
        this.tvHomeName.setTag(null);
        this.tvAwayName.setTag(null);
        this.tvTournament.setTag(null);
        this.tvScore.setTag(null);
        this.tvHalfScore.setTag(null);
        this.tvStatus.setTag(null);
        this.tvMatchTime.setTag(null);
        this.tvHomeRank.setTag(null);
        this.tvAwayRank.setTag(null);
        this.tvHomeForm.setTag(null);
        this.tvAwayForm.setTag(null);
        this.tvHomeOdds.setTag(null);
        this.tvAwayOdds.setTag(null);
        this.tvSummary.setTag(null);
        this.tvMinutes.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets bit 24 and schedules the first pass, so every view gets its initial value even
        // before any variable is set.
        invalidateAll();
    }

    /**
     * Assigns bit 24 rather than ORing it in. Every mask in executeBindings includes bit 24, so
     * every branch runs and the narrower bits would add nothing. The child bindings are
     * invalidated as well, then one rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000000L;
        }
        toolbarLayout.invalidateAll();
        assistantBottom.invalidateAll();
        assistantTop.invalidateAll();
        assistantPanel.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding has any dirty bit or any of its four child bindings has
     * pending work. The lock covers only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (assistantBottom.hasPendingBindings()) {
            return true;
        }
        if (assistantTop.hasPendingBindings()) {
            return true;
        }
        if (assistantPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets a variable by its id: id 33 goes to setViewModel and id 6 to setHead. Any other id
     * leaves state untouched and returns false, which tells the caller this layout has no such
     * variable. A value of the wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (33 == variableId) {
            setViewModel((com.ralnevan.android.module.mirino.vm.MiriNoAssistantViewModel) variable);
        }
        else if (6 == variableId) {
            setHead((com.ralnevan.android.module.match.detail.DataMatchDetailHead) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(5, Head) moves the change listener from the old head to the new one, or
     * drops it when Head is null. Later changes to the head arrive through onFieldChange with
     * local id 5. Bit 0x20 makes the next pass re-read both score and scoreHalf.
     */
    @Override
    public void setHead(@Nullable DataMatchDetailHead Head) {
        updateRegistration(5, Head);
        this.mHead = Head;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * The view model itself is never registered; only its fields are, inside executeBindings. Bit
     * 0x200000 is in every view-model mask, so the next pass re-reads all its fields and moves
     * each field's listener to the new instance. With null, every listener is dropped: text
     * becomes null, progress 0, buttons unchecked, and the name-driven views INVISIBLE.
     */
    @Override
    public void setViewModel(@Nullable MiriNoAssistantViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAwayIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSpfRateRating((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelFourChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelBallDiffDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeHalfRateLayout((app.databinding2.PieChartBinding) object, fieldId);
            case 5 :
                return onChangeHead((com.ralnevan.android.module.match.detail.DataMatchDetailHead) object, fieldId);
            case 6 :
                return onChangeScoreRateLayout((app.databinding2.DoubleMagicPieBinding) object, fieldId);
            case 7 :
                return onChangeViewModelSpfRateDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelTimeLeftText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelInCenterDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelHomeIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeGoalRateLayout((app.databinding2.MagicPieBinding) object, fieldId);
            case 12 :
                return onChangeViewModelTwoThreeChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelTimeRightText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelFullTimeOddChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelBallDiffRating((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeViewModelOneThreeChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModelOtherChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeViewModelInCenterRating((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 19 :
                return onChangeViewModelFullTimeEvenChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeViewModelRecommendSpfText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the id an ObservableField reports when set() changes its value. Here that sets
     * bit 0, which drives the image loaded into ivLive; any other fieldId is ignored.
     */
    public final boolean onChangeViewModelAwayIcon(androidx.databinding.ObservableField<java.lang.String> ViewModelAwayIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 1 when viewModel.halfScoreValue changes; this feeds ratingTotal's progress.
     */
    public final boolean onChangeViewModelSpfRateRating(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSpfRateRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 2 when viewModel.showAwayIcon changes; this feeds rbTab1's checked state.
     */
    public final boolean onChangeViewModelFourChecked(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFourChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 3 when viewModel.awayName changes. That field's text goes to tvMatchTime, and its
     * emptiness sets the visibility of three views.
     */
    public final boolean onChangeViewModelBallDiffDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelBallDiffDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 4 when the half-rate included binding reports a change.
     */
    public final boolean onChangeHalfRateLayout(app.databinding2.PieChartBinding HalfRateLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Unlike the field listeners, the head reports individual properties. fieldId 0 refreshes both
     * derived values through bit 0x20, while ids 13 and 36 refresh only score or only scoreHalf.
     * Any other property id returns false.
     */
    public final boolean onChangeHead(com.ralnevan.android.module.match.detail.DataMatchDetailHead Head, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // head.score
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        // head.scoreHalf
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 6 when the score-rate included binding reports a change.
     */
    public final boolean onChangeScoreRateLayout(app.databinding2.DoubleMagicPieBinding ScoreRateLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 7 when viewModel.tournamentName changes. That field's text goes to tvAwayRank, and
     * its emptiness sets the visibility of four views.
     */
    public final boolean onChangeViewModelSpfRateDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelSpfRateDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 8 when viewModel.minutesText changes; the text is shown in tvSummary.
     */
    public final boolean onChangeViewModelTimeLeftText(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeLeftText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 9 when viewModel.homeName changes. That field's text goes to tvHomeRank, and its
     * emptiness sets the visibility of tvHomeRank and tvScore.
     */
    public final boolean onChangeViewModelInCenterDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelInCenterDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 10 when viewModel.homeIcon changes; that URL is loaded into ivHomeIcon.
     */
    public final boolean onChangeViewModelHomeIcon(androidx.databinding.ObservableField<java.lang.String> ViewModelHomeIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 11 when the goal-rate included binding reports a change.
     */
    public final boolean onChangeGoalRateLayout(app.databinding2.MagicPieBinding GoalRateLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 12 when viewModel.showHomeIcon changes; this feeds rbTab6.
     */
    public final boolean onChangeViewModelTwoThreeChecked(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelTwoThreeChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 13 when viewModel.matchTimeText changes; the text is shown in tvAwayOdds.
     */
    public final boolean onChangeViewModelTimeRightText(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeRightText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 14 when viewModel.showScore changes; this feeds rbTab3.
     */
    public final boolean onChangeViewModelFullTimeOddChecked(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFullTimeOddChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 15 when viewModel.awayScore changes; this feeds ratingHome's progress.
     */
    public final boolean onChangeViewModelBallDiffRating(androidx.databinding.ObservableField<java.lang.Integer> ViewModelBallDiffRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 16 when viewModel.showStatus changes; this feeds rbTab4.
     */
    public final boolean onChangeViewModelOneThreeChecked(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelOneThreeChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 17 when viewModel.showMinutes changes; this feeds rbTab5.
     */
    public final boolean onChangeViewModelOtherChecked(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelOtherChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 18 when viewModel.homeScore changes; this feeds ratingAway's progress.
     */
    public final boolean onChangeViewModelInCenterRating(androidx.databinding.ObservableField<java.lang.Integer> ViewModelInCenterRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 19 when viewModel.showMatchTime changes; this feeds rbTab2.
     */
    public final boolean onChangeViewModelFullTimeEvenChecked(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFullTimeEvenChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 20 when viewModel.scoreText changes; the text is shown in tvAwayForm.
     */
    public final boolean onChangeViewModelRecommendSpfText(androidx.databinding.ObservableField<java.lang.String> ViewModelRecommendSpfText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three stages: compute values for the dirty groups, write them to views, then bind
     * the children. Each group's mask is its own bit plus bits 21 and 24, so a new view model or
     * invalidateAll refreshes everything, while a single field change refreshes only its group.
     * For example, viewModel.awayName.set("") sets only bit 3. The 0x1200008 group then reads "",
     * picks INVISIBLE and hides ratingHome, tvTournament and tvMatchTime, leaving every other view
     * as it was.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change that arrives while views are
        // being written then sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep one view model and one head for the whole pass, even if a setter runs
        // in the meantime.
        MiriNoAssistantViewModel viewModel = mViewModel;
        DataMatchDetailHead head = mHead;
        // These defaults stand for a missing source: null text, 0 progress and false checked. A
        // value is written to its view only under the same mask that computed it.
        java.lang.String viewModelAwayIconGet = null;
        int viewModelSpfRateRatingGet = 0;
        boolean viewModelFourCheckedGet = false;
        java.lang.String viewModelBallDiffDescGet = null;
        int ballDiffDescVisibility = 0;
        java.lang.String matchDataHomeTeamName = null;
        java.lang.String matchDataUniqueTournamentName = null;
        java.lang.String matchDataAwayTeamName = null;
        java.lang.String viewModelSpfRateDescGet = null;
        int spfRateDescVisibility = 0;
        java.lang.String viewModelTimeLeftTextGet = null;
        java.lang.String viewModelInCenterDescGet = null;
        int inCenterDescVisibility = 0;
        java.lang.String viewModelHomeIconGet = null;
        boolean viewModelTwoThreeCheckedGet = false;
        java.lang.String viewModelTimeRightTextGet = null;
        boolean viewModelFullTimeOddCheckedGet = false;
        int viewModelBallDiffRatingGet = 0;
        boolean viewModelOneThreeCheckedGet = false;
        boolean viewModelOtherCheckedGet = false;
        int viewModelInCenterRatingGet = 0;
        boolean viewModelFullTimeEvenCheckedGet = false;
        java.lang.String viewModelRecommendSpfTextGet = null;
        java.lang.String headScoreHalf = null;
        java.lang.String headScore = null;
        int headScoreHalfVisibility = 0;
        int headScoreVisibility = 0;
        int headScoreEmptyVisibility = 0;

        // 0x13ff78f is the union of every view-model group: field bits 0-3, 7-10 and 12-20, plus
        // bits 21 and 24. It leaves out the head bits 5, 22 and 23.
        if ((dirtyFlags & 0x13ff78fL) != 0) {

            if ((dirtyFlags & 0x1200001L) != 0) {
                ObservableField<String> viewModelAwayIcon = null;
                if (viewModel != null) {
                    // read viewModel.awayIcon
                    viewModelAwayIcon = viewModel.awayIcon;
                }
                // Runs even when the field is null, so a previous view model's field stops
                // notifying this binding. The id must match its case in onFieldChange.
                updateRegistration(0, viewModelAwayIcon);
                if (viewModelAwayIcon != null) {
                    viewModelAwayIconGet = viewModelAwayIcon.get();
                }
            }
            if ((dirtyFlags & 0x1200002L) != 0) {
                ObservableField<Integer> viewModelSpfRateRating = null;
                if (viewModel != null) {
                    // read viewModel.halfScoreValue
                    viewModelSpfRateRating = viewModel.halfScoreValue;
                }
                updateRegistration(1, viewModelSpfRateRating);
                // safeUnbox turns a null field or a null value into 0, so ratingTotal shows 0
                // instead of throwing.
                viewModelSpfRateRatingGet = ViewDataBinding.safeUnbox(viewModelSpfRateRating != null ? viewModelSpfRateRating.get() : null);
            }
            if ((dirtyFlags & 0x1200004L) != 0) {
                ObservableField<Boolean> viewModelFourChecked = null;
                if (viewModel != null) {
                    // read viewModel.showAwayIcon
                    viewModelFourChecked = viewModel.showAwayIcon;
                }
                updateRegistration(2, viewModelFourChecked);
                // A null Boolean becomes false, which leaves rbTab1 unchecked.
                viewModelFourCheckedGet = ViewDataBinding.safeUnbox(viewModelFourChecked != null ? viewModelFourChecked.get() : null);
            }
            if ((dirtyFlags & 0x1200008L) != 0) {
                ObservableField<String> viewModelBallDiffDesc = null;
                if (viewModel != null) {
                    // read viewModel.awayName
                    viewModelBallDiffDesc = viewModel.awayName;
                }
                updateRegistration(3, viewModelBallDiffDesc);
                if (viewModelBallDiffDesc != null) {
                    viewModelBallDiffDescGet = viewModelBallDiffDesc.get();
                }

                    // read TextUtils.isEmpty(viewModel.awayName.get())
                    boolean ballDiffDescEmpty = TextUtils.isEmpty(viewModelBallDiffDescGet);
                if((dirtyFlags & 0x1200008L) != 0) {
                    if(ballDiffDescEmpty) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                    // TextUtils.isEmpty is true for both null and "", so a missing view model or
                    // name hides the views with INVISIBLE. INVISIBLE keeps the space those views
                    // take in the layout.
                    ballDiffDescVisibility = ((ballDiffDescEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // matchData is a plain field with no registration, so this branch runs only on bit 21
            // or bit 24. Changing viewModel.externalData afterwards does not update the team and
            // league names until setViewModel or invalidateAll is called again.
            if ((dirtyFlags & 0x1200000L) != 0) {
                ExternalMatchDataBean viewModelMatchData = null;
                if (viewModel != null) {
                    // read viewModel.externalData
                    viewModelMatchData = viewModel.externalData;
                }
                // When externalData is null, all three names stay null, and tvAwayName, tvStatus
                // and tvHomeForm receive null text.
                if (viewModelMatchData != null) {
                    matchDataUniqueTournamentName = viewModelMatchData.getUniqueTournamentName();
                    matchDataHomeTeamName = viewModelMatchData.getHomeTeamName();
                    matchDataAwayTeamName = viewModelMatchData.getAwayTeamName();
                }
            }
            if ((dirtyFlags & 0x1200080L) != 0) {
                ObservableField<String> viewModelSpfRateDesc = null;
                if (viewModel != null) {
                    // read viewModel.tournamentName
                    viewModelSpfRateDesc = viewModel.tournamentName;
                }
                // Local id 7 pairs with onChangeViewModelSpfRateDesc in onFieldChange.
                updateRegistration(7, viewModelSpfRateDesc);
                if (viewModelSpfRateDesc != null) {
                    viewModelSpfRateDescGet = viewModelSpfRateDesc.get();
                }

                    // read TextUtils.isEmpty(viewModel.tournamentName.get())
                    boolean spfRateDescEmpty = TextUtils.isEmpty(viewModelSpfRateDescGet);
                if((dirtyFlags & 0x1200080L) != 0) {
                    if(spfRateDescEmpty) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                    // An empty tournamentName hides ratingAway, ratingTotal, tvHalfScore and
                    // tvAwayRank together, each keeping its space.
                    spfRateDescVisibility = ((spfRateDescEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x1200100L) != 0) {
                ObservableField<String> viewModelTimeLeftText = null;
                if (viewModel != null) {
                    // read viewModel.minutesText
                    viewModelTimeLeftText = viewModel.minutesText;
                }
                updateRegistration(8, viewModelTimeLeftText);
                if (viewModelTimeLeftText != null) {
                    viewModelTimeLeftTextGet = viewModelTimeLeftText.get();
                }
            }
            if ((dirtyFlags & 0x1200200L) != 0) {
                ObservableField<String> viewModelInCenterDesc = null;
                if (viewModel != null) {
                    // read viewModel.homeName
                    viewModelInCenterDesc = viewModel.homeName;
                }
                // Registered under id 9. The homeName text goes to tvHomeRank.
                updateRegistration(9, viewModelInCenterDesc);
                if (viewModelInCenterDesc != null) {
                    viewModelInCenterDescGet = viewModelInCenterDesc.get();
                }

                    // read TextUtils.isEmpty(viewModel.homeName.get())
                    boolean inCenterDescEmpty = TextUtils.isEmpty(viewModelInCenterDescGet);
                if((dirtyFlags & 0x1200200L) != 0) {
                    if(inCenterDescEmpty) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                    // An empty homeName hides tvScore and tvHomeRank with INVISIBLE.
                    inCenterDescVisibility = ((inCenterDescEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x1200400L) != 0) {
                ObservableField<String> viewModelHomeIcon = null;
                if (viewModel != null) {
                    // read viewModel.homeIcon
                    viewModelHomeIcon = viewModel.homeIcon;
                }
                updateRegistration(10, viewModelHomeIcon);
                if (viewModelHomeIcon != null) {
                    viewModelHomeIconGet = viewModelHomeIcon.get();
                }
            }
            if ((dirtyFlags & 0x1201000L) != 0) {
                ObservableField<Boolean> viewModelTwoThreeChecked = null;
                if (viewModel != null) {
                    // read viewModel.showHomeIcon
                    viewModelTwoThreeChecked = viewModel.showHomeIcon;
                }
                updateRegistration(12, viewModelTwoThreeChecked);
                viewModelTwoThreeCheckedGet = ViewDataBinding.safeUnbox(viewModelTwoThreeChecked != null ? viewModelTwoThreeChecked.get() : null);
            }
            if ((dirtyFlags & 0x1202000L) != 0) {
                ObservableField<String> viewModelTimeRightText = null;
                if (viewModel != null) {
                    // read viewModel.matchTimeText
                    viewModelTimeRightText = viewModel.matchTimeText;
                }
                updateRegistration(13, viewModelTimeRightText);
                if (viewModelTimeRightText != null) {
                    viewModelTimeRightTextGet = viewModelTimeRightText.get();
                }
            }
            if ((dirtyFlags & 0x1204000L) != 0) {
                ObservableField<Boolean> viewModelFullTimeOddChecked = null;
                if (viewModel != null) {
                    // read viewModel.showScore
                    viewModelFullTimeOddChecked = viewModel.showScore;
                }
                updateRegistration(14, viewModelFullTimeOddChecked);
                viewModelFullTimeOddCheckedGet = ViewDataBinding.safeUnbox(viewModelFullTimeOddChecked != null ? viewModelFullTimeOddChecked.get() : null);
            }
            if ((dirtyFlags & 0x1208000L) != 0) {
                ObservableField<Integer> viewModelBallDiffRating = null;
                if (viewModel != null) {
                    // read viewModel.awayScore
                    viewModelBallDiffRating = viewModel.awayScore;
                }
                updateRegistration(15, viewModelBallDiffRating);
                // A null awayScore gives 0, which is the progress later set on ratingHome.
                viewModelBallDiffRatingGet = ViewDataBinding.safeUnbox(viewModelBallDiffRating != null ? viewModelBallDiffRating.get() : null);
            }
            if ((dirtyFlags & 0x1210000L) != 0) {
                ObservableField<Boolean> viewModelOneThreeChecked = null;
                if (viewModel != null) {
                    // read viewModel.showStatus
                    viewModelOneThreeChecked = viewModel.showStatus;
                }
                updateRegistration(16, viewModelOneThreeChecked);
                viewModelOneThreeCheckedGet = ViewDataBinding.safeUnbox(viewModelOneThreeChecked != null ? viewModelOneThreeChecked.get() : null);
            }
            if ((dirtyFlags & 0x1220000L) != 0) {
                ObservableField<Boolean> viewModelOtherChecked = null;
                if (viewModel != null) {
                    // read viewModel.showMinutes
                    viewModelOtherChecked = viewModel.showMinutes;
                }
                updateRegistration(17, viewModelOtherChecked);
                viewModelOtherCheckedGet = ViewDataBinding.safeUnbox(viewModelOtherChecked != null ? viewModelOtherChecked.get() : null);
            }
            if ((dirtyFlags & 0x1240000L) != 0) {
                ObservableField<Integer> viewModelInCenterRating = null;
                if (viewModel != null) {
                    // read viewModel.homeScore
                    viewModelInCenterRating = viewModel.homeScore;
                }
                updateRegistration(18, viewModelInCenterRating);
                // A null homeScore gives 0 for ratingAway's progress.
                viewModelInCenterRatingGet = ViewDataBinding.safeUnbox(viewModelInCenterRating != null ? viewModelInCenterRating.get() : null);
            }
            if ((dirtyFlags & 0x1280000L) != 0) {
                ObservableField<Boolean> viewModelFullTimeEvenChecked = null;
                if (viewModel != null) {
                    // read viewModel.showMatchTime
                    viewModelFullTimeEvenChecked = viewModel.showMatchTime;
                }
                updateRegistration(19, viewModelFullTimeEvenChecked);
                viewModelFullTimeEvenCheckedGet = ViewDataBinding.safeUnbox(viewModelFullTimeEvenChecked != null ? viewModelFullTimeEvenChecked.get() : null);
            }
            if ((dirtyFlags & 0x1300000L) != 0) {
                ObservableField<String> viewModelRecommendSpfText = null;
                if (viewModel != null) {
                    // read viewModel.scoreText
                    viewModelRecommendSpfText = viewModel.scoreText;
                }
                // Id 20 is the highest local id, which is why the constructor reserves 21.
                updateRegistration(20, viewModelRecommendSpfText);
                if (viewModelRecommendSpfText != null) {
                    viewModelRecommendSpfTextGet = viewModelRecommendSpfText.get();
                }
            }
        }
        // The head group covers bit 5 (a new head, or any head property), bit 22 (score), bit 23
        // (scoreHalf) and bit 24.
        if ((dirtyFlags & 0x1c00020L) != 0) {

            // 0x1800020 covers scoreHalf only. A change to score alone (bit 22) skips this branch
            // and leaves tvHomeName as it was.
            if ((dirtyFlags & 0x1800020L) != 0) {
                // With no head, headScoreHalf stays null and counts as empty.
                if (head != null) {
                    // read head.scoreHalf
                    headScoreHalf = head.getScoreHalf();
                }
                    // read TextUtils.isEmpty(head.scoreHalf)
                    boolean headScoreHalfEmpty = TextUtils.isEmpty(headScoreHalf);
                if((dirtyFlags & 0x1800020L) != 0) {
                    if(headScoreHalfEmpty) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                    // read TextUtils.isEmpty(head.scoreHalf) ? View.GONE : View.VISIBLE
                    headScoreHalfVisibility = ((headScoreHalfEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Example: head.score set to "" with property id 13 sets only bit 22. This branch
            // runs, headScore is empty, tvHomeOdds becomes GONE and tvMinutes VISIBLE. A non-empty
            // score flips both, so exactly one of the two views shows.
            if ((dirtyFlags & 0x1400020L) != 0) {
                if (head != null) {
                    // read head.score
                    headScore = head.getScore();
                }
                    // read TextUtils.isEmpty(head.score)
                    boolean headScoreEmpty = TextUtils.isEmpty(headScore);
                if((dirtyFlags & 0x1400020L) != 0) {
                    if(headScoreEmpty) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                if((dirtyFlags & 0x1400020L) != 0) {
                    if(headScoreEmpty) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                    // read TextUtils.isEmpty(head.score) ? View.VISIBLE : View.INVISIBLE
                    headScoreEmptyVisibility = ((headScoreEmpty) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read TextUtils.isEmpty(head.score) ? View.GONE : View.VISIBLE
                    headScoreVisibility = ((headScoreEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Each view update below sits under the mask that computed its value, so a default that
        // was never computed never overwrites live content.
        if ((dirtyFlags & 0x1200400L) != 0) {
            // Loads the home icon URL with no placeholder or error image. A null URL is passed to
            // the adapter unchanged.
            AttitudeBindingAdapters.loadImageWithPlaceholders(this.ivHomeIcon, viewModelHomeIconGet, null, null, false);
        }
        if ((dirtyFlags & 0x1200001L) != 0) {
            // The away icon URL goes into ivLive.
            AttitudeBindingAdapters.loadImageWithPlaceholders(this.ivLive, viewModelAwayIconGet, null, null, false);
        }
        if ((dirtyFlags & 0x1200004L) != 0) {
            // The androidx adapter calls setChecked only when the state differs, so an unchanged
            // value does not fire the button's listeners.
            CompoundButtonBindingAdapter.setChecked(this.rbTab1, viewModelFourCheckedGet);
        }
        if ((dirtyFlags & 0x1280000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.rbTab2, viewModelFullTimeEvenCheckedGet);
        }
        if ((dirtyFlags & 0x1204000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.rbTab3, viewModelFullTimeOddCheckedGet);
        }
        if ((dirtyFlags & 0x1210000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.rbTab4, viewModelOneThreeCheckedGet);
        }
        if ((dirtyFlags & 0x1220000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.rbTab5, viewModelOtherCheckedGet);
        }
        if ((dirtyFlags & 0x1201000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.rbTab6, viewModelTwoThreeCheckedGet);
        }
        // The awayName text lands in tvMatchTime, and its emptiness also sets the visibility of
        // ratingHome and tvTournament.
        if ((dirtyFlags & 0x1200008L) != 0) {
            this.ratingHome.setVisibility(ballDiffDescVisibility);
            this.tvTournament.setVisibility(ballDiffDescVisibility);
            TextViewBindingAdapter.setText(this.tvMatchTime, viewModelBallDiffDescGet);
            this.tvMatchTime.setVisibility(ballDiffDescVisibility);
        }
        // ratingHome takes its progress from awayScore and its visibility from awayName, so the
        // two update independently.
        if ((dirtyFlags & 0x1208000L) != 0) {
            this.ratingHome.setProgress(viewModelBallDiffRatingGet);
        }
        // Every view in this block follows the same tournamentName emptiness check; only
        // tvAwayRank also receives the text.
        if ((dirtyFlags & 0x1200080L) != 0) {
            this.ratingAway.setVisibility(spfRateDescVisibility);
            this.ratingTotal.setVisibility(spfRateDescVisibility);
            this.tvHalfScore.setVisibility(spfRateDescVisibility);
            TextViewBindingAdapter.setText(this.tvAwayRank, viewModelSpfRateDescGet);
            this.tvAwayRank.setVisibility(spfRateDescVisibility);
        }
        if ((dirtyFlags & 0x1240000L) != 0) {
            this.ratingAway.setProgress(viewModelInCenterRatingGet);
        }
        if ((dirtyFlags & 0x1200002L) != 0) {
            this.ratingTotal.setProgress(viewModelSpfRateRatingGet);
        }
        // An empty scoreHalf uses GONE, so tvHomeName gives up its space rather than keeping it.
        if ((dirtyFlags & 0x1800020L) != 0) {
            TextViewBindingAdapter.setText(this.tvHomeName, headScoreHalf);
            this.tvHomeName.setVisibility(headScoreHalfVisibility);
        }
        // The home team name goes to tvAwayName, the tournament to tvStatus and the away team to
        // tvHomeForm.
        if ((dirtyFlags & 0x1200000L) != 0) {
            TextViewBindingAdapter.setText(this.tvAwayName, matchDataHomeTeamName);
            TextViewBindingAdapter.setText(this.tvStatus, matchDataUniqueTournamentName);
            TextViewBindingAdapter.setText(this.tvHomeForm, matchDataAwayTeamName);
        }
        if ((dirtyFlags & 0x1200200L) != 0) {
            this.tvScore.setVisibility(inCenterDescVisibility);
            TextViewBindingAdapter.setText(this.tvHomeRank, viewModelInCenterDescGet);
            this.tvHomeRank.setVisibility(inCenterDescVisibility);
        }
        if ((dirtyFlags & 0x1300000L) != 0) {
            TextViewBindingAdapter.setText(this.tvAwayForm, viewModelRecommendSpfTextGet);
        }
        // tvHomeOdds and tvMinutes take opposite visibilities from the same emptiness check.
        if ((dirtyFlags & 0x1400020L) != 0) {
            TextViewBindingAdapter.setText(this.tvHomeOdds, headScore);
            this.tvHomeOdds.setVisibility(headScoreVisibility);
            this.tvMinutes.setVisibility(headScoreEmptyVisibility);
        }
        if ((dirtyFlags & 0x1202000L) != 0) {
            TextViewBindingAdapter.setText(this.tvAwayOdds, viewModelTimeRightTextGet);
        }
        if ((dirtyFlags & 0x1200100L) != 0) {
            // Takes minutesText, which was read in the bit-8 group.
            TextViewBindingAdapter.setText(this.tvSummary, viewModelTimeLeftTextGet);
        }
        // The child bindings run last, in this order, after this binding's own views are written.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(assistantBottom);
        executeBindingsOn(assistantTop);
        executeBindingsOn(assistantPanel);
    }
}
