/*
 * Hosts the data section: a row of channel tabs at the top, a season title, and a three-page pager
 * of schedule, standings and scorers driven by bottom icon tabs. Loading runs as a chain through
 * LotteryViewModel. onResume requests the channel list, the tabs observer rebuilds the channel row
 * and asks for the selected channel's seasons, and the seasons observer calls updateSeasonText,
 * which hands the tournament and season ids to every created page. tabIndex and seasonIndex hold
 * the shared selection that each step reads.
 */
package home.data.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ddyc.lotterytool.R;
import com.ralrarix.base.ui.widget.MTabLayout;
import com.ralnevan.android.App;
import com.ralnevan.android.bean.CommonBean;
import com.ralnevan.android.bean.SeasonBean;
import com.ralnevan.android.bean.TabBean;

import app.base.BaseFragment;
import app.databinding2.TabPageBinding;
import app.event.upload.EventReporter;
import app.lottery.viewmodel.LotteryViewModel;
import app.signature.SeasonChooseDialog;
import app.storage.TabItem;
import app.util.DeviceUtils;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.ralrarix.base.ui.widget.LoadingLayout;

public class DataHomeFragment extends BaseFragment<TabPageBinding> implements View.OnClickListener {
    public LotteryViewModel viewModel;
    /**
     * Channel list from the last non-empty tabs response; its order matches the top tab row, so
     * tabIndex indexes both.
     */
    public List<TabBean> tabs = new ArrayList<>();
    public TabPagerAdapter pagerAdapter;

    /**
     * The three arrays share page order; getCount uses titles.length while initView builds one
     * bottom tab per selectedIcons entry, so the lengths must agree for icons and pages to line
     * up.
     */
    public String[] titles = {"赛程", "积分榜", "射手榜"};
    public int[] unselectedIcons = {R.drawable.icon_data_season_unselect, R.drawable.icon_data_score_unselect, R.drawable.icon_data_player_unselect};
    public int[] selectedIcons = {R.drawable.icon_data_season_select, R.drawable.icon_data_score_select, R.drawable.icon_data_player_select};
    /**
     * Keys 0, 1 and 2 are pager positions in the order of titles. The map is filled lazily by
     * TabPagerAdapter or restored in initData.
     */
    public Map<Integer, DataChildFragment> fragments = new HashMap<>();
    public ArrayList<com.flyco.tablayout.listener.CustomTabEntity> channelTabs = new ArrayList<>();
    /**
     * Index into tabs of the selected channel, changed only by the top row's selection listener
     * and not reset when a new channel list arrives.
     */
    public int tabIndex = 0;
    /**
     * Index into the season list, reset to 0 on every seasons response and changed by the season
     * dialog.
     */
    public int seasonIndex = 0;

    public static DataHomeFragment newInstance() {
        return new DataHomeFragment();
    }

