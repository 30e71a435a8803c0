/*
 * Binds this layout to an AttAndDefViewModel through two of its observables: the expanded flag,
 * read here as viewModelHome, and the stats bean. Two tab views call back through
 * PositionClickListener to set that flag; the observable then fires onFieldChange(), which marks a
 * dirty bit and schedules a rebind. executeBindings() uses the flag to pick which four averages of
 * the stats bean fill the four score views, and which labels and selected state the tabs show. A
 * third clickable view opens an explanation dialog through the view model.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.PositionClickListener;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.module.match.detail.skill.AttAndDefViewModel;
import com.ralnevan.android.module.match.detail.skill.bean.SkillAttDefStatsBean;

/**
 * Binds an AttAndDefViewModel's home flag and stats to this layout. Dirty bits: 1 home changed, 2
 * stats changed, 4 view model replaced, 8 full rebind from invalidateAll(). Bits 16 and up are set inside executeBindings()
 * from the home value.
 */
public class SkillAttDefBinding extends AttAndDefBinding implements PositionClickListener.ItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 10 to 18 are views referenced only by id; slots 0 to 9 are tagged for binding in the
     * layout, nineteen slots in all.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_red_name, 10);
        sViewsWithIds.put(R.id.ll_blue_name, 11);
        sViewsWithIds.put(R.id.tv_host_goal_text, 12);
        sViewsWithIds.put(R.id.tv_blue_qiu_text, 13);
        sViewsWithIds.put(R.id.tv_blue_lose_text_1, 14);
        sViewsWithIds.put(R.id.tv_blue_lose_qiu_text_2, 15);
        sViewsWithIds.put(R.id.tv_blue_lose_text_2, 16);
        sViewsWithIds.put(R.id.recyclerView_att_def, 17);
        sViewsWithIds.put(R.id.recyclerView_half_full, 18);
    }

    // Bit flags of pending changes; -1 marks everything dirty
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final TextView mboundView5;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback1;

    public SkillAttDefBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public SkillAttDefBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching registrations 0 (flag) and 1 (stats)
        // in executeBindings(); the thirteen casts must follow the superclass constructor's
        // parameter order.
        super(bindingComponent, root, 2, (LinearLayout) bindings[11], (LinearLayout) bindings[10], (RecyclerView) bindings[17], (RecyclerView) bindings[18], (TextView) bindings[9], (TextView) bindings[15], (TextView) bindings[14], (TextView) bindings[16], (TextView) bindings[8], (TextView) bindings[13], (TextView) bindings[6], (TextView) bindings[12], (TextView) bindings[7]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag((Object) null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag((Object) null);
        this.tvAttScore.setTag((Object) null);
        this.tvDefScore.setTag((Object) null);
        this.tvDefUp.setTag((Object) null);
        this.tvTitle.setTag((Object) null);
        setRootTag(root);
        // Source ids 1 to 3 must match the cases in onItemClick. mCallback1 goes on
        // mboundView1, mCallback2 on mboundView2, and mCallback3 on mboundView3.
        this.mCallback2 = new PositionClickListener(this, 2);
        this.mCallback3 = new PositionClickListener(this, 3);
        this.mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AttAndDefViewModel viewModel = this.viewModel;
        boolean viewModelNotHome = false;
        String mboundView4Value;
        boolean viewModelHome;
        String mboundView5Value;
        // Mask 15 is any of bits 1, 2, 4 or 8, so the flag is read and its observable
        // re-registered on every pass that has work.
        if ((dirtyFlags & 15) != 0) {
            ObservableBoolean viewModelHome2;
            if (viewModel != null) {
                viewModelHome2 = viewModel.expanded;
            } else {
                viewModelHome2 = null;
            }
            // Registers slot 0 on the current view model's flag so later flag changes reach
            // onFieldChange(); a null view model unregisters the slot and the flag reads as false.
            updateRegistration(0, viewModelHome2);
            if (viewModelHome2 != null) {
                viewModelHome = viewModelHome2.get();
            } else {
                viewModelHome = false;
            }
            if ((dirtyFlags & 13) != 0) {
                if (viewModelHome) {
                    dirtyFlags |= 32;
                    dirtyFlags |= 32768;
                } else {
                    dirtyFlags |= 16;
                    dirtyFlags |= 16384;
                }
            }
            // One bit of each pair 64/128, 256/512, 1024/2048 and 4096/8192 is chosen from the
            // flag; these selection bits decide which stats getters run below and make mask 16320
            // pass whenever mask 15 did.
            if ((dirtyFlags & 15) != 0) {
                if (viewModelHome) {
                    dirtyFlags |= 128;
                    dirtyFlags |= 512;
                    dirtyFlags |= 2048;
                    dirtyFlags |= 8192;
                } else {
                    dirtyFlags |= 64;
                    dirtyFlags |= 256;
                    dirtyFlags |= 1024;
                    dirtyFlags |= 4096;
                }
            }
            // Mask 13 leaves out bit 2, so a stats change alone recomputes the scores but not the
            // tab labels or selection.
            if ((dirtyFlags & 13) != 0) {
                if (viewModelHome) {
                    mboundView4Value = "主队";
                } else {
                    mboundView4Value = "主队主场";
                }
                viewModelNotHome = !viewModelHome;
                if (viewModelHome) {
                    mboundView5Value = "客队";
                } else {
                    mboundView5Value = "客队客场";
                }
            } else {
                mboundView5Value = null;
                mboundView4Value = null;
            }
        } else {
            mboundView5Value = null;
            mboundView4Value = null;
            viewModelHome = false;
        }
        String homeLossValue;
        String homeGoalValue;
        String homeTeamAvgGoal;
        String homeTeamAvgLoss;
        String awayTeamAAvgGoal;
        String awayLossValue;
        String awayTeamAvgLoss;
        String awayGoalValue;
        if ((dirtyFlags & 16320) != 0) {
            ObservableField<SkillAttDefStatsBean> viewModelStats;
            if (viewModel != null) {
                viewModelStats = viewModel.statsBean;
            } else {
                viewModelStats = null;
            }
            // Slot 1 follows the stats field as slot 0 follows the flag, so setting a new stats
            // bean marks bit 2.
            updateRegistration(1, viewModelStats);
            SkillAttDefStatsBean viewModelStatsGet;
            if (viewModelStats != null) {
                viewModelStatsGet = viewModelStats.get();
            } else {
                viewModelStatsGet = null;
            }
            // Each getter runs only if its selection bit is set, so one flag value fetches four
            // averages and leaves the other four null; flag true fetches bits 128, 512, 2048 and
            // 8192, flag false bits 64, 256, 1024 and 4096.
            homeLossValue = (dirtyFlags & 64) != 0 && viewModelStatsGet != null ? viewModelStatsGet.getHomeTeamHAvgLoss() : null;
            homeGoalValue = (dirtyFlags & 1024) != 0 && viewModelStatsGet != null ? viewModelStatsGet.getHomeTeamHAvgGoal() : null;
            awayGoalValue = (dirtyFlags & 512) != 0 && viewModelStatsGet != null ? viewModelStatsGet.getAwayTeamAvgGoal() : null;
            homeTeamAvgGoal = (dirtyFlags & 2048) != 0 && viewModelStatsGet != null ? viewModelStatsGet.getHomeTeamAvgGoal() : null;
            homeTeamAvgLoss = (dirtyFlags & 128) != 0 && viewModelStatsGet != null ? viewModelStatsGet.getHomeTeamAvgLoss() : null;
            awayTeamAAvgGoal = (dirtyFlags & 256) != 0 && viewModelStatsGet != null ? viewModelStatsGet.getAwayTeamAAvgGoal() : null;
            awayLossValue = (dirtyFlags & 4096) != 0 && viewModelStatsGet != null ? viewModelStatsGet.getAwayTeamAAvgLoss() : null;
            awayTeamAvgLoss = (dirtyFlags & 8192) != 0 && viewModelStatsGet != null ? viewModelStatsGet.getAwayTeamAvgLoss() : null;
        } else {
            awayTeamAvgLoss = null;
            homeLossValue = null;
            homeGoalValue = null;
            homeTeamAvgGoal = null;
            homeTeamAvgLoss = null;
            awayTeamAAvgGoal = null;
            awayLossValue = null;
            awayGoalValue = null;
        }
        // The merge is needed because the selected getters land in different locals: with the flag
        // false, tvAttScore's value comes from awayTeamAAvgGoal while the other three were fetched
        // directly.
        long homeDirty = dirtyFlags & 15;
        if (homeDirty != 0) {
            // Overall averages when "home" is set, home/away-ground averages otherwise
            if (viewModelHome) {
                homeLossValue = homeTeamAvgLoss;
            }
            if (!viewModelHome) {
                awayGoalValue = awayTeamAAvgGoal;
            }
            if (viewModelHome) {
                homeGoalValue = homeTeamAvgGoal;
            }
            if (viewModelHome) {
                awayLossValue = awayTeamAvgLoss;
            }
        } else {
            // These nulls are never written, since the score views are only set under the same
            // mask.
            awayGoalValue = null;
            homeLossValue = null;
            homeGoalValue = null;
            awayLossValue = null;
        }
        // Bit 8 comes only from invalidateAll(), so the listeners and fonts are applied once per full rebind,
        // not on data changes.
        if ((dirtyFlags & 8) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback1);
            this.mboundView2.setOnClickListener(this.mCallback2);
            this.mboundView3.setOnClickListener(this.mCallback3);
            AttitudeBindingAdapters.setFontAsset(this.tvAttScore, "number-bold");
            AttitudeBindingAdapters.setFontAsset(this.tvDefScore, "number-bold");
            AttitudeBindingAdapters.setFontAsset(this.tvDefUp, "number-bold");
            AttitudeBindingAdapters.setFontAsset(this.tvTitle, "number-bold");
        }
        if ((dirtyFlags & 13) != 0) {
            // The flag selects mboundView2 and deselects mboundView3, or the reverse, matching the
            // tab whose click set it; when the flag is false, both labels switch to the longer
            // texts.
            AttitudeBindingAdapters.setViewSelected(this.mboundView2, viewModelHome);
            AttitudeBindingAdapters.setViewSelected(this.mboundView3, viewModelNotHome);
            TextViewBindingAdapter.setText(this.mboundView4, mboundView4Value);
            TextViewBindingAdapter.setText(this.mboundView5, mboundView5Value);
        }
        if (homeDirty != 0) {
            // Traced for flag true: tvAttScore gets getAwayTeamAvgGoal(), tvDefScore
            // getAwayTeamAvgLoss(), tvDefUp getHomeTeamAvgGoal() and tvTitle getHomeTeamAvgLoss();
            // with a null view model all four are null.
            TextViewBindingAdapter.setText(this.tvAttScore, awayGoalValue);
            TextViewBindingAdapter.setText(this.tvDefScore, awayLossValue);
            TextViewBindingAdapter.setText(this.tvDefUp, homeGoalValue);
            TextViewBindingAdapter.setText(this.tvTitle, homeLossValue);
        }
    }

    @Override
    public void setViewModel(AttAndDefViewModel viewModel) {
        // Bit 4 passes masks 15 and 13, so the new model's flag and stats are re-registered and
        // every data view rewritten; 33 matches the id setVariable() accepts.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 33 is accepted; every other id returns false.
        if (33 != variableId) {
            return false;
        }
        setViewModel((AttAndDefViewModel) variable);
        return true;
    }

    /**
     * Field id 0 is the whole-value notification an ObservableBoolean sends from set(); returning
     * true makes the framework schedule a rebind, which then sees bit 1.
     */
    public final boolean onChangeViewModelHome(ObservableBoolean viewModelHome, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Same rule for the stats field: only id 0 counts, and it sets bit 2.
     */
    public final boolean onChangeViewModelStats(ObservableField<SkillAttDefStatsBean> viewModelStats, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration(): 0 for the flag, 1 for the stats
        // field.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelHome((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelStats((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        AttAndDefViewModel attAndDefViewModel;
        // Cases 2 and 3 only set the flag; the views change later, through onChangeViewModelHome()
        // and the rebind it triggers. With a null view model, every case does nothing.
        switch (sourceId) {
            case 1:
                attAndDefViewModel = this.viewModel;
                boolean viewModelNotNull1 = attAndDefViewModel != null;
                if (viewModelNotNull1) {
                    attAndDefViewModel.showExplanationDialog(callbackArg_0);
                    return;
                }
                return;
            case 2:
                attAndDefViewModel = this.viewModel;
                boolean viewModelNotNull = attAndDefViewModel != null;
                if (viewModelNotNull) {
                    attAndDefViewModel.setExpanded(true);
                    return;
                }
                return;
            case 3:
                attAndDefViewModel = this.viewModel;
                boolean viewModelNotNull2 = attAndDefViewModel != null;
                if (viewModelNotNull2) {
                    attAndDefViewModel.setExpanded(false);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone passes masks 15 and 13, and it is the only bit that reapplies listeners
            // and fonts.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }
}
