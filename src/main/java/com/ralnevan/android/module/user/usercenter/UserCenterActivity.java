/*
 * Shows a user's profile page: a header bound from UserCenterBean, a row of label chips, and a tab
 * pager of article, follow, fan and blacklist lists. initData gets the view model and reads the
 * target user id and start tab from the intent, where a navigator JSON parameter can override the
 * id. It also registers for login changes. onViewReady then observes the loading state and the
 * user info and starts the first load. Each user-info value rebuilds the labels and tabs through
 * bindUserCenter. EventBus events received between onStart and onStop patch the follow and fan
 * counts in both the titles list and the visible tabs. A successful login result reloads the
 * profile, and logout closes the page.
 */
package com.ralnevan.android.module.user.usercenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProviders;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.base.BaseActivity;
import com.ralnevan.android.bean.EventUserCare;
import com.ralnevan.android.bean.EventUserCenterNum;
import com.ralnevan.android.bean.UserCenterBean;
import com.ralnevan.android.navigator.NavigatorBean;

import app.databinding.UserSession;
import app.databinding2.UserCenterBinding;
import app.dialog.LoadingDialogHelper;
import app.user.fragment.ArticleListFragment;
import app.user.fragment.BlackListFragment;
import app.user.fragment.FansListFragment;
import app.user.fragment.FollowListFragment;
import app.user.relation.UserProfileViewModel;
import app.session.LoginManager;
import app.storage.pager.TabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 个人中心首页
 */
public class UserCenterActivity extends BaseActivity<UserCenterBinding> implements LoginManager.LoginListener {

    /**
     * Created in initData and read by every handler below, so it must be set before onViewReady or
     * any event arrives.
     */
    public UserProfileViewModel viewModel;
    /**
     * Page selected once the tabs are built; read from the "tab_index" extra and 0 when absent.
     */
    public int tabIndex = 0;

    /**
     * Opens the profile on the first tab.
     */
    public static void start(Context context, String userId) {
        start(context, userId, 0);
    }

    public static void start(Context context, String userId, int tabIndex) {
        Intent intent = new Intent(context, UserCenterActivity.class);
        intent.putExtra("tab_index", tabIndex);
        intent.putExtra("extra_key_user_id", userId);
        context.startActivity(intent);
    }

    /**
     * Changes the follow count by one: status 0 decrements and any other status increments, so 5
     * becomes 4 after an unfollow. On another user's profile there is only the article tab, so the
     * title updates are skipped, but the counter still changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventUserCare care) {
        if (care.status == 0) {
            viewModel.followStatus--;
        } else {
            viewModel.followStatus++;
        }

        SpannableString followTitle = new SpannableString("关注 " + viewModel.followStatus);
        // The smaller size starts at index 2, the space after the two-character label, so for "关注
        // 12" it covers " 12".
        followTitle.setSpan(new RelativeSizeSpan(0.8f), 2, followTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (titles.size() > 1) {
            titles.set(1, followTitle);
        }
        if (binding.tabLayout.getTabCount() > 1) {
            binding.tabLayout.getTabAt(1).setText(followTitle);
        }
    }

    /**
     * Sets the follow and fan counts to the absolute values in the bean and resets followStatus to
     * match, so later ±1 changes start from that count. A null bean is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventUserCenterNum num) {
        UserCenterBean bean = num.bean;
        if (bean == null) {
            return;
        }

        viewModel.followStatus = bean.getFollowCount();

        SpannableString followTitle = new SpannableString("关注 " + num.bean.getFollowCount());
        followTitle.setSpan(new RelativeSizeSpan(0.8f), 2, followTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString fanTitle = new SpannableString("粉丝 " + num.bean.getFanCount());
        fanTitle.setSpan(new RelativeSizeSpan(0.8f), 2, fanTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The stored title is updated as well as the visible tab, so the two stay in step.
        if (titles.size() > 1) {
            titles.set(1, followTitle);
        }
        if (titles.size() > 2) {
            titles.set(2, fanTitle);
        }

        if (binding.tabLayout.getTabCount() > 1) {
            binding.tabLayout.getTabAt(1).setText(followTitle);
        }

        if (binding.tabLayout.getTabCount() > 2) {
            binding.tabLayout.getTabAt(2).setText(fanTitle);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.module_user_center_activity;
    }

    /**
     * titles and fragments are parallel lists: position i of each describes page i, and bindTabs
     * hands both to the adapter.
     */
    public TabPagerAdapter adapter;
    public List<CharSequence> titles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();

