/*
 * Keeps the battle-array screen in step with its view model. Observable fields raise bits in
 * mDirtyFlags through onFieldChange. executeBindings clears those flags, re-reads only the fields
 * whose bits are set, re-registers each observable under its id and writes the results into the
 * title, formation, statistics and price views. Setting the view model raises 0x100 and a full
 * rebind raises 0x400; both are part of every section mask, so either one redoes every section.
 * Clicks on the two expand icons come back as source ids 1 and 2.
 */
package app.match.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ddyc.lotterytool.R;
import com.ralrarix.base.ui.widget.LoadingLayout;
import com.ralnevan.android.module.match.detail.battlearray.BattleArrayBean;
import com.ralnevan.android.module.match.detail.battlearray.BattleArrayView;
import com.ralnevan.android.module.match.detail.battlearray.BattleArrayViewModel;
import com.ralnevan.android.module.match.detail.battlearray.BattleOtherBean;

import app.databinding2.AttitudeBindingAdapters;
import app.ui.listener.PositionClickListener;
import app.util.DeviceUtils;

/**
 * Binds BattleArrayViewModel to the battle array layout. Eight observable fields are watched under
 * local field ids 0 to 7, and each id owns one bit of mDirtyFlags. Both expand icons send their
 * clicks back through onItemClick.
 */
public class ModuleMatchDetailFragmentBattlearrayBindingImpl extends BattleArrayBinding implements PositionClickListener.ItemClickCallback {

