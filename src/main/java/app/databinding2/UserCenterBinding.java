/*
 * Abstract binding base for a user center page, holding six located views and four bound values:
 * an account, a loading flag, user center data and a page-state view model. Subclasses pass the
 * views in through the constructor and implement the four setters.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ralrarix.base.ui.widget.MTabLayout;
import com.ralnevan.android.bean.AccountBean;
import com.ralnevan.android.bean.UserCenterBean;

import app.user.relation.UserProfileViewModel;

public abstract class UserCenterBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final LinearLayout llContainer;
    public final MTabLayout tabLayout;
    public final TextView tvName;
    public final TextView tvLevel;
    public final ViewPager viewPager;

    public AccountBean mAccount;

    public Boolean mLoading;

    public UserCenterBean mUserCenter;

    public UserProfileViewModel mPageState;

    /**
     * Only the view fields are set here; the four value fields start as null until their setters
     * run.
     */
    public UserCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ImageView ivBack, LinearLayout llContainer, MTabLayout tabLayout, TextView tvName,
                                TextView tvLevel, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.llContainer = llContainer;
        this.tabLayout = tabLayout;
        this.tvName = tvName;
        this.tvLevel = tvLevel;
        this.viewPager = viewPager;
    }

    public abstract void setAccount(AccountBean account);

    public abstract void setLoading(Boolean loading);

    public abstract void setUserCenter(UserCenterBean userCenter);

    public abstract void setPageState(UserProfileViewModel pageState);
}
