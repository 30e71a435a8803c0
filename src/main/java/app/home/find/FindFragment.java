/*
 * Hosts the find page: a tab strip and a view pager with one page per channel, fed by the view
 * model's channel LiveData. Each emission rebuilds the adapter's channels and the tabs, then keeps
 * the channel last chosen in the picker popup if it is still listed, or else selects the default
 * channel. A tab listener and a page listener keep the strip and the pager on the same index. The
 * banner opens a drag-sort popup built from the shown channels and the rest of the full list. Its
 * callback pushes the edited order back into the same LiveData, which runs this rebuild again.
 */
package app.home.find;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProviders;

import com.ddyc.lotterytool.R;
import com.ralrarix.base.ui.widget.LoadingLayout;
import com.ralrarix.base.ui.widget.MTabLayout;
import com.ralnevan.android.App;
import com.ralnevan.android.bean.MatchTypeBean;
import com.ralnevan.android.module.home.attitude.HomeAttitudeFragment;
import com.ralnevan.android.module.home.find.FindViewModel;

import app.base.BaseFragment;
import app.databinding2.StatsListBinding;
import app.databinding2.TabPagerBinding;
import app.home.find.saiku.SaiKuAccountFragment;
import home.find.ui.FindTabFragment;
import app.event.upload.EventReporter;
import app.ui.picker.DragSortPopup;
import app.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现
 */
public class FindFragment extends BaseFragment<TabPagerBinding> {
    public FindViewModel viewModel;
    public LoadingLayout loadingLayout;
    public MTabLayout tabLayout;
    public ViewPager viewPager;
    public FindPagerAdapter pagerAdapter;
    /**
     * Holds the tabs in display order, each tagged with its channel bean, so its indexes match the
     * adapter's pages; selectChannelByType searches it by tag.
     */
    public List<MTabLayout.Tab> tabItems = new ArrayList<>();
    public ChannelStyleProvider channelViewModel;
    /**
     * Null until the banner is first tapped; each tap replaces it with a new popup. Every channel
     * emission reads its selected item to restore the page.
     */
    public DragSortPopup<MatchTypeBean> categoryPopup;

    public FindFragment() {
    }