    /**
     * Links the tab layout to the pager once; the pages arrive later through adapter.setData in
     * bindTabs.
     */
    @Override
    public void initView() {
        setupToolbarTitle("个人资料");
        adapter = new TabPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    public void onViewReady() {
        // The observers follow this activity's lifecycle; loadUserInfo feeds userInfoLiveData,
        // which in turn calls bindUserCenter.
        viewModel.stateLiveData.observe(this, this::handleAuthState);
        viewModel.userInfoLiveData.observe(this, this::bindUserCenter);
        viewModel.loadUserInfo();
    }

    /**
     * State 4 shows the loading dialog; any other state dismisses it.
     */
    public final void handleAuthState(int state) {
        if (state == 4) {
            LoadingDialogHelper.show(this);
        } else {
            LoadingDialogHelper.dismiss();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(this).get(UserProfileViewModel.class);
        tabIndex = getIntent().getIntExtra("tab_index", 0);
        String userId = getIntent().getStringExtra("extra_key_user_id");
        // Paired with removeListener in onDestroy.
        LoginManager.getInstance().addListener(this);
        viewModel.userId = userId;
        binding.setPageState(viewModel);
        // Runs after userId has been set from the extra, so a navigator parameter takes
        // precedence.
        readNavigatorParams(getIntent());
    }

    /**
     * Reads the userId field of the navigator's JSON parameter. If the JSON cannot be parsed or
     * has no userId, the error is printed and the id from the extra stays.
     */
    public final void readNavigatorParams(Intent intent) {
        NavigatorBean navigatorObject = (NavigatorBean) intent.getSerializableExtra("navigator_object_key");
        if (null != navigatorObject) {
            try {
                JSONObject jsonObject = new JSONObject(navigatorObject.getParam());
                viewModel.userId = jsonObject.getString("userId");
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }

        }
    }

    public final void showLabels(UserCenterBean userCenterBean) {
        // Cleared first so that a new user-info value does not stack chips on top of the previous
        // ones.
        binding.llContainer.removeAllViews();
        List<String> labels = userCenterBean.getLabels();
        // An empty label list hides the container.
        binding.llContainer.setVisibility(labels.size() > 0 ? View.VISIBLE : View.GONE);
        for (int i = 0; i < labels.size(); i++) {
            TextView textView = new TextView(this);
            textView.setBackgroundResource(R.drawable.shape_3775ff_stroke_radius2);
            textView.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.color_3775ff));
            textView.setTextSize(11);
            textView.setText(labels.get(i));
            textView.setGravity(Gravity.CENTER);
            textView.setIncludeFontPadding(false);
            // setPadding and leftMargin are raw pixels, while setTextSize(11) is in sp.
            textView.setPadding(8, 4, 8, 4);

            // The first chip keeps the container's default parameters; each later chip gets a
            // 10-pixel left gap.
            if (i != 0) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.leftMargin = 10;
                textView.setLayoutParams(layoutParams);
            }
            binding.llContainer.addView(textView);
        }

    }

    @Override
    public void onLogout() {
        finish();
    }

    @Override
    public void onResult(int resultCode, String message) {
        // Result code 0 reloads the profile; any other code is ignored.
        if (resultCode == 0) {
            viewModel.loadUserInfo();
        }
    }

    @Override
    public void onRequestStart() {

    }


    public final void bindUserCenter(UserCenterBean userCenterBean) {
        // Called for each user-info value. isSelf() is bound into the layout's loading variable,
        // and the session account is bound alongside the profile.
        binding.setLoading(viewModel.isSelf());
        binding.setUserCenter(userCenterBean);
        binding.setAccount(UserSession.getInstance().account);
        showLabels(userCenterBean);
        bindTabs(userCenterBean);
    }

    /**
     * Rebuilds every tab from scratch. The article tab is always first; the follow, fan and
     * blacklist tabs follow only on the user's own profile.
     */
    public final void bindTabs(UserCenterBean userCenterBean) {
        // Resets the counter that the EventUserCare handler adjusts.
        viewModel.followStatus = userCenterBean.getFollowCount();
        titles.clear();
        fragments.clear();

        SpannableString articleTitle = new SpannableString("文章 " + userCenterBean.getArticleCount());
        titles.add(articleTitle);
        fragments.add(ArticleListFragment.newInstance(viewModel.userId));

        // On the user's own profile the pages are article, follow, fan and blacklist at positions
        // 0–3, which are the indexes the event handlers update.
        if (viewModel.isSelf()) {
            articleTitle.setSpan(new RelativeSizeSpan(0.8f), 2, articleTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            SpannableString followTitle = new SpannableString("关注 " + userCenterBean.getFollowCount());
            followTitle.setSpan(new RelativeSizeSpan(0.8f), 2, followTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            SpannableString fanTitle = new SpannableString("粉丝 " + userCenterBean.getFanCount());
            fanTitle.setSpan(new RelativeSizeSpan(0.8f), 2, fanTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            titles.add(followTitle);
            titles.add(fanTitle);
            fragments.add(FollowListFragment.newInstance(viewModel.userId));
            fragments.add(FansListFragment.newInstance(viewModel.userId));
            titles.add("黑名单");
            fragments.add(BlackListFragment.newInstance(viewModel.userId));
        }

        // Keeps every tab page alive, at most four, so switching tabs does not recreate them.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        adapter.setData(fragments, titles);
        // Jumps without animation. ViewPager clamps an out-of-range index, so start(context, id,
        // 2) on another user's profile, which has one page, shows page 0.
        binding.viewPager.setCurrentItem(tabIndex, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Events are delivered only while the activity is started; unregistered again in onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the listener added in initData, so no login callbacks reach this finished
        // activity.
        LoginManager.getInstance().removeListener(this);
    }
}
