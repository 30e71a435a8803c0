/*
 * Backs one tab of the find page. It reads the tab's arguments from the hosting Fragment, fetches
 * the first page through FindRepository, and turns it into a typed row list with feed ads placed
 * between the news rows. It exposes those rows and several loading states as LiveData. Further
 * news pages are fetched using the timestamp of the last loaded news and appended, while a refresh
 * rebuilds the whole list. The loading flag is shared by loadFirstPage, loadNextPage and
 * refreshPage, so only one list request runs at a time. Ads need an Activity, so their creation is
 * handed to the UI through activityEvent, and they are destroyed in onDestroy.
 */
package com.ralnevan.android.module.home.find.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.alibaba.fastjson.JSON;
import com.ralnevan.android.module.home.find.bean.FindBannerBean;
import com.ralnevan.android.module.home.find.bean.FindHotMatchBean;
import com.ralnevan.android.module.home.find.bean.FindListBean;
import com.ralnevan.android.module.home.find.bean.FindNewsBean;
import com.ralnevan.android.module.home.find.bean.FindOperationBean;
import com.ralnevan.android.module.home.find.bean.FindSaiKuPostBean;
import com.ralnevan.android.navigator.NavigatorBean;

import ad.feed.express.AdConfig;
import ad.feed.express.FeedAdItem;
import app.home.find.FindRepository;
import home.find.model.FindItem;
import home.find.model.TournamentBean;
import app.navigator.NavigatorManager;
import app.base.BaseViewModel;
import app.ResultCallback;
import app.error.ErrorMessage;
import app.util.CollectionUtils;
import app.util.DeviceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class FindCommonTabViewModel extends BaseViewModel implements LifecycleObserver {
    private FindRepository repository;
    private int lotteryId;
    private int channelId;
    private int type;
    private String channelName;
    private String imgUrl;
    /**
     * Holds the news rows of the last built page plus those appended by loadNextPage. The
     * timestamp of its last entry is the cursor for the next page, and buildListItems reads it to
     * place ads.
     */
    private List<FindNewsBean> newsList = new ArrayList<>();
    /**
     * Holds the ads created by the last loadAdViews run. buildListItems wraps them into rows, so
     * ads appear only in lists built after the Activity callback has run.
     */
    private ArrayList<FeedAdItem> adViews = new ArrayList<>();
    /**
     * Holds ads taken out of adViews until onDestroy destroys them.
     */
    private ArrayList<FeedAdItem> pendingDestroyAds = new ArrayList<>();
    /**
     * Set while any list request is in flight. All three load methods check and claim it, and
     * every one of their callbacks clears it.
     */
    private AtomicBoolean loading = new AtomicBoolean(false);
    /**
     * Set to 4 while the first page loads, 0 when the built rows are non-empty, 1 when they are
     * empty, and 2 when the first load fails; refreshPage writes only 0 or 1.
     */
    private MutableLiveData<Integer> pageState = new MutableLiveData<>();
    private MutableLiveData<Boolean> refreshing = new MutableLiveData<>();
    private MutableLiveData<Boolean> loadMoreState = new MutableLiveData<>();
    private MutableLiveData<List<FindItem>> items = new MutableLiveData<>();
    private MutableLiveData<app.api.ResultCallback<Activity>> activityEvent = new MutableLiveData<>();

    public FindCommonTabViewModel(Application application) {
        super(application);
        repository = new FindRepository();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate(LifecycleOwner owner) {
        // The owner must be a Fragment; any other owner throws ClassCastException here. Without
        // arguments the ids and type stay 0 and the names stay null.
        Fragment source = (Fragment) owner;
        Bundle bundle = source.getArguments();
        if (bundle != null) {
            type = bundle.getInt("type");
            lotteryId = bundle.getInt("lotteryId");
            channelId = bundle.getInt("channelId");
            channelName = bundle.getString("channelName");
            imgUrl = bundle.getString("imageUrl");
        }
        // Both calls run in the same ON_CREATE, but ads are created only when the UI runs the
        // activityEvent callback, so the first page may be built while adViews is still empty.
        loadFirstPage();
        loadAdViews();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        // The current ads and those moved here by a later loadAdViews call are destroyed.
        pendingDestroyAds.addAll(adViews);
        adViews.clear();
        CollectionUtils.forEach(pendingDestroyAds, (count, position, adItem) -> adItem.destroy());
        pendingDestroyAds.clear();
    }

    /**
     * 根据获取的到的数据构造列表item
     *
     * @param data 网络请求的数据
     * @return 列表item
     */
    private List<FindItem> buildListItems(FindListBean data) {
        // The list already held by items is cleared and refilled in place rather than replaced, so
        // each first load or refresh reuses the same instance.
        List<FindItem> listItems = items.getValue();
        if (listItems == null) {
            listItems = new ArrayList<>();
        }
        listItems.clear();
        // A tournament channel (type 3, its channel id being the tournament's) opens with the
        // tournament's head row.
        if (type == 3) {
            listItems.add(new TournamentBean(imgUrl, String.valueOf(lotteryId), String.valueOf(channelId), channelName));
        }
        final List<FindBannerBean.Item> bannerList = data.getBannerList();
        if (bannerList != null && !bannerList.isEmpty()) {
            FindBannerBean bannerBean = new FindBannerBean();
            bannerBean.setBannerList(bannerList);
            listItems.add(bannerBean);
        }
        final List<FindHotMatchBean.Item> hotMatchList = data.getHotMatchList();
        // Hot matches are shown only when there are at least two; a single one is dropped.
        if (hotMatchList != null && hotMatchList.size() >= 2) {
            FindHotMatchBean matchBean = new FindHotMatchBean();
            matchBean.setMatchList(hotMatchList);
            matchBean.setChannelId(channelId);
            listItems.add(matchBean);
        }
        if (data.getOperationList() != null && !data.getOperationList().isEmpty()) {
            FindOperationBean operationBean = new FindOperationBean();
            operationBean.setOperationList(data.getOperationList());
            listItems.add(operationBean);
        }
        // Type 0 is the tip item. It always follows the banner, hot matches and operations and
        // comes before the top news.
        FindItem tip = new FindItem(0);
        listItems.add(tip);
        final List<FindNewsBean> topNewsList = data.getTopNewsList();
        if (topNewsList != null) {
            listItems.addAll(topNewsList);
        }
        if (data.getExposureNewsList() != null && !data.getExposureNewsList().isEmpty()) {
            FindSaiKuPostBean postBean = new FindSaiKuPostBean();
            postBean.setPostList(data.getExposureNewsList());
            listItems.add(postBean);
        }
        final List<FindNewsBean> newsList = data.getNewsList();
        this.newsList.clear();
        if (newsList != null) {
            this.newsList.addAll(newsList);
        }
        final List<FindItem> newsAndAds = new ArrayList<>();
        // Gives the index of the news row after which the first ad goes: index 2, or the last row
        // when fewer than three news exist. With no news it is -1, and the loop below does not
        // run.
        final int needLessPos = this.newsList.size() < 3 ? this.newsList.size() - 1 : 2;
        // 每隔5条新闻插入一条广告
        CollectionUtils.forEach(this.newsList, (count, position, find) -> {
            newsAndAds.add(find);
            // Worked example with 15 news: needLessPos is 2, so position 2 gives i 0 (ad 0) and
            // position 7 gives i 5 (ad 1). Position 12 gives ad index 2, which is past the two ads
            // a loadAdViews run creates, so it is skipped. Positions 0 and 1 give i of -2 and -1,
            // whose Java remainders are not 0, so they get no ad.
            int i = position - needLessPos;
            int posV = i % 5 == 0 ? i / 5 : -1;
            if (posV < 0) return;
            if (posV >= adViews.size()) return;
            FeedAdItem adView = adViews.get(posV);
            newsAndAds.add(new home.find.model.FeedAdItem(adView));
        });
        if (!newsAndAds.isEmpty()) {
            listItems.addAll(newsAndAds);
        }

        //仅有提示项时视为无数据
        if (!CollectionUtils.any(listItems, item -> item.getType() != 0)) {
            // An empty result makes loadFirstPage and refreshPage set page state 1.
            listItems.clear();
        }
        return listItems;
    }

    public void onBannerClick(View view, FindBannerBean.Item item) {
        // Repeated taps on the same view are dropped when DeviceUtils.isRepeatCall reports them.
        if (DeviceUtils.isRepeatCall(view)) return;
        try {
            String params = item.getActionParams();
            // actionParams holds JSON for a NavigatorBean. Any parse or navigation exception is
            // caught, and the tap then does nothing.
            NavigatorBean navigatorBean = JSON.parseObject(params, NavigatorBean.class);
            NavigatorManager.getInstance().navigate(navigatorBean);
        } catch (Exception e) {
        }
    }

    public LiveData<List<FindItem>> getItemsLiveData() {
        return items;
    }

    public LiveData<Boolean> getLoadMoreLiveData() {
        return loadMoreState;
    }

    public LiveData<Integer> getPageStateLiveData() {
        return pageState;
    }

    public LiveData<Boolean> getRefreshingLiveData() {
        return refreshing;
    }

    public LiveData<app.api.ResultCallback<Activity>> getActivityEventLiveData() {
        return activityEvent;
    }

    /**
     * 加载广告
     */
    private void loadAdViews() {
        // FeedAdItem needs an Activity, which this view model does not hold, so the work is posted
        // as an app.api.ResultCallback<Activity> on activityEvent.
        activityEvent.setValue(activity -> {
            //旧广告留待页面销毁时释放
            pendingDestroyAds.addAll(adViews);
            // List items built earlier may still hold the old ads, so they are not
            // destroyed here.
            adViews.clear();
            // Creates two ad slots, each configured with a count of 5. loadAd starts loading, and
            // each item is stored right away, before its ads arrive.
            for (String codeId : new String[]{"YOUR_AD_CODE_ID", "YOUR_AD_CODE_ID"}) {
                AdConfig config = new AdConfig();
                config.setCodeId(codeId);
                config.setCount(5);
                FeedAdItem adView = new FeedAdItem(activity, config);
                adView.loadAd();
                adViews.add(adView);
            }
            if (newsList == null || newsList.isEmpty()) {
                return;
            }
        });
    }

    public void loadFirstPage() {
        // getAndSet lets only one caller through when several start at once; a call made while any
        // load is running is ignored.
        if (loading.getAndSet(true)) return;
        pageState.setValue(4);
        repository.loadFindList(channelId, lotteryId, new ResultCallback<FindListBean, ErrorMessage>() {
            @Override
            public void onSuccess(final FindListBean data) {
                List<FindItem> rows = buildListItems(data);
                pageState.setValue((rows != null && !rows.isEmpty()) ? 0 : 1);
                items.setValue(rows);
                loading.set(false);
            }

            @Override
            public void onError(ErrorMessage errorMessage) {
                pageState.setValue(2);
                loading.set(false);
            }
        });
    }

    public void loadNextPage() {
        // Returns early without touching loadMoreState while busy. The getAndSet below still
        // guards the gap between this check and claiming the flag.
        if (loading.get()) return;
        //最后一条新闻的时间戳
        String dateTip = newsList.isEmpty() ? "" : newsList.get(newsList.size() - 1).getTimeStamp();
        if(TextUtils.isEmpty(dateTip)){
            loadMoreState.setValue(false);
            return;
        }
        if (loading.getAndSet(true)) return;
        loadMoreState.setValue(true);
        // Requests 10 news, paged by the timestamp of the last loaded news.
        repository.loadNews(10, channelId, lotteryId, dateTip, new ResultCallback<List<FindNewsBean>, ErrorMessage>() {
            @Override
            public void onError(ErrorMessage errorMessage) {
                loadMoreState.setValue(false);
                loading.set(false);
                showToast(errorMessage.getMessage());
            }

            @Override
            public void onSuccess(final List<FindNewsBean> data) {
                loadMoreState.setValue(false);
                loading.set(false);
                if (data != null && !data.isEmpty()) {
                    List<FindItem> listItems = items.getValue();
                    if (listItems == null) {
                        listItems = new ArrayList<>();
                    }
                    // Appended news go into newsList, which moves the cursor forward, and straight
                    // onto the shown list without ads between them. The next first load or refresh
                    // rebuilds the list with ads.
                    newsList.addAll(data);
                    listItems.addAll(data);
                    items.setValue(listItems);
                } else {
                    showToast("没有更多数据~");
                }
            }
        });
    }

    public void refreshPage() {
        // A refresh started while another load runs is dropped, and refreshing is set to false so
        // the pull indicator stops.
        if (loading.getAndSet(true)) {
            refreshing.setValue(false);
            return;
        }
        refreshing.setValue(true);
        repository.loadFindList(channelId, lotteryId, new ResultCallback<FindListBean, ErrorMessage>() {
            @Override
            public void onSuccess(final FindListBean data) {
                List<FindItem> rows = buildListItems(data);
                pageState.setValue((rows != null && !rows.isEmpty()) ? 0 : 1);
                items.setValue(rows);
                refreshing.setValue(false);
                loading.set(false);
            }

            @Override
            public void onError(ErrorMessage errorMessage) {
                // On failure the shown list and the page state are left unchanged.
                refreshing.setValue(false);
                loading.set(false);
            }
        });
    }
}