    public static FindFragment newInstance() {
        return new FindFragment();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(this).get(FindViewModel.class);
        channelViewModel = ViewModelProviders.of(this).get(ChannelStyleProvider.class);
        // Registers the view model as an observer of this fragment's lifecycle, so any lifecycle
        // callbacks it declares run with the fragment's.
        getLifecycle().addObserver(viewModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.module_find_fragment;
    }

    @Override
    public void initObservers() {
        viewModel.getMatchTypesLiveData().observe(this, list -> {
            // The adapter is made on the first emission, so viewPager must already be set by
            // initView before data arrives.
            if (pagerAdapter == null) {
                pagerAdapter = new FindPagerAdapter(getChildFragmentManager());
                viewPager.setAdapter(pagerAdapter);
            }

            pagerAdapter.setChannels(list);
            // Tabs are rebuilt from scratch on every emission, and tabItems is cleared in step, so
            // tab i, tabItems[i] and page i all refer to list[i].
            tabLayout.removeAllTabs();
            tabItems.clear();
            for (MatchTypeBean item : list) {
                MTabLayout.Tab tab = tabLayout.newTab();
                tab.setText(item.getChannelName());
                tab.setTag(item);
                tabLayout.addTab(tab);
                tabItems.add(tab);
            }
            // An empty channel list stops here, before anything is selected.
            if (tabItems.size() == 0) {
                return;
            }

            if (categoryPopup != null) {
                MatchTypeBean cache = categoryPopup.getSelectedItem();
                if (cache != null) {
                    // The cached item is found with equals, so it is kept only when
                    // MatchTypeBean's equals accepts an element of the new list. For example, a
                    // channel picked at index 3 that now sits at index 1 moves the pager to 1.
                    if (list.contains(cache)) {
                        viewPager.setCurrentItem(list.indexOf(cache));
                        return;
                    }
                }
            }
            selectDefaultChannel(list);
        });

        viewModel.getStatus().observe(this, status -> {
            if (status == null) {
                return;
            }
            loadingLayout.setStatus(status);
        });
    }

    /**
     * Selects the first channel named "热门", or index 0 when none matches; for names [A, 热门, B] it
     * selects index 1. The tab is selected in a posted task, and that selection moves the pager
     * through the tab listener. The choice is also stored in the popup so a later emission can
     * restore it.
     */
    public final void selectDefaultChannel(List<MatchTypeBean> channels) {
        int selectIndex = 0;
        for (int i = 0; i < channels.size(); i++) {
            MatchTypeBean item = channels.get(i);
            if ("热门".equals(item.getChannelName())) {
                selectIndex = i;
                break;
            }
        }
        final int selectIndex2 = selectIndex;
        binding.tabLayout.post(() -> binding.tabLayout.selectTab(binding.tabLayout.getTabAt(selectIndex2), true));
        if (categoryPopup != null) {
            categoryPopup.setSelectedItem(channels.get(selectIndex2));
        }
    }

    @Override
    public void initView() {
        loadingLayout = getBinding().loadingLayout;
        // Retry asks the view model to reload the channel list.
        loadingLayout.setOnRetryListener(v -> viewModel.loadMatchTypes());
        tabLayout = getBinding().tabLayout;
        tabLayout.addOnTabSelectedListener(new MTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(MTabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(MTabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(MTabLayout.Tab tab) {
                // A tab selection moves the pager; the page listener below does the reverse.
                FindFragment.getViewPager(FindFragment.this).setCurrentItem(tab.getPosition());
            }
        });

        viewPager = getBinding().viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Selects the tab at the new page index; tabs and pages share indexes because both
                // are built from the same list.
                FindFragment.getTabLayout(FindFragment.this).selectTab(FindFragment.getTabLayout(FindFragment.this).getTabAt(position), true, false);
            }


            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }


            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        getBinding().ivBanner.setOnClickListener(v -> {
            // The banner does nothing until the full channel list has loaded.
            if (viewModel.getMatchTypesList() == null || viewModel.getMatchTypesList().isEmpty()) {
                return;
            }
            List<MatchTypeBean> userItems = viewModel.getMatchTypesLiveData().getValue();
            if (userItems == null) {
                userItems = new ArrayList<>();
            }
            List<MatchTypeBean> moreList = new ArrayList<>(viewModel.getMatchTypesList());
            // The popup's second list is the full list minus the shown channels, removed by
            // equals. For example, full [A, B, C, D] with shown [B, D] gives [A, C].
            moreList.removeAll(userItems);
            StatsListBinding binding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(App.getInstance()), R.layout.layout_category_find, null, false);
            // The popup opens with the visible page as its default position.
            categoryPopup = new FindCategoryPopup(this, this, binding, R.layout.item_find_category_layout, userItems, moreList, viewPager.getCurrentItem(), channelViewModel);
            categoryPopup.setCallback(new FindSelectionCallback(this));
            categoryPopup.showAsDropDown(tabLayout);
        });
    }

    /**
     * Static accessors let the anonymous listeners and FindSelectionCallback reach these fields.
     */
    public static ViewPager getViewPager(FindFragment findFragment) {
        return findFragment.viewPager;
    }

    public static MTabLayout getTabLayout(FindFragment findFragment) {
        return findFragment.tabLayout;
    }

    public static FindViewModel getViewModel(FindFragment findFragment) {
        return findFragment.viewModel;
    }

    /**
     * Moves the pager to the first tab whose tagged bean has the given type. A call before
     * initView, or a type with no tab, does nothing.
     */
    public void selectChannelByType(int type) {
        if (viewPager == null) {
            return;
        }
        int selectedIndex = CollectionUtils.findIndex(tabItems, channel -> {
            Object bean = channel.getTag();
            return bean != null && bean instanceof MatchTypeBean && ((MatchTypeBean) bean).getType() == type;
        });
        if (selectedIndex >= 0) {
            viewPager.setCurrentItem(selectedIndex);
        }
    }

    /**
     * HomeActivity's tab switch: the value is a channel type (2 opens the SaiKu account channel).
     */
    public void setCurrentTab(int type) {
        selectChannelByType(type);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Records a page-view event every time the page resumes.
        EventReporter.recordEvent("P_FX0001", "");
    }

    public static class FindPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * The adapter's own list; setChannels copies into it, so later changes to the caller's
         * list do not alter the pages.
         */
        public List<MatchTypeBean> channels = new ArrayList<>();

        public FindPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return channels.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes notifyDataSetChanged drop and recreate every page, so a
            // reordered channel list builds fresh fragments instead of reusing ones at their old
            // positions.
            return POSITION_NONE;
        }

        public void setChannels(List<MatchTypeBean> channels) {
            this.channels.clear();
            // A null list leaves the adapter empty, with zero pages.
            if (channels != null) {
                this.channels.addAll(channels);
            }
            notifyDataSetChanged();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return channels.get(position).getChannelName();
        }

        @Override
        public Fragment getItem(int position) {
            MatchTypeBean bean = channels.get(position);
            // Type 2 gets the account page, type 4 the attitude feed. Every other type gets a tab
            // page built from the channel's fields.
            if (bean.getType() == 2) {
                return SaiKuAccountFragment.newInstance();
            }
            if (bean.getType() == 4) {
                return new HomeAttitudeFragment();
            }
            return FindTabFragment.newInstance(bean.getType(), bean.getLotteryId(), bean.getChannelId(), bean.getChannelName(), bean.getImgUrl());
        }
    }
}
