/*
 * Shows two tabs, one holding NewsRecordFragment and one holding AttitudeRecordFragment, in a
 * ViewPager tied to a TabLayout. The activity registers with LoginManager while alive and finishes
 * on logout.
 */
package com.ralnevan.android.module.user.record;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.base.BaseActivity;

import app.databinding2.TabViewPagerBinding;
import app.main.client.ui.user.record.fragment.AttitudeRecordFragment;
import app.main.client.ui.user.record.fragment.NewsRecordFragment;
import app.session.LoginManager;

/**
 * 我的足迹
 */
public class RecordActivity extends BaseActivity<TabViewPagerBinding> implements LoginManager.LoginListener {

    /**
     * The array sets the tab labels and, through getCount, the number of pages. Its order must
     * match getItem, where index 0 is the news fragment.
     */
    public String[] tabTitles = {"看过的资讯", "看过的态度"};

    public TabAdapter tabAdapter;

    @Override
    public void onResult(int code, String msg) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        LoginManager.getInstance().addListener(this);
    }

    @Override
    public void onLogout() {
        finish();
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LoginManager.getInstance().removeListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_record;
    }


    @Override
    public void initView() {
        setupToolbarTitle("我的足迹");
        tabAdapter = new TabAdapter(getSupportFragmentManager(), tabTitles);
        binding.viewpager.setAdapter(tabAdapter);
        // setupWithViewPager takes the tab labels from the adapter's getPageTitle.
        binding.tabLayout.setupWithViewPager(getBinding().viewpager);
    }

    public static class TabAdapter extends FragmentPagerAdapter {

        public String[] titles;

        public TabAdapter(FragmentManager fm, String[] titles) {
            super(fm);
            this.titles = titles;
        }

        @Override
        public int getCount() {
            // A null array gives zero pages instead of failing.
            return titles == null ? 0 : titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public Fragment getItem(int position) {
            // Every position other than 0 yields the attitude fragment, so extra titles would
            // repeat it. A new fragment is made on each call.
            if (position == 0) {
                return NewsRecordFragment.newInstance();
            } else {
                return AttitudeRecordFragment.newInstance();
            }
        }
    }
}
