/*
 * Hosts the live-scores home screen: a tab strip, a ViewPager of per-channel LiveTabFragment
 * pages, and a STOMP socket that feeds live updates. LiveHomeViewModel publishes the load status,
 * ordered tab list, care matches, attitudes and socket payloads as LiveData. initObservers copies
 * the tabs into the field the pager adapter reads, and rebroadcasts the other three data streams
 * on EventBus. A Handler loop started in initData reconnects the socket while the lifecycle flag
 * says it is down, and releaseResources stops both the loop and the socket on destroy. A click on
 * the iv_category view opens a drag-sort popup whose edits go back to the view model and are
 * persisted as JSON.
 */
package app.live.home;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.ddyc.lotterytool.R;
import com.ralrarix.base.ui.widget.MTabLayout;
import com.ralnevan.android.App;
import com.ralnevan.android.bean.EventLiveDataCareChange;
import com.ralnevan.android.bean.EventLiveDataUpdate;
import com.ralnevan.android.bean.LiveAttitudeEvent;
import com.ralnevan.android.bean.TabBean;

import app.databinding2.MainViewPagerBinding;
import app.databinding2.StatsListBinding;
import app.ui.picker.DragSortPopup;
import app.ui.picker.SelectionCallback;
import app.ad.operation.AdCallback;
import app.ad.operation.AdRequest;
import app.api.ApiUrls;
import app.event.upload.EventReporter;
import app.session.LoginManager;
import app.storage.PreferenceStore;
import app.util.DateUtils;
import app.util.DeviceUtils;
import app.error.ErrorMessage;

import app.base.BaseFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import ua.naiksoftware.stomp.Stomp;
import ua.naiksoftware.stomp.StompClient;
import com.ralrarix.base.ui.widget.LoadingLayout;

public class LiveHomeFragment extends BaseFragment<MainViewPagerBinding> implements View.OnClickListener, LoginManager.LoginListener, LiveTabListener {
    public LiveHomeViewModel viewModel;
    public TabPagerAdapter pagerAdapter;
    public int currentTabIndex;
    /**
     * Backing list for TabPagerAdapter, whose getCount and getItem read this field; the tabs
     * observer replaces its contents in place.
     */
    public List<TabBean> tabs = new ArrayList<>();
    /**
     * Replaced on each connectStomp call together with disposables; releaseResources disconnects
     * and disposes whichever pair is current.
     */
    public StompClient stompClient;
    public CompositeDisposable disposables;
    public TabCategoryViewModel categoryViewModel;
    /**
     * Last popup opened by onClick, kept so a tab rebuild can restore its selected item.
     */
    public DragSortPopup categoryPopup;

    public static LiveHomeFragment newInstance() {
        return new LiveHomeFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.module_home_live_fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(this).get(LiveHomeViewModel.class);
        // Scoped to this fragment and handed to every popup, so all popups opened here share the
        // same selection view model.
        categoryViewModel = ViewModelProviders.of(LiveHomeFragment.this).get(TabCategoryViewModel.class);
        // Removed again in onDestroy; login events arrive through onResult, onReset and onLogout.
        LoginManager.getInstance().addListener(this);
        // Starts the reconnect loop, which connects the live socket on its first run.
        handler.post(runnable);
    }


