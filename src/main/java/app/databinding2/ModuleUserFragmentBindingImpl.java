/*
 * Binds the user-center screen's views to a UserCenterBean, an AccountBean and a UserViewModel
 * callback, and routes eleven clickable views to callback methods. Setters and field-change
 * handlers only OR bits into mDirtyFlags under the instance lock and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. The counts come from the bean but are turned into text by the callback, so both must be
 * set for the three count labels to show text. Login state from the account picks the default
 * avatar drawable and decides whether feedbackText is shown.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.user.center.UserViewModel;
import app.ui.listener.PositionClickListener;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.bean.AccountBean;
import com.ralnevan.android.bean.OperationBean;
import com.ralnevan.android.bean.UserCenterBean;
import com.ralnevan.android.widget.ad.OperationPlaceView;

/**
 * Implements ItemClickCallback so the listeners built in the constructor, which receive this
 * object and a number, can hand clicks to onItemClick.
 */
public class ModuleUserFragmentBindingImpl extends ModuleUserFragmentBinding implements PositionClickListener.ItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array for views found by id: slots 14 to 23 are
     * filled this way, while slots 0 to 13 come from tagged views.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_head, 14);
        sViewsWithIds.put(R.id.gl, 15);
        sViewsWithIds.put(R.id.v, 16);
        sViewsWithIds.put(R.id.ly_center, 17);
        sViewsWithIds.put(R.id.ly_ad_container, 18);
        sViewsWithIds.put(R.id.v_feed_back, 19);
        sViewsWithIds.put(R.id.v_push, 20);
        sViewsWithIds.put(R.id.v_about, 21);
        sViewsWithIds.put(R.id.v_user_agreement, 22);
        sViewsWithIds.put(R.id.v_privacy, 23);
    }

    /**
     * One bit per input: 0x1 userCenter, 0x2 operation, 0x4 account, 0x8 callback, 0x10 and 0x20
     * two account properties, 0x40 full rebind. Read and written only under this object's lock.
     */
    public long mDirtyFlags = -1L;

    public final TextView nameText2;
    public final NestedScrollView scrollView;
    public final TextView fanCountText;
    public final TextView followCountText;
    public final View userInfoView;
    public final TextView articleCountText;
    public final TextView feedbackText;
    public final TextView aboutText;

    public ModuleUserFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 24 is the total slot count, covering tagged views 0 to 13 and id-mapped views 14 to 23.
        this(bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds)
        );
    }


    public ModuleUserFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots used by updateRegistration and onFieldChange (0
        // userCenter, 1 operation, 2 account); the views after it become fields of the base class.
        super(bindingComponent, root, 3, (ConstraintLayout) bindings[14],
                (Guideline) bindings[15],
                (ImageView) bindings[2],
                (OperationPlaceView) bindings[18],
                (LinearLayout) bindings[17],
                (TextView) bindings[10],
                (TextView) bindings[8],
                (TextView) bindings[12],
                (TextView) bindings[9],
                (TextView) bindings[11],
                (View) bindings[16],
                (View) bindings[21],
                (View) bindings[19],
                (View) bindings[23],
                (View) bindings[20],
                (View) bindings[22]

        );
        // Clears the binding tags that mapBindings used to locate each view.
        this.avatarImage.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.userInfoView = (View) bindings[1];
        this.userInfoView.setTag(null);
        this.feedbackText = (TextView) bindings[13];
        this.feedbackText.setTag(null);
        this.nameText2 = (TextView) bindings[3];
        this.nameText2.setTag(null);
        this.articleCountText = (TextView) bindings[4];
        this.articleCountText.setTag(null);
        this.followCountText = (TextView) bindings[5];
        this.followCountText.setTag(null);
        this.fanCountText = (TextView) bindings[6];
        this.fanCountText.setTag(null);
        this.aboutText = (TextView) bindings[7];
        this.aboutText.setTag(null);
        this.countText.setTag(null);
        this.levelText.setTag(null);
        this.nameText.setTag(null);
        this.pointText.setTag(null);
        this.signText.setTag(null);

        this.setRootTag(root);

        // Each number is the id that onItemClick switches on. For example, countText gets
        // settingsClickListener (8), which ends in onMessageClick, and nameText gets
        // pushClickListener (10), which ends in onPushSettingClick.
        settingsClickListener = new PositionClickListener(this, 8);
        fanClickListener = new PositionClickListener(this, 4);
        logoutClickListener = new PositionClickListener(this, 9);
        aboutClickListener = new PositionClickListener(this, 5);
        articleClickListener = new PositionClickListener(this, 2);
        pushClickListener = new PositionClickListener(this, 10);
        levelClickListener = new PositionClickListener(this, 6);
        userInfoClickListener = new PositionClickListener(this, 1);
        agreementClickListener = new PositionClickListener(this, 7);
        followClickListener = new PositionClickListener(this, 3);
        feedbackClickListener = new PositionClickListener(this, 11);

        // Replaces the initial -1 with only the 0x40 bit, which every mask in executeBindings
        // includes, so the first pass writes every bound view and attaches all listeners.
        this.invalidateAll();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeUserCenter((UserCenterBean) object, fieldId);
            }
            case 1: {
                return onChangeOperation((OperationBean) object, fieldId);
            }
            case 2: {
                return onChangeAccount((AccountBean) object, fieldId);
            }
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // Taking and zeroing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits for a later pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserViewModel viewModel = callback;
        UserCenterBean userCenterBean = userCenter;
        AccountBean accountBean = account;
        // flog stays 0, which equals View.VISIBLE, unless the logged-out branch sets GONE.
        int flog = 0;
        String accountBeanShowName = null;
        CharSequence userCenterBeanFollowCountLangStringGuanzhu = null;
        CharSequence userCenterBeanArticleCountLangStringWenzhang = null;
        CharSequence userCenterBeanFanCountLangStringFensi = null;
        String accountBeanFaceUrl = null;
        Drawable androidAppDatabindingDrawableFromResourceAvatarImageAndroidDrawableIcPersonDefault = null;

        // 0x49 is userCenter, callback and full rebind, because the labels depend on both inputs.
        // For example, setting only the callback (0x8) still re-reads the counts from the current
        // bean.
        if ((dirtyFlags & 0x49L) != 0) {
            int userCenterBeanFollowCount = 0;
            int userCenterBeanArticleCount = 0;
            int userCenterBeanFanCount = 0;

            // A null bean leaves all three counts at 0, so the labels are formatted with zero
            // rather than skipped.
            if (userCenterBean != null) {
                // read userCenter.followCount
                userCenterBeanFollowCount = userCenterBean.getFollowCount();
                // read userCenter.articleCount
                userCenterBeanArticleCount = userCenterBean.getArticleCount();
                // read userCenter.fanCount
                userCenterBeanFanCount = userCenterBean.getFanCount();
            }


            // Without a callback, the three texts stay null and the later setText calls clear the
            // labels.
            if (viewModel != null) {
                userCenterBeanFollowCountLangStringGuanzhu = viewModel.formatTitleWithCount("关注", userCenterBeanFollowCount);
                userCenterBeanArticleCountLangStringWenzhang = viewModel.formatTitleWithCount("文章", userCenterBeanArticleCount);
                userCenterBeanFanCountLangStringFensi = viewModel.formatTitleWithCount("粉丝", userCenterBeanFanCount);
            }
        }

        // 0x74 gathers every account bit plus full rebind, and the inner masks split it. A change
        // flagged 0x20 alone re-reads only the show name and leaves the avatar alone.
        if ((dirtyFlags & 0x74L) != 0) {


            if ((dirtyFlags & 0x54L) != 0) {
                boolean accountBeanIsUserLogin = false;

                // With no account the user counts as logged out, which gives the default avatar, a
                // null face URL and a hidden feedbackText.
                if (accountBean != null) {
                    // read account.userLogin
                    accountBeanIsUserLogin = accountBean.isUserLogin();
                    // read account.faceUrl
                    accountBeanFaceUrl = accountBean.getFaceUrl();
                }
                if ((dirtyFlags & 0x44L) != 0) {
                    dirtyFlags |= accountBeanIsUserLogin ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x54L) != 0) {
                    dirtyFlags |= accountBeanIsUserLogin ? 0x400L : 0x200L;
                }
                // the view bound to feedbackText is hidden while logged out
                if ((dirtyFlags & 0x44L) != 0 && !accountBeanIsUserLogin) {
                    flog = View.GONE;
                }


                // Picked whenever 0x54 is set, so a change flagged only 0x10 still re-picks the
                // avatar.
                androidAppDatabindingDrawableFromResourceAvatarImageAndroidDrawableIcPersonDefault = accountBeanIsUserLogin ? ViewDataBinding.getDrawableFromResource(avatarImage
                        , R.drawable.icon_person_login_default) : ViewDataBinding.getDrawableFromResource(avatarImage, R.drawable.icon_person_default);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (accountBean != null) {
                    // read account.showName
                    accountBeanShowName = accountBean.getShowName();
                }
            }
        }

        if ((dirtyFlags & 0x54L) != 0) {

            // The same login-based drawable is passed for both drawable arguments.
            AttitudeBindingAdapters.loadImageWithPlaceholders(this.avatarImage, accountBeanFaceUrl, androidAppDatabindingDrawableFromResourceAvatarImageAndroidDrawableIcPersonDefault,
                    androidAppDatabindingDrawableFromResourceAvatarImageAndroidDrawableIcPersonDefault, true);
        }

        // The listeners are final, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x40L) != 0) {

            userInfoView.setOnClickListener(userInfoClickListener);
            feedbackText.setOnClickListener(feedbackClickListener);
            articleCountText.setOnClickListener(articleClickListener);
            followCountText.setOnClickListener(followClickListener);
            fanCountText.setOnClickListener(fanClickListener);
            aboutText.setOnClickListener(aboutClickListener);
            countText.setOnClickListener(settingsClickListener);
            levelText.setOnClickListener(levelClickListener);
            nameText.setOnClickListener(pushClickListener);
            pointText.setOnClickListener(agreementClickListener);
            signText.setOnClickListener(logoutClickListener);
        }
        // 0x44 excludes 0x10, so when only that account property changes, visibility keeps its
        // last value even though the avatar is refreshed.
        if ((dirtyFlags & 0x44L) != 0) {

            feedbackText.setVisibility(flog);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.nameText2, accountBeanShowName);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            TextViewBindingAdapter.setText(this.articleCountText, userCenterBeanArticleCountLangStringWenzhang);
            TextViewBindingAdapter.setText(this.followCountText, userCenterBeanFollowCountLangStringGuanzhu);
            TextViewBindingAdapter.setText(this.fanCountText, userCenterBeanFanCountLangStringFensi);
        }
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
    public void invalidateAll() {
        // Overwrites instead of ORing: pending bits are dropped, but the 0x40 bit they are
        // replaced with re-runs every update they would have caused.
        synchronized (this) {
            mDirtyFlags = 64;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 33:
                setCallback((UserViewModel) variable);
                return true;
            case 75:
                setUserCenter((UserCenterBean) variable);
                return true;
            case 74:
                setOperation((OperationBean) variable);
                return true;
            case 18:
                setAccount((AccountBean) variable);
                return true;
        }
        return false;
    }

    /**
     * Only fieldId 0, a whole-bean change, marks a bit; other properties of the bean return false.
     */
    public final boolean onChangeUserCenter(UserCenterBean UserCenter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeOperation(OperationBean Operation, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Besides a whole-bean change (0x4), property 31 sets 0x10, which refreshes the avatar, and
     * property 54 sets 0x20, which refreshes the show name. Any other property returns false.
     */
    public final boolean onChangeAccount(AccountBean Account, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 31: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 54: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setUserCenter(UserCenterBean UserCenter) {
        // Registering slot 0 first moves the change observer from any old bean to this one, so
        // later changes to it reach onFieldChange.
        updateRegistration(0, UserCenter);
        this.userCenter = UserCenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public void setOperation(OperationBean Operation) {
    }

    @Override
    public void setAccount(AccountBean Account) {
        updateRegistration(2, Account);
        this.account = Account;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setCallback(UserViewModel Callback) {
        // Unlike the beans, the callback is not registered for changes; only replacing it sets 0x8
        // and rebinds.
        this.callback = Callback;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    public final View.OnClickListener settingsClickListener;
    public final View.OnClickListener fanClickListener;
    public final View.OnClickListener logoutClickListener;
    public final View.OnClickListener aboutClickListener;
    public final View.OnClickListener articleClickListener;
    public final View.OnClickListener pushClickListener;
    public final View.OnClickListener levelClickListener;
    public final View.OnClickListener userInfoClickListener;
    public final View.OnClickListener agreementClickListener;
    public final View.OnClickListener followClickListener;
    public final View.OnClickListener feedbackClickListener;

    @Override
    public final void onItemClick(int id, View view) {
        // The current callback is read at click time and the click does nothing if none is set,
        // and unknown ids are ignored. For example, followCountText carries id 3 and ends in
        // onOrderClick.
        switch (id) {
            case 1: {
                UserViewModel vm = this.callback;
                if (vm != null) {
                    vm.onEditProfileClick(view);
                }
                break;
            }
            case 2: {
                UserViewModel vm = this.callback;
                if (vm != null) {
                    vm.onProfileClick(view);
                }
                break;
            }
            case 3: {
                UserViewModel vm = this.callback;
                if (vm != null) {
                    vm.onOrderClick(view);
                }
                break;
            }
            case 4: {
                UserViewModel vm = this.callback;
                if (vm != null) {
                    vm.onCollectionClick(view);
                }
                break;
            }
            case 5: {
                UserViewModel vm = this.callback;
                if (vm != null) {
                    vm.onAboutClick(view);
                }
                break;
            }
            case 6: {
                UserViewModel vm = this.callback;
                if (vm != null) {
                    vm.onPrivacyClick(view);
                }
                break;
            }
            case 7: {
                UserViewModel vm = this.callback;
                if (vm != null) {
                    vm.onAgreementClick(view);
                }
                break;
            }
            case 8: {
                UserViewModel vm = this.callback;
                if (vm != null) {
                    vm.onMessageClick(view);
                }
                break;
            }
            case 9: {
                UserViewModel vm = this.callback;
                if (vm != null) {
                    vm.onLogoutClick(view);
                }
                break;
            }
            case 10: {
                UserViewModel vm = this.callback;
                if (vm != null) {
                    vm.onPushSettingClick(view);
                }
                break;
            }
            case 11: {
                UserViewModel vm = this.callback;
                if (vm != null) {
                    vm.onFeedbackClick(view);
                }
                break;
            }
            default:
                break;
        }
    }

}
