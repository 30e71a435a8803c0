/*
 * Binds the user center page's name and follow label from four variables, and rewrites both views
 * in full on every pass rather than per changed field. Each setter stores its variable and calls
 * invalidateAll, which sets the single dirty bit and requests a rebind. A change inside the
 * observed UserCenterBean reaches onFieldChange and sets the same bit. executeBindings then clears
 * the flag and rewrites the views from the current fields. The two click listeners read the page
 * state and bean only when clicked.
 */
package app.databinding2;

import android.app.Activity;
import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.bean.AccountBean;
import com.ralnevan.android.bean.UserCenterBean;
import com.ralrarix.base.ui.widget.MTabLayout;

import app.user.relation.UserProfileViewModel;
import app.util.DeviceUtils;

/**
 * Binds module_user_center_activity. The name shows the account's name on the user's own page
 * (loading is true there), the page's nickname on another's. On another user's page tvLevel is the follow button: its text follows
 * the profile's follow status and a click goes to the page state's onFollowClick. The back icon
 * closes the page.
 */
public class ModuleUserCenterActivityBinding extends UserCenterBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the four id-only views to slots 3 to 6 of the seven-slot array from mapBindings. Slots
     * 0 to 2 are the tagged root, tvName and tvLevel.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.ll_container, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }

    public final LinearLayout rootLayout;

    /**
     * Starts at -1, so hasPendingBindings reports true even before the constructor's invalidateAll
     * narrows the flags to 1.
     */
    public long mDirtyFlags = -1L;

    public ModuleUserCenterActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ModuleUserCenterActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, 0, which setUserCenter registers.
        super(bindingComponent, root, 1, (ImageView) bindings[3], (LinearLayout) bindings[4],
                (MTabLayout) bindings[5], (TextView) bindings[1], (TextView) bindings[2], (ViewPager) bindings[6]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The layout's binding tags have served mapBindings and are cleared.
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
        this.tvLevel.setTag(null);
        ivBack.setOnClickListener(v -> {
            Context host = DeviceUtils.getActivity(v);
            if (host instanceof Activity) {
                ((Activity) host).finish();
            }
        });
        tvLevel.setOnClickListener(v -> {
            // Both fields are read at click time, so a page state or bean set later is the one
            // used. With no page state the click does nothing.
            if (mPageState != null) {
                mPageState.onFollowClick(v, mUserCenter);
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so the variables can be set only through the typed setters.
        return false;
    }

    @Override
    public void setAccount(AccountBean account) {
        this.mAccount = account;
        invalidateAll();
    }

    @Override
    public void setLoading(Boolean loading) {
        this.mLoading = loading;
        invalidateAll();
    }

    @Override
    public void setUserCenter(UserCenterBean userCenter) {
        // Observed: a follow changes the bean's followStatus, and the button follows it.
        updateRegistration(0, userCenter);
        this.mUserCenter = userCenter;
        invalidateAll();
    }

    @Override
    public void setPageState(UserProfileViewModel pageState) {
        this.mPageState = pageState;
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Any change of the bean, whatever its fieldId, marks the whole binding dirty.
            mDirtyFlags = 1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // A null loading counts as false, so the page is treated as another user's.
        boolean self = Boolean.TRUE.equals(mLoading);
        // Example: loading true with an account gives its showName. Loading true without an
        // account falls back to the nickname, or to null when no bean is set.
        tvName.setText(self && mAccount != null ? mAccount.getShowName() : mUserCenter == null ? null : mUserCenter.getNickName());
        tvLevel.setVisibility(self || mUserCenter == null ? View.GONE : View.VISIBLE);
        if (mUserCenter != null) {
            // followStatus 0 gives follow_add and any other value gives follow_already. With no
            // bean the text is left as it was, but the view is gone in that case anyway.
            tvLevel.setText(mUserCenter.getFollowStatus() == 0 ? R.string.follow_add : R.string.follow_already);
        }
    }
}