    /**
     * Tears down any previous client and subscriptions, builds an OkHttp-backed client with
     * 3-second heartbeats both ways, subscribes to today's and yesterday's topics, and then
     * connects. Each payload on either topic is set on liveData, and observeOn(mainThread) is
     * needed because LiveData.setValue must run on the main thread. Only OPENED raises
     * stompConnected, so if that event has not arrived by the next 10-second tick, the loop
     * rebuilds the client again.
     */
    @SuppressLint("CheckResult")
    public final void connectStomp(MutableLiveData<String> liveData) {
        // Bails out before touching the socket when there is no view model; the reconnect loop
        // checks the same field.
        if (viewModel == null) return;
        String url = ApiUrls.liveWebSocketUrl;
        // Disconnecting the old client and disposing the old subscriptions keeps at most one
        // connection and one set of subscriptions alive across repeated calls.
        if (stompClient != null) stompClient.disconnect();
        stompClient = Stomp.over(Stomp.ConnectionProvider.OKHTTP, url);
        if (disposables != null) disposables.dispose();
        disposables = new CompositeDisposable();
        stompClient.withClientHeartbeat(3 * 1000).withServerHeartbeat(3 * 1000);
        Disposable disposable = stompClient.lifecycle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(lifecycleEvent -> {
                    switch (lifecycleEvent.getType()) {
                        case OPENED:
                            stompConnected = true;
                            Log.e("hello", "Stomp connection opened");
                            break;
                        case ERROR:
                            stompConnected = false;
                            Log.e("hello", "Stomp connection error", lifecycleEvent.getException());
                            break;
                        case CLOSED:
                            stompConnected = false;
                            Log.e("hello", "Stomp connection closed");
                            break;
                        case FAILED_SERVER_HEARTBEAT:
                            stompConnected = false;
                            Log.e("hello", "Stomp failed server heartbeat");
                            break;
                    }
                });
        disposables.add(disposable);
        String today = DateUtils.today();
        // The topic name is the shared format filled with a date string, and both dates feed the
        // same liveData, so an observer cannot tell which topic a payload came from.
        String todayTopic = String.format(ApiUrls.liveTopicFormat, today);
        Disposable todayFeed = stompClient.topic(todayTopic)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        stompMessage -> {
                            Log.e("hello", "Received " + stompMessage.getPayload());
                            liveData.setValue(stompMessage.getPayload());
                        },
                        throwable -> {
                            Log.e("hello", "连接错误", throwable);
                        }
                );
        String yesterday = DateUtils.yesterday();
        String yesterdayTopic = String.format(ApiUrls.liveTopicFormat, yesterday);
        Disposable yesterdayFeed = stompClient.topic(yesterdayTopic)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        stompMessage -> {
                            Log.e("hello", "Received " + stompMessage.getPayload());
                            liveData.setValue(stompMessage.getPayload());
                        },
                        throwable -> {
                            Log.e("hello", "连接错误", throwable);
                        }
                );
        disposables.add(todayFeed);
        disposables.add(yesterdayFeed);
        stompClient.connect();
    }

    /**
     * Picks the first tab whose channel name equals the literal below, or index 0 when none
     * matches. The selection is posted so it runs after the newly added tabs are in place; the tab
     * listener in initObservers then moves the pager. The list must not be empty when a popup
     * exists, since tabs.get(0) would throw; the tabs observer returns before calling this on size
     * 0.
     */
    public final void selectHotTab(List<TabBean> tabs) {
        int tabIndex = 0;
        for (int i = 0; i < tabs.size(); i++) {
            if ("热门".equals(tabs.get(i).getChannelName())) {
                tabIndex = i;
                break;
            }
        }

        final int finalTabIndex = tabIndex;
        binding.tabLayout.post(() -> binding.tabLayout.selectTab(binding.tabLayout.getTabAt(finalTabIndex), true));
        if (categoryPopup != null)
            categoryPopup.setSelectedItem(tabs.get(tabIndex));

    }

    @Override
    public void initView() {
        // The banner spans the screen width at a 600:90 ratio; for example, a 1080-pixel-wide
        // screen gives 1080 * 90 / 600 = 162 pixels, with integer division truncating any
        // remainder.
        int adWidth = DeviceUtils.getScreenSize(App.getInstance()).x;
        int adHeight = adWidth * 90 / 600;
        AdRequest request = new AdRequest();
        request.setRatio(getResources().getDimensionPixelSize(R.dimen.dp_10));
        request.setDimensRatio("600:90");
        AdRequest.AdSlotConfig config = new AdRequest.AdSlotConfig("YOUR_AD_SLOT_ID");
        config.setSize(adWidth, adHeight);
        request.setSlotConfig(config);
        request.setCallback(new AdCallback() {
            @Override
            public void onClick(int clickType) {
            }

            @Override
            public void onError(ErrorMessage errorMessage) {
            }

            @Override
            public void onStateChanged(int currentState) {
            }
        });
        binding.placeView.setup(this, request);
        // The child fragment manager ties the page fragments to this fragment's lifecycle rather
        // than to the activity's.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentTabIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.ivBackground.setOnClickListener(this);
        // Retry reloads tabs, care matches and attitudes; the loadTabs callback later replaces
        // this loading status through statusData.
        binding.loadingLayout.setOnRetryListener(v -> {
            viewModel.refreshAll();
            binding.loadingLayout.setStatus(LoadingLayout.STATUS_LOADING);
        });
    }

    @Override
    public void initObservers() {
        // Carries the 0, 1 or 2 that loadTabs sets and passes it straight to the loading layout as
        // its status; a null value is ignored.
        viewModel.statusData.observe(this, integer -> {
            if (integer == null) return;
            binding.loadingLayout.setStatus(integer);
        });
        // Rebuilds pager and tab strip from scratch whenever the visible list changes, whether
        // from buildTabs or from popup edits. The copy into this.tabs must happen before
        // refreshPagerAdapter, because the adapter reads that field.
        viewModel.tabsLiveData.observe(this, tabs -> {
                    this.tabs.clear();
                    this.tabs.addAll(tabs);

                    refreshPagerAdapter();
                    binding.tabLayout.removeAllTabs();
                    for (TabBean tabModel : this.tabs) {
                        MTabLayout.Tab tab = binding.tabLayout.newTab();
                        tab.setText(tabModel.getChannelName());
                        binding.tabLayout.addTab(tab);
                    }

                    if (this.tabs.size() == 0) return;
                    // 默认选中热门联赛
                    if (categoryPopup != null) {
                        TabBean selectedItem = (TabBean) categoryPopup.getSelectedItem();
                        if (selectedItem != null && this.tabs.contains(selectedItem)) {
                            getBinding().viewPager.setCurrentItem(this.tabs.indexOf(selectedItem));
                            return;
                        }
                    }
                    selectHotTab(this.tabs);
                }
        );
        // Socket payloads, care-match strings and attitude strings are each re-posted on EventBus
        // as their own event type for subscribers elsewhere.
        viewModel.liveUpdateData.observe(this, msg -> {
            EventBus.getDefault().post(new EventLiveDataUpdate(msg));
        });
        viewModel.careMatchesData.observe(this, data -> {
            EventBus.getDefault().post(new EventLiveDataCareChange());
        });
        viewModel.attitudesData.observe(this, data -> {
            EventBus.getDefault().post(new LiveAttitudeEvent(data));
        });
        // Together with the page listener below, this keeps the strip and the pager in step both
        // ways: a tab tap moves the pager, and a swipe selects the matching tab.
        binding.tabLayout.addOnTabSelectedListener(new MTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(MTabLayout.Tab tab) {
                int position = tab.getPosition();
                getBinding().viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabUnselected(MTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(MTabLayout.Tab tab) {

            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position), true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Because getItemPosition returns POSITION_NONE, this notification makes the pager drop and
     * recreate every page.
     */
    public final void refreshPagerAdapter() {
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Opens the drag-sort popup under the tab strip. Selected tabs are the current visible list;
     * unselected tabs are the full server list minus those, removed by equals. For example, server
     * tabs [A, B, C, D] with visible [A, C] give [A, C] and [B, D]. Nothing opens until loadTabs
     * has filled viewModel.tabs.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_category) {
            if (viewModel.tabs == null || viewModel.tabs.isEmpty()) return;
            List<TabBean> selectedData = viewModel.tabsLiveData.getValue();
            if (selectedData == null) selectedData = new ArrayList<>();
            ArrayList<TabBean> unselectedData = new ArrayList<>(viewModel.tabs);
            unselectedData.removeAll(selectedData);
            LayoutInflater from = LayoutInflater.from(App.getInstance());
            StatsListBinding inflate = (StatsListBinding) DataBindingUtil.inflate(from, R.layout.layout_category_find, null, false);
            DragSortPopup<TabBean> popup = new DragSortPopup<TabBean>(this, inflate, R.layout.item_live_pager_category_layout, selectedData, unselectedData, getBinding().viewPager.getCurrentItem(), this.categoryViewModel) {
                @Override
                public boolean canSwap(int from, int to, List<TabBean> data) {
                    if (data != null) {


                        if (data.size() > from && data.get(from).getFixation() == 1) {
                            return false;
                        }

                        if (data.size() > to && data.get(to).getFixation() == 1) {
                            return false;
                        }

                    }
                    return true;
                }


                @Override
                public boolean canDrag(int position, List<TabBean> data) {
                    if (data != null) {

                        return data.size() <= position || data.get(position).getFixation() != 1;

                    }
                    return true;
                }

            };
            popup.setCallback(new SelectionCallback<TabBean>() {

                @Override
                public void onItemSelected(int position) {
                    getBinding().viewPager.setCurrentItem(position);
                }

                // Publishing the edited list re-runs the tabs observer, and storing it under the
                // key buildTabs reads makes the next tab load reuse this order.
                @Override
                public void onListChanged(List<TabBean> list) {
                    LiveHomeFragment.this.viewModel.tabsLiveData.setValue(list);
                    String tabsJson = JSON.toJSONString(list);
                    PreferenceStore.getInstance(App.getInstance()).putString("shared_key_app_tab_match", tabsJson);
                }
            });

            categoryPopup = popup;
            categoryPopup.showAsDropDown(getBinding().tabLayout);
        }

    }


    /**
     * A login result of 0 reloads care matches, and loadCareMatches itself fetches nothing while
     * logged out.
     */
    @Override
    public void onResult(int resultCode, String resultMsg) {
        if (resultCode == 0) {
            if (viewModel != null) {
                viewModel.loadCareMatches();
            }
        }

    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onReset() {
        viewModel.loadAttitudes();
    }

    /**
     * Only posts a change event; the stored care-match string is left as it was.
     */
    @Override
    public void onLogout() {
        EventBus.getDefault().post(new EventLiveDataCareChange());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LoginManager.getInstance().removeListener(this);
        releaseResources();
    }

    /**
     * removeCallbacksAndMessages(null) clears every pending post on this handler, which stops the
     * reconnect loop. Without it, the runnable would keep re-posting itself and opening sockets
     * after destroy.
     */
    public final void releaseResources() {
        handler.removeCallbacksAndMessages(null);
        if (stompClient != null) stompClient.disconnect();
        if (disposables != null) disposables.dispose();
    }

    @Override
    public void onResume() {
        super.onResume();
        EventReporter.recordEvent("P_BS0002", "");

        // The first data load happens here, and only while no tab list has been published, so
        // coming back to the screen does not reload.
        if (viewModel.tabsLiveData.getValue() == null) {
            binding.loadingLayout.setStatus(LoadingLayout.STATUS_LOADING);
            viewModel.refreshAll();
        }
    }

    /**
     * Written only by the lifecycle subscription in connectStomp, on the main thread, and read by
     * the reconnect loop.
     */
    public boolean stompConnected = false;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, so
     * the loop and its connectStomp calls run on that thread.
     */
    public Handler handler = new Handler();
    // Reconnects the live socket every 10 seconds while it is not connected
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (viewModel != null && !stompConnected) {
                connectStomp(viewModel.liveUpdateData);
            }
            // Re-posts even when connected, so the check repeats every 10 seconds until
            // releaseResources removes it.
            handler.postDelayed(this, 10 * 1000);
        }
    };

    public class TabPagerAdapter extends FragmentStatePagerAdapter {
        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return tabs.size();
        }

        @Override
        public String getPageTitle(int position) {
            return tabs.get(position).getChannelName();
        }

        @Override
        public Fragment getItem(int position) {
            return LiveTabFragment.newInstance(tabs.get(position));
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE for every page means each notifyDataSetChanged recreates all
            // pages, so a reordered list never leaves a stale fragment at an index.
            return POSITION_NONE;
        }
    }
}