    /**
     * This layout includes no other binding layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no expressions get fixed slots 17 to 30 in the array mapBindings fills;
     * the lower slots hold the views whose binding tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ly_home_player_head, 17);
        sViewsWithIds.put(R.id.ly_away_player_head, 18);
        sViewsWithIds.put(R.id.loading_layout_team_other, 19);
        sViewsWithIds.put(R.id.ly_battle_array_title, 20);
        sViewsWithIds.put(R.id.view_battle_array, 21);
        sViewsWithIds.put(R.id.battle_array_view_home, 22);
        sViewsWithIds.put(R.id.battle_array_view_away, 23);
        sViewsWithIds.put(R.id.guide_center, 24);
        sViewsWithIds.put(R.id.ly_home_player_title, 25);
        sViewsWithIds.put(R.id.tv_home_name_prefix, 26);
        sViewsWithIds.put(R.id.recycler_home_player, 27);
        sViewsWithIds.put(R.id.ly_away_player_title, 28);
        sViewsWithIds.put(R.id.tv_away_name_prefix, 29);
        sViewsWithIds.put(R.id.recycler_away_player, 30);
    }
    // views
    public final LinearLayout titleLayout;
    public final TextView homeTeamText;
    public final TextView awayTeamText;
    public final TextView homePlayerTitleText;
    public final ImageView homeExpandIcon;
    public final ImageView awayExpandIcon;
    public final TextView homeLabelText;
    public final TextView awayLabelText;
    // listeners
    public final View.OnClickListener homeClickListener;
    public final View.OnClickListener awayClickListener;

    public ModuleMatchDetailFragmentBattlearrayBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 31 is the slot count: indexes 0 to 30, the top one being recycler_away_player.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    public ModuleMatchDetailFragmentBattlearrayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the local field count and must match the observed ids 0 to 7 handled in onFieldChange(). The
        // view arguments must stay in the order the superclass constructor declares.
        super(bindingComponent, root, 8
            , (BattleArrayView) bindings[23]
            , (BattleArrayView) bindings[22]
            , (Guideline) bindings[24]
            , (LoadingLayout) bindings[0]
            , (LoadingLayout) bindings[19]
            , (View) bindings[18]
            , (ConstraintLayout) bindings[28]
            , (FrameLayout) bindings[20]
            , (View) bindings[17]
            , (ConstraintLayout) bindings[25]
            , (RecyclerView) bindings[30]
            , (RecyclerView) bindings[27]
            , (TextView) bindings[15]
            , (TextView) bindings[29]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[13]
            , (TextView) bindings[26]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (View) bindings[21]
            );
        // Clears the binding tags mapBindings used to find each expression view;
        // homeLoadingLayout, homeScoreText and the other superclass fields were filled from the
        // arguments above.
        this.homeLoadingLayout.setTag(null);
        this.titleLayout = (LinearLayout) bindings[1];
        this.titleLayout.setTag(null);
        this.homeTeamText = (TextView) bindings[10];
        this.homeTeamText.setTag(null);
        this.awayTeamText = (TextView) bindings[11];
        this.awayTeamText.setTag(null);
        this.homePlayerTitleText = (TextView) bindings[12];
        this.homePlayerTitleText.setTag(null);
        this.homeExpandIcon = (ImageView) bindings[14];
        this.homeExpandIcon.setTag(null);
        this.awayExpandIcon = (ImageView) bindings[16];
        this.awayExpandIcon.setTag(null);
        this.homeLabelText = (TextView) bindings[3];
        this.homeLabelText.setTag(null);
        this.awayLabelText = (TextView) bindings[5];
        this.awayLabelText.setTag(null);
        this.homeScoreText.setTag(null);
        this.awayScoreText.setTag(null);
        this.homeNameText.setTag(null);
        this.awayNameText.setTag(null);
        this.homeRankText.setTag(null);
        this.awayRankText.setTag(null);
        this.homeRateText.setTag(null);
        this.awayRateText.setTag(null);
        setRootTag(root);
        // listeners
        homeClickListener = new PositionClickListener(this, 2);
        awayClickListener = new PositionClickListener(this, 1);
        // Marks a full rebind, so the first pass of executeBindings() runs every section.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, so pending field bits are dropped; 0x400 alone already
        // makes every section run.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included layouts, so only this binding's own flags count.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 33 sets the view model, id 4 goes to setBattleArray, and any other id returns false.
        if (33 == variableId) {
            setViewModel((BattleArrayViewModel) variable);
        }
        else if (4 == variableId) {
            setBattleArray((BattleArrayBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(BattleArrayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in every section mask, so a new view model makes the next pass read and
            // re-register all eight observables.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setBattleArray(BattleArrayBean BattleArray) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id n sets bit 1<<n: 0x1 for id 0 up to 0x80 for id 7. An unknown id returns false,
        // so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeName((ObservableField<CharSequence>) object, fieldId);
            case 1 :
                return onChangeLoadingFlag((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeHomeTitle((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeOtherBean((ObservableField<BattleOtherBean>) object, fieldId);
            case 4 :
                return onChangeAwayName((ObservableField<CharSequence>) object, fieldId);
            case 5 :
                return onChangeDisplayFlag((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeAwayTitle((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeEmptyFlag((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeHomeName(ObservableField<CharSequence> ViewModelHomeName, int fieldId) {
        // fieldId 0 is what an ObservableField or ObservableBoolean reports when its value is set;
        // other property ids are ignored. Returning true makes ViewDataBinding schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoadingFlag(ObservableBoolean ViewModelLoadingFlag, int fieldId) {
        // Local id 1 is the showExtra flag; its bit 0x2 recomputes the title in homeTeamText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHomeTitle(ObservableField<String> ViewModelHomeTitle, int fieldId) {
        // For example, viewModel.awayFormationName.set("4-4-2") arrives as local id 2 and sets
        // 0x4, and the next pass rewrites only awayTeamText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOtherBean(ObservableField<BattleOtherBean> ViewModelOtherBean, int fieldId) {
        // Local id 3 is the otherBean field; its bit 0x8 rewrites all eight statistics and price
        // views at once.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAwayName(ObservableField<CharSequence> ViewModelAwayName, int fieldId) {
        // Local id 4 is the observable from getHomeLabel(); its bit 0x10 rewrites homeRankText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDisplayFlag(ObservableBoolean ViewModelDisplayFlag, int fieldId) {
        // Local id 5 is the away expanded flag; its bit 0x20 redraws the away expand icon.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAwayTitle(ObservableField<String> ViewModelAwayTitle, int fieldId) {
        // Local id 6 is homeFormationName; its bit 0x40 rewrites homePlayerTitleText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEmptyFlag(ObservableBoolean ViewModelEmptyFlag, int fieldId) {
        // Local id 7 is the home expanded flag; its bit 0x80 redraws only the home expand icon.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives while views are
        // being written sets fresh bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once for the whole pass; a null view model leaves every value at its default and
        // unregisters all eight ids.
        BattleArrayViewModel viewModel = this.mViewModel;
        CharSequence viewModelHomeNameGet = null;
        String formationTitle = null;
        String viewModelAwayFormationNameGet = null;
        String viewModelHomeAvgHeight = null;
        String viewModelAwayAvgHeight = null;
        String viewModelHomeAvgAge = null;
        String viewModelAwayAvgAge = null;
        String homePriceText = null;
        String awayPriceText = null;
        String homePriceNumber = null;
        String awayPriceNumber = null;
        CharSequence viewModelHomeLabelGet = null;
        boolean awayIconSelected = false;
        String viewModelHomeFormationNameGet = null;
        boolean homeIconSelected = false;

        // 0x5ff is every field bit plus 0x100 and 0x400; each inner mask is one field bit together
        // with those two.
        if ((dirtyFlags & 0x5ffL) != 0) {
            if ((dirtyFlags & 0x501L) != 0) {
                // Local id 0 watches the observable returned by getAwayLabel(); its text ends up
                // in homeScoreText.
                ObservableField<CharSequence> viewModelHomeName = null;
                if (viewModel != null) {
                    // read viewModel.homeName
                    viewModelHomeName = viewModel.getAwayLabel();
                }
                // updateRegistration moves the listener for id 0 to this observable, or removes it
                // when the observable is null, so an observable from a replaced view model stops
                // dirtying this binding.
                updateRegistration(0, viewModelHomeName);
                if (viewModelHomeName != null) {
                    // read viewModel.homeName.get()
                    viewModelHomeNameGet = viewModelHomeName.get();
                }
            }
            if ((dirtyFlags & 0x502L) != 0) {
                ObservableBoolean viewModelLoadingFlag = null;
                if (viewModel != null) {
                    // read viewModel.refreshing
                    viewModelLoadingFlag = viewModel.showExtra;
                }
                updateRegistration(1, viewModelLoadingFlag);
                boolean viewModelLoadingFlagGet = false;
                if (viewModelLoadingFlag != null) {
                    // read viewModel.refreshing.get()
                    viewModelLoadingFlagGet = viewModelLoadingFlag.get();
                }
                dirtyFlags |= viewModelLoadingFlagGet ? 0x1000L : 0x800L;
                // The loading flag picks one of two prefixes, which is followed by a fixed suffix;
                // a null flag counts as false.
                formationTitle = (viewModelLoadingFlagGet ? "\u672c\u573a" : "\u4e0a\u573a") + "\u6bd4\u8d5b\u9635\u578b";
            }
            if ((dirtyFlags & 0x504L) != 0) {
                ObservableField<String> viewModelAwayTitle = null;
                if (viewModel != null) {
                    // read viewModel.awayFormationName
                    viewModelAwayTitle = viewModel.awayFormationName;
                }
                // Local id 2 is re-registered each time its section runs, to the awayFormationName
                // of the current view model.
                updateRegistration(2, viewModelAwayTitle);
                if (viewModelAwayTitle != null) {
                    // read viewModel.awayFormationName.get()
                    viewModelAwayFormationNameGet = viewModelAwayTitle.get();
                }
            }
            if ((dirtyFlags & 0x508L) != 0) {
                ObservableField<BattleOtherBean> viewModelOtherBean = null;
                if (viewModel != null) {
                    // read viewModel.otherBean
                    viewModelOtherBean = viewModel.otherBeanField;
                }
                updateRegistration(3, viewModelOtherBean);
                BattleOtherBean viewModelOtherBeanGet = null;
                if (viewModelOtherBean != null) {
                    viewModelOtherBeanGet = viewModelOtherBean.get();
                }
                String viewModelAwayPrice = null;
                String viewModelHomePrice = null;
                // When the field or its bean is null, all six statistics stay null, and the views
                // below get empty text.
                if (viewModelOtherBeanGet != null) {
                    viewModelHomeAvgHeight = viewModelOtherBeanGet.getHomeAvgHeight();
                    viewModelAwayPrice = viewModelOtherBeanGet.getAwayPrice();
                    viewModelHomePrice = viewModelOtherBeanGet.getHomePrice();
                    viewModelAwayAvgAge = viewModelOtherBeanGet.getAwayAvgAge();
                    viewModelHomeAvgAge = viewModelOtherBeanGet.getHomeAvgAge();
                    viewModelAwayAvgHeight = viewModelOtherBeanGet.getAwayAvgHeight();
                }
                // Each price goes through both DeviceUtils helpers, with the leading-number result
                // sent to one view and the remainder to another; a null price is passed on
                // unchanged.
                awayPriceNumber = DeviceUtils.extractLeadingNumber(viewModelAwayPrice);
                awayPriceText = DeviceUtils.removeNumberPrefix(viewModelAwayPrice);
                homePriceText = DeviceUtils.removeNumberPrefix(viewModelHomePrice);
                homePriceNumber = DeviceUtils.extractLeadingNumber(viewModelHomePrice);
            }
            if ((dirtyFlags & 0x510L) != 0) {
                ObservableField<CharSequence> viewModelHomeLabel = null;
                if (viewModel != null) {
                    // read viewModel.homeLabel
                    viewModelHomeLabel = viewModel.getHomeLabel();
                }
                updateRegistration(4, viewModelHomeLabel);
                if (viewModelHomeLabel != null) {
                    // read viewModel.homeLabel.get()
                    viewModelHomeLabelGet = viewModelHomeLabel.get();
                }
            }
            if ((dirtyFlags & 0x520L) != 0) {
                ObservableBoolean viewModelAwayExpanded = null;
                if (viewModel != null) {
                    // read viewModel.awayExpanded
                    viewModelAwayExpanded = viewModel.getAwayExpanded();
                }
                updateRegistration(5, viewModelAwayExpanded);
                // The icon is selected when its side is not expanded; a missing observable counts
                // as collapsed, so the icon then shows as selected.
                awayIconSelected = !(viewModelAwayExpanded != null ? viewModelAwayExpanded.get() : false);
            }
            if ((dirtyFlags & 0x540L) != 0) {
                ObservableField<String> viewModelHomeTitle = null;
                if (viewModel != null) {
                    // read viewModel.homeFormationName
                    viewModelHomeTitle = viewModel.homeFormationName;
                }
                updateRegistration(6, viewModelHomeTitle);
                if (viewModelHomeTitle != null) {
                    // read viewModel.homeFormationName.get()
                    viewModelHomeFormationNameGet = viewModelHomeTitle.get();
                }
            }
            if ((dirtyFlags & 0x580L) != 0) {
                ObservableBoolean viewModelHomeExpanded = null;
                if (viewModel != null) {
                    // read viewModel.homeExpanded
                    viewModelHomeExpanded = viewModel.getHomeExpanded();
                }
                updateRegistration(7, viewModelHomeExpanded);
                // The home side follows the same rule, under local id 7.
                homeIconSelected = !(viewModelHomeExpanded != null ? viewModelHomeExpanded.get() : false);
            }
        }
        // Each write below uses the same mask as the section that computed its value, so no view
        // is set from a value that was not read in this pass.
        if ((dirtyFlags & 0x502L) != 0) {
            TextViewBindingAdapter.setText(this.homeTeamText, formationTitle);
        }
        if ((dirtyFlags & 0x504L) != 0) {
            TextViewBindingAdapter.setText(this.awayTeamText, viewModelAwayFormationNameGet);
        }
        if ((dirtyFlags & 0x540L) != 0) {
            TextViewBindingAdapter.setText(this.homePlayerTitleText, viewModelHomeFormationNameGet);
        }
        if ((dirtyFlags & 0x580L) != 0) {
            AttitudeBindingAdapters.setViewSelected(this.homeExpandIcon, homeIconSelected);
        }
        // Listeners and the number-bold font asset use no observed values, so they are applied
        // only on a full rebind.
        if ((dirtyFlags & 0x400L) != 0) {
            this.homeExpandIcon.setOnClickListener(awayClickListener);
            this.awayExpandIcon.setOnClickListener(homeClickListener);
            AttitudeBindingAdapters.setFontAsset(this.awayScoreText, "number-bold");
            AttitudeBindingAdapters.setFontAsset(this.homeNameText, "number-bold");
            AttitudeBindingAdapters.setFontAsset(this.awayNameText, "number-bold");
            AttitudeBindingAdapters.setFontAsset(this.awayRankText, "number-bold");
            AttitudeBindingAdapters.setFontAsset(this.homeRateText, "number-bold");
            AttitudeBindingAdapters.setFontAsset(this.awayRateText, "number-bold");
        }
        if ((dirtyFlags & 0x520L) != 0) {
            AttitudeBindingAdapters.setViewSelected(this.awayExpandIcon, awayIconSelected);
        }
        // Statistics go to views named for other data: for example, awayScoreText gets the away
        // average age and awayRateText the home price number.
        if ((dirtyFlags & 0x508L) != 0) {
            TextViewBindingAdapter.setText(this.homeLabelText, homePriceText);
            TextViewBindingAdapter.setText(this.awayLabelText, awayPriceText);
            TextViewBindingAdapter.setText(this.awayScoreText, viewModelAwayAvgAge);
            TextViewBindingAdapter.setText(this.homeNameText, viewModelAwayAvgHeight);
            TextViewBindingAdapter.setText(this.awayNameText, awayPriceNumber);
            TextViewBindingAdapter.setText(this.awayRankText, viewModelHomeAvgAge);
            TextViewBindingAdapter.setText(this.homeRateText, viewModelHomeAvgHeight);
            TextViewBindingAdapter.setText(this.awayRateText, homePriceNumber);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            // homeScoreText shows the value from getAwayLabel(), read under local id 0.
            TextViewBindingAdapter.setText(this.homeScoreText, viewModelHomeNameGet);
        }
        if ((dirtyFlags & 0x510L) != 0) {
            // homeRankText shows the value from getHomeLabel(), read under local id 4.
            TextViewBindingAdapter.setText(this.homeRankText, viewModelHomeLabelGet);
        }
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        BattleArrayViewModel viewModel = this.mViewModel;
        switch(sourceId) {
            // Source 1 comes from the home expand icon and toggles the home players; source 2
            // comes from the away icon. With no view model, the click is ignored.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleHomePlayers(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleAwayPlayers(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag: one bit per observed field, 0x100 for the view model, 0x400 for a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