    @Override
    public void initData(Bundle args) {
        viewModel = androidx.lifecycle.ViewModelProviders.of(this).get(LotteryViewModel.class);
        // Restored pages go back under their pager positions so updateSeasonText still reaches the
        // pages the pager restores, and getItem does not build second copies.
        if (args != null) {
            FragmentManager manager = getChildFragmentManager();
            SeasonFragment season = (SeasonFragment) manager.getFragment(args, SeasonFragment.class.getSimpleName());
            IntegralFragment integral = (IntegralFragment) manager.getFragment(args, IntegralFragment.class.getSimpleName());
            PlayerRankFragment rank = (PlayerRankFragment) manager.getFragment(args, PlayerRankFragment.class.getSimpleName());
            if (season != null) {
                fragments.put(0, season);
            }
            if (integral != null) {
                fragments.put(1, integral);
            }
            if (rank != null) {
                fragments.put(2, rank);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.module_home_data_fragment;
    }

    @Override
    public void setListener() {
        // A non-empty channel list replaces tabs and moves on to the season request; if tabIndex
        // is past the end of the new list, loadRound does nothing. An empty list shows the empty
        // state; a failed response or null data shows the error state.
        viewModel.tabs.observe(this, bean -> {
            if (bean.getCode() == 0 && bean.getData() != null) {
                if (bean.getData().size() > 0) {
                    tabs.clear();
                    tabs.addAll(bean.getData());
                    buildTabs();

                    loadRound();
                } else {
                    binding.loadingView.setStatus(LoadingLayout.STATUS_EMPTY);
                }
            } else {
                binding.loadingView.setStatus(LoadingLayout.STATUS_ERROR);
            }
        });
        // With an empty season list the title is hidden, and updateSeasonText, finding size 0 <=
        // seasonIndex 0, sets the error state and its text. Otherwise the first season is sent to
        // the pages, and the content view is shown afterwards.
        viewModel.seasons.observe(this, bean -> {
            if (bean.getCode() == 0 && bean.getData() != null) {
                if (bean.getData().size() == 0) {
                    binding.titleView.setVisibility(View.GONE);
                    seasonIndex = 0;
                    updateSeasonText();
                } else {
                    binding.titleView.setVisibility(View.VISIBLE);
                    seasonIndex = 0;
                    updateSeasonText();

                    binding.loadingView.setStatus(LoadingLayout.STATUS_CONTENT);
                }
            } else {
                binding.loadingView.setStatus(LoadingLayout.STATUS_ERROR);
            }
        });
        // Retry restarts the whole chain from the channel list, not only the season request.
        binding.loadingView.setOnRetryListener(v -> {
            viewModel.refresh();
            binding.loadingView.setStatus(LoadingLayout.STATUS_LOADING);
        });
    }

    @Override
    public void initView() {
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        // A limit of 3 covers all three pages from any position, so every page is created and
        // kept, and updateSeasonText reaches each through the fragments map.
        binding.viewPager.setOffscreenPageLimit(3);

        for (int i = 0; i < selectedIcons.length; i++) {
            TabItem tabItem = new TabItem(selectedIcons[i], unselectedIcons[i]);
            channelTabs.add(tabItem);
        }
        binding.bottomTabs.setTabData(channelTabs);
        // Bottom icons and pager mirror each other: a tap moves the pager, and any page change,
        // swipes included, moves the selected icon.
        binding.bottomTabs.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabSelect(int position) {
                binding.viewPager.setCurrentItem(position);
            }
        });

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int i) {
                binding.bottomTabs.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Opens on the standings page, position 1.
        binding.viewPager.setCurrentItem(1);

        binding.tabLayout.addOnTabSelectedListener(new MTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(MTabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(MTabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(MTabLayout.Tab tab) {
                int index = tab.getPosition();
                // Selecting the channel already held in tabIndex triggers no season reload.
                if (index != tabIndex) {
                    tabIndex = index;
                    loadRound();
                }
            }
        });

        binding.icon.setOnClickListener(this);
        binding.titleView.setOnClickListener(this);
    }

    /**
     * Names come in tabs order, so a position picked in the category popup is also the top-row tab
     * to select.
     */
    public List<String> getChannelNames() {
        List<String> channelNames = new ArrayList<>();
        for (int i = 0; i < tabs.size(); i++) {
            TabBean channel = tabs.get(i);
            channelNames.add(channel.getChannelName());
        }
        return channelNames;
    }

    /**
     * Falls back to the error state when seasons are absent or seasonIndex is past the end.
     * Otherwise it sets the title and calls loadData on each page created so far, passing the
     * current channel's tournament id and the season id.
     */
    public final void updateSeasonText() {
        CommonBean<ArrayList<SeasonBean>> data = viewModel.seasons.getValue();
        if (data == null || data.getData() == null || data.getData().size() <= seasonIndex) {
            binding.loadingView.setStatus(LoadingLayout.STATUS_ERROR);
            binding.loadingView.setErrorText("赛季信息请求失败");
            return;
        }
        SeasonBean bean = data.getData().get(seasonIndex);
        binding.titleView.setText(bean.getSName() + "赛季");
        for (DataChildFragment fragment : fragments.values()) {
            fragment.loadData(tabs.get(tabIndex).getTournamentId(), bean.getSId());
        }
    }


    /**
     * Rebuilds the top row from scratch so it matches tabs one to one; tabIndex is left unchanged.
     */
    public final void buildTabs() {
        binding.tabLayout.removeAllTabs();
        for (TabBean query : tabs) {
            MTabLayout.Tab tab = binding.tabLayout.newTab();
            tab.setText(query.getChannelName());
            binding.tabLayout.addTab(tab);
        }
    }

    /**
     * Skipped while tabIndex lies outside tabs; the result arrives through the seasons observer.
     */
    public final void loadRound() {
        if (tabs.size() > tabIndex) {
            viewModel.loadSeasons(tabs.get(tabIndex).getTournamentId());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_category:
                // Picking a channel selects its top tab, which runs onTabSelected and reloads
                // seasons only when the channel differs.
                viewModel.createCategoryPopup(getChannelNames(), pos -> {
                    getBinding().tabLayout.selectTab(getBinding().tabLayout.getTabAt(pos), true);
                }, tabIndex).showAsDropDown(getBinding().tabLayout);
                break;
            case R.id.tv_season_choose:
                // A null value means no seasons response has been stored yet.
                if (viewModel.seasons.getValue() == null) {
                    DeviceUtils.showToast(App.getInstance(), "暂无数据");
                } else {
                    // Choosing a different season only reruns updateSeasonText; no new season list
                    // is requested.
                    new SeasonChooseDialog(getActivity(), viewModel.seasons.getValue().getData(), index -> {
                        if (seasonIndex != index) {
                            seasonIndex = index;
                            updateSeasonText();
                        }
                    }).show();
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        EventReporter.recordEvent("P_ZL0003", "");
        // Loads only while no channel response is stored, so coming back to the page keeps the
        // current selection.
        if (viewModel.tabs.getValue() == null) {
            binding.loadingView.setStatus(LoadingLayout.STATUS_LOADING);
            viewModel.refresh();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        FragmentManager manager = getChildFragmentManager();
        for (DataChildFragment fragment : fragments.values()) {
            // Keys must match the lookups in initData, or restored pages will not be found.
            manager.putFragment(outState, fragment.getClass().getSimpleName(), fragment);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Serves the three pages from the fragments map, creating each page on first request so the
     * map and the pager share the same instances.
     */
    public class TabPagerAdapter extends FragmentStatePagerAdapter {

        public TabPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public String getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public Fragment getItem(int pos) {
            // Position 0 is the schedule, 1 the standings and any other position the scorer
            // ranking; an entry restored by initData is returned as it is.
            if (!fragments.containsKey(pos)) {
                switch (pos) {
                    case 0:
                        fragments.put(pos, SeasonFragment.newInstance());
                        break;
                    case 1:
                        fragments.put(pos, IntegralFragment.newInstance());
                        break;
                    default:
                        fragments.put(pos, PlayerRankFragment.newInstance());
                }
            }
            return fragments.get(pos);
        }
    }
}
