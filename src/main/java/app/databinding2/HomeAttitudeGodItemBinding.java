/*
 * Binds up to three ranked user entries and a view model into a podium-style row. Each of the
 * three LadderListBean setters stores its bean, registers it for change callbacks, marks a dirty
 * bit and asks for a rebind. executeBindings reads the pending bits once and works out visibility,
 * avatar, level, name and follow label only for the entries whose bits are set, then pushes those
 * values into the inherited views. Seven PositionClickListener instances, attached on a full
 * rebind, send taps back through onItemClick by source id to the view model or to ViewNavigator.
 * Every read and write of mDirtyFlags is guarded by synchronizing on the binding itself.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.listener.PositionClickListener;
import app.ui.navigation.ViewNavigator;
import com.ddyc.lotterytool.R;
import com.ralnevan.android.module.home.attitude.bean.HomeAttitudeGodBean;
import com.ralnevan.android.module.home.attitude.vm.HomeAttitudeViewModel;

public class HomeAttitudeGodItemBinding extends ItemAttitudeRankBinding
    implements PositionClickListener.ItemClickCallback {

    /**
     * There are no included layouts, so mapBindings only has to resolve plain views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to their slots in the bindings array. The
     * three head-frame views land at 17, 18 and 19 and are handed to the superclass constructor
     * from there.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_head_frame_2, 17);
        sViewsWithIds.put(R.id.view_head_frame_1, 18);
        sViewsWithIds.put(R.id.view_head_frame_3, 19);
    }

    // Dirty bits: 0x1 ladderL, 0x2 ladderM, 0x4 ladderK, 0x8 viewModel,
    // 0x10/0x20/0x40 follow state of ladderL/ladderM/ladderK, 0x80 full rebind
    public long mDirtyFlags = -1L;
    public final android.widget.LinearLayout rootLayout;
    /**
     * Each listener below carries a fixed source id that onItemClick switches on. They are created
     * once in the constructor and only attached to views during a full rebind.
     */
    public final android.view.View.OnClickListener ladderKHeadClick;
    public final android.view.View.OnClickListener ladderMFollowClick;
    public final android.view.View.OnClickListener ladderKFollowClick;
    public final android.view.View.OnClickListener rankClick;
    public final android.view.View.OnClickListener ladderLHeadClick;
    public final android.view.View.OnClickListener ladderMHeadClick;
    public final android.view.View.OnClickListener ladderLFollowClick;

    public HomeAttitudeGodItemBinding(DataBindingComponent bindingComponent, View root) {
        // Resolves a 20-slot view array from the inflated root before delegating; the length must
        // cover the highest index used, 19.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public HomeAttitudeGodItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable local fields the base class tracks for
        // updateRegistration: ladderL, ladderM and ladderK in slots 0, 1 and 2.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[19]
            );
        // Clears the tag each view carried from the layout, so the tag field is free once the
        // views are bound.
        this.clFirstRank.setTag(null);
        this.clSecondRank.setTag(null);
        this.clThirdRank.setTag(null);
        this.ivFirstAvatar.setTag(null);
        this.ivSecondAvatar.setTag(null);
        this.ivThirdAvatar.setTag(null);
        this.ivFourthAvatar.setTag(null);
        this.ivFirstBadge.setTag(null);
        this.ivSecondBadge.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvFirstName.setTag(null);
        this.tvFirstScore.setTag(null);
        this.tvSecondName.setTag(null);
        this.tvSecondScore.setTag(null);
        this.tvThirdName.setTag(null);
        this.tvThirdScore.setTag(null);
        this.tvFourthName.setTag(null);
        // Links the root view back to this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        this.ladderKHeadClick = new PositionClickListener(this, 4);
        this.ladderMFollowClick = new PositionClickListener(this, 7);
        this.ladderKFollowClick = new PositionClickListener(this, 5);
        this.rankClick = new PositionClickListener(this, 1);
        this.ladderLHeadClick = new PositionClickListener(this, 2);
        this.ladderMHeadClick = new PositionClickListener(this, 6);
        this.ladderLFollowClick = new PositionClickListener(this, 3);
        // Must come last: it schedules the first executeBindings, which needs the listener fields
        // assigned above in order to attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x80 alone makes executeBindings take every branch,
                // because each of its masks (0x91, 0x81, 0xa2, 0x82, 0xc4, 0x84, 0x80) includes
                // 0x80.
                mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Registers the bean in local slot 2 so property changes on it reach onFieldChange, then
     * stores it as mFirstLadder, sets bit 0x4 and announces variable id 3. The other ladder
     * setters follow the same pattern with their own slot, bit and id.
     */
    public void setLadderK(HomeAttitudeGodBean.LadderListBean ladderK) {
        updateRegistration(2, ladderK);
        this.mFirstLadder = ladderK;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * The view model is not observed, so only this setter marks bit 0x8. executeBindings has no
     * mask containing 0x8, and the model is read only when a click arrives.
     */
    public void setViewModel(HomeAttitudeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * Stored as mSecondLadder under slot 0, bit 0x1 and variable id 2.
     */
    public void setLadderL(HomeAttitudeGodBean.LadderListBean ladderL) {
        updateRegistration(0, ladderL);
        this.mSecondLadder = ladderL;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Stored as mThirdLadder under slot 1, bit 0x2 and variable id 76.
     */
    public void setLadderM(HomeAttitudeGodBean.LadderListBean ladderM) {
        updateRegistration(1, ladderM);
        this.mThirdLadder = ladderM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setLadderL((HomeAttitudeGodBean.LadderListBean) variable);
        }
        else if (33 == variableId) {
            setViewModel((HomeAttitudeViewModel) variable);
        }
        else if (76 == variableId) {
            setLadderM((HomeAttitudeGodBean.LadderListBean) variable);
        }
        else if (3 == variableId) {
            setLadderK((HomeAttitudeGodBean.LadderListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for ladderL, 1 for ladderM and 2
        // for ladderK. Any other slot is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeLadderL((HomeAttitudeGodBean.LadderListBean) object, fieldId);
            case 1 :
                return onChangeLadderM((HomeAttitudeGodBean.LadderListBean) object, fieldId);
            case 2 :
                return onChangeLadderK((HomeAttitudeGodBean.LadderListBean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole bean changed and redirties the full entry (bit 0x1). fieldId 62
     * dirties only the follow state (0x10), so the follow button is refreshed without touching
     * avatar, level and name. Returning true makes the base class request a rebind.
     */
    public final boolean onChangeLadderL(HomeAttitudeGodBean.LadderListBean LadderL, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeLadderL, on bits 0x2 and 0x20.
     */
    public final boolean onChangeLadderM(HomeAttitudeGodBean.LadderListBean LadderM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeLadderL, on bits 0x4 and 0x40.
     */
    public final boolean onChangeLadderK(HomeAttitudeGodBean.LadderListBean LadderK, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step. A setter that runs during binding
        // therefore sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so each column uses one bean for the whole pass.
        HomeAttitudeGodBean.LadderListBean ladderL = mSecondLadder;
        HomeAttitudeGodBean.LadderListBean ladderM = mThirdLadder;
        HomeAttitudeGodBean.LadderListBean ladderK = mFirstLadder;

        // ladderL: second column
        int ladderLVisible;
        boolean ladderLFloatFollow;
        int ladderLSubLevel;
        java.lang.String ladderLUserFace;
        int ladderLMainLevel;
        java.lang.String ladderLNickName;
        java.lang.String ladderLFollowString;
        // 0x91 covers a full rebind, ladderL itself or its follow state. The inner 0x81 test skips
        // avatar, level and name when only the follow bit changed. Example: a follow-only change
        // (0x10) leaves those values at their defaults, but they are never applied, because the
        // matching view update below also tests 0x81.
        if ((dirtyFlags & 0x91L) != 0) {
            if ((dirtyFlags & 0x81L) != 0) {
                boolean ladderLIsNull = ladderL == null;
                if ((dirtyFlags & 0x81L) != 0) {
                    dirtyFlags |= ladderLIsNull ? 0x800L : 0x400L;
                }
                if (ladderL != null) {
                    ladderLSubLevel = ladderL.getSubLevel();
                    ladderLUserFace = ladderL.getUserFace();
                    ladderLMainLevel = ladderL.getMainLevel();
                    ladderLNickName = ladderL.getNickName();
                }
                else {
                    // A null bean yields zero levels and null strings, and the column is set to
                    // GONE below.
                    ladderLSubLevel = 0;
                    ladderLUserFace = null;
                    ladderLMainLevel = 0;
                    ladderLNickName = null;
                }
                // GONE rather than INVISIBLE, so a missing entry takes no space in the row.
                ladderLVisible = ladderLIsNull ? View.GONE : View.VISIBLE;
            }
            else {
                ladderLVisible = 0;
                ladderLSubLevel = 0;
                ladderLUserFace = null;
                ladderLMainLevel = 0;
                ladderLNickName = null;
            }
            // Only a follow value of exactly 1 counts as followed. A null bean reads as 0, so for
            // example follow 0 or 2 both show the unfollowed label.
            ladderLFloatFollow = (ladderL != null ? ladderL.getFollow() : 0) == 1;
            if ((dirtyFlags & 0x91L) != 0) {
                dirtyFlags |= ladderLFloatFollow ? 0x2000L : 0x1000L;
            }
            ladderLFollowString = ladderLFloatFollow ? "已关注" : "+关注";
        }
        else {
            ladderLNickName = null;
            ladderLUserFace = null;
            ladderLMainLevel = 0;
            ladderLVisible = 0;
            ladderLFollowString = null;
            ladderLSubLevel = 0;
            ladderLFloatFollow = false;
        }

        // ladderM: third column
        boolean ladderMFloatFollow;
        int ladderMVisible;
        int ladderMMainLevel;
        java.lang.String ladderMUserFace;
        java.lang.String ladderMNickName;
        int ladderMSubLevel;
        java.lang.String ladderMFollowString;
        // Same scheme for ladderM, with masks 0xa2 (0x80, 0x20, 0x02) and 0x82.
        if ((dirtyFlags & 0xa2L) != 0) {
            if ((dirtyFlags & 0x82L) != 0) {
                if (ladderM != null) {
                    ladderMMainLevel = ladderM.getMainLevel();
                    ladderMUserFace = ladderM.getUserFace();
                    ladderMNickName = ladderM.getNickName();
                    ladderMSubLevel = ladderM.getSubLevel();
                }
                else {
                    ladderMMainLevel = 0;
                    ladderMUserFace = null;
                    ladderMNickName = null;
                    ladderMSubLevel = 0;
                }
                boolean ladderMIsNull = ladderM == null;
                if ((dirtyFlags & 0x82L) != 0) {
                    dirtyFlags |= ladderMIsNull ? 0x8000L : 0x4000L;
                }
                ladderMVisible = ladderMIsNull ? View.GONE : View.VISIBLE;
            }
            else {
                ladderMVisible = 0;
                ladderMMainLevel = 0;
                ladderMUserFace = null;
                ladderMNickName = null;
                ladderMSubLevel = 0;
            }
            ladderMFloatFollow = (ladderM != null ? ladderM.getFollow() : 0) == 1;
            if ((dirtyFlags & 0xa2L) != 0) {
                dirtyFlags |= ladderMFloatFollow ? 0x200L : 0x100L;
            }
            ladderMFollowString = ladderMFloatFollow ? "已关注" : "+关注";
        }
        else {
            ladderMSubLevel = 0;
            ladderMFollowString = null;
            ladderMMainLevel = 0;
            ladderMFloatFollow = false;
            ladderMVisible = 0;
            ladderMUserFace = null;
            ladderMNickName = null;
        }

        // ladderK: first column
        boolean ladderKFloatFollow = false;
        java.lang.String ladderKFollowString;
        int ladderKVisible;
        java.lang.String ladderKUserFace;
        int ladderKMainLevel;
        int ladderKSubLevel;
        java.lang.String ladderKNickName;
        // Same scheme for ladderK, with masks 0xc4 and 0x84. Here the follow flag starts false and
        // is set only when follow equals 1.
        if ((dirtyFlags & 0xc4L) != 0) {
            if ((dirtyFlags & 0x84L) != 0) {
                if (ladderK != null) {
                    ladderKUserFace = ladderK.getUserFace();
                    ladderKMainLevel = ladderK.getMainLevel();
                    ladderKSubLevel = ladderK.getSubLevel();
                    ladderKNickName = ladderK.getNickName();
                }
                else {
                    ladderKUserFace = null;
                    ladderKMainLevel = 0;
                    ladderKSubLevel = 0;
                    ladderKNickName = null;
                }
                boolean ladderKIsNull = ladderK == null;
                if ((dirtyFlags & 0x84L) != 0) {
                    dirtyFlags |= ladderKIsNull ? 0x80000L : 0x40000L;
                }
                ladderKVisible = ladderKIsNull ? View.GONE : View.VISIBLE;
            }
            else {
                ladderKVisible = 0;
                ladderKUserFace = null;
                ladderKMainLevel = 0;
                ladderKSubLevel = 0;
                ladderKNickName = null;
            }
            if ((ladderK != null ? ladderK.getFollow() : 0) == 1) {
                ladderKFloatFollow = true;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                dirtyFlags |= ladderKFloatFollow ? 0x20000L : 0x10000L;
            }
            ladderKFollowString = ladderKFloatFollow ? "已关注" : "+关注";
        }
        else {
            ladderKVisible = 0;
            ladderKUserFace = null;
            ladderKMainLevel = 0;
            ladderKSubLevel = 0;
            ladderKNickName = null;
            ladderKFloatFollow = false;
            ladderKFollowString = null;
        }

        // Listeners are attached only on a full rebind. Their fields never change after
        // construction, so partial passes have nothing to reattach.
        if ((dirtyFlags & 0x80L) != 0) {
            this.clFirstRank.setOnClickListener(ladderKHeadClick);
            this.clSecondRank.setOnClickListener(ladderLHeadClick);
            this.clThirdRank.setOnClickListener(ladderMHeadClick);
            // ladderK's follow listener sits on tvFirstName, ladderL's on tvFirstScore and
            // ladderM's on tvSecondName. The rank listener sits on tvFourthName.
            this.tvFirstName.setOnClickListener(ladderKFollowClick);
            this.tvFirstScore.setOnClickListener(ladderLFollowClick);
            this.tvSecondName.setOnClickListener(ladderMFollowClick);
            this.tvFourthName.setOnClickListener(rankClick);
        }
        // ladderK fills clFirstRank, ivSecondAvatar, ivFourthAvatar and tvSecondScore; these
        // pairings must match the layout when either side is edited.
        if ((dirtyFlags & 0x84L) != 0) {
            this.clFirstRank.setVisibility(ladderKVisible);
            // The same default person drawable is passed for both drawable arguments, with true as
            // the last flag, in all three avatar loads.
            AttitudeBindingAdapters.loadImageWithPlaceholders(this.ivSecondAvatar, ladderKUserFace, ViewDataBinding.getDrawableFromResource(this.ivSecondAvatar, R.drawable.icon_person_login_default), ViewDataBinding.getDrawableFromResource(this.ivSecondAvatar, R.drawable.icon_person_login_default), true);
            AttitudeBindingAdapters.setLevelBackground(this.ivFourthAvatar, ladderKMainLevel, ladderKSubLevel);
            TextViewBindingAdapter.setText(this.tvSecondScore, ladderKNickName);
        }
        // ladderL fills clSecondRank, ivFirstAvatar, ivFirstBadge and tvThirdName.
        if ((dirtyFlags & 0x81L) != 0) {
            this.clSecondRank.setVisibility(ladderLVisible);
            AttitudeBindingAdapters.loadImageWithPlaceholders(this.ivFirstAvatar, ladderLUserFace, ViewDataBinding.getDrawableFromResource(this.ivFirstAvatar, R.drawable.icon_person_login_default), ViewDataBinding.getDrawableFromResource(this.ivFirstAvatar, R.drawable.icon_person_login_default), true);
            AttitudeBindingAdapters.setLevelBackground(this.ivFirstBadge, ladderLMainLevel, ladderLSubLevel);
            TextViewBindingAdapter.setText(this.tvThirdName, ladderLNickName);
        }
        // ladderM fills clThirdRank, ivThirdAvatar, ivSecondBadge and tvThirdScore.
        if ((dirtyFlags & 0x82L) != 0) {
            this.clThirdRank.setVisibility(ladderMVisible);
            AttitudeBindingAdapters.loadImageWithPlaceholders(this.ivThirdAvatar, ladderMUserFace, ViewDataBinding.getDrawableFromResource(this.ivThirdAvatar, R.drawable.icon_person_login_default), ViewDataBinding.getDrawableFromResource(this.ivThirdAvatar, R.drawable.icon_person_login_default), true);
            AttitudeBindingAdapters.setLevelBackground(this.ivSecondBadge, ladderMMainLevel, ladderMSubLevel);
            TextViewBindingAdapter.setText(this.tvThirdScore, ladderMNickName);
        }
        // Follow buttons update on their own masks. A follow-only change, for example 0x40 for
        // ladderK, touches just the selected state and label of that button.
        if ((dirtyFlags & 0xc4L) != 0) {
            AttitudeBindingAdapters.setViewSelected(this.tvFirstName, ladderKFloatFollow);
            TextViewBindingAdapter.setText(this.tvFirstName, ladderKFollowString);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            AttitudeBindingAdapters.setViewSelected(this.tvFirstScore, ladderLFloatFollow);
            TextViewBindingAdapter.setText(this.tvFirstScore, ladderLFollowString);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            AttitudeBindingAdapters.setViewSelected(this.tvSecondName, ladderMFloatFollow);
            TextViewBindingAdapter.setText(this.tvSecondName, ladderMFollowString);
        }
    }

    // Source ids: 1 rank, 2/4/6 head of ladderL/ladderK/ladderM, 3/5/7 follow of ladderL/ladderK/ladderM
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Head clicks (2, 4, 6) only pick a bean and break out to the shared navigation at the
        // end; rank and follow clicks return from inside the switch. Fields are read at click
        // time, so a tap acts on the bean last set, even if it is not yet drawn.
        HomeAttitudeGodBean.LadderListBean headLadder;
        switch (sourceId) {
            case 1: {
                // The rank click needs only the view model; without one the tap is ignored.
                HomeAttitudeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onRankClick(callbackArg_0);
                }
                return;
            }
            case 2:
                headLadder = mSecondLadder;
                break;
            case 3: {
                HomeAttitudeViewModel viewModel = mViewModel;
                HomeAttitudeGodBean.LadderListBean ladderL = mSecondLadder;
                // Both the view model and the bean must be set. The user id is passed in its
                // string form together with the current follow value.
                if (viewModel != null && ladderL != null) {
                    viewModel.onFollowClick(callbackArg_0, String.valueOf(ladderL.getUserId()), ladderL.getFollow());
                }
                return;
            }
            case 4:
                headLadder = mFirstLadder;
                break;
            case 5: {
                HomeAttitudeViewModel viewModel = mViewModel;
                HomeAttitudeGodBean.LadderListBean ladderK = mFirstLadder;
                if (viewModel != null && ladderK != null) {
                    viewModel.onFollowClick(callbackArg_0, String.valueOf(ladderK.getUserId()), ladderK.getFollow());
                }
                return;
            }
            case 6:
                headLadder = mThirdLadder;
                break;
            case 7: {
                HomeAttitudeViewModel viewModel = mViewModel;
                HomeAttitudeGodBean.LadderListBean ladderM = mThirdLadder;
                if (viewModel != null && ladderM != null) {
                    viewModel.onFollowClick(callbackArg_0, String.valueOf(ladderM.getUserId()), ladderM.getFollow());
                }
                return;
            }
            // Unknown source ids are ignored.
            default:
                return;
        }
        // A head click on an empty column does nothing.
        if (headLadder != null) {
            ViewNavigator.navigateToUserPage(callbackArg_0, String.valueOf(headLadder.getUserId()));
        }
    }
}
