/*
 * View model for a match's news tab. On ON_CREATE it reads the home team, away team and match time
 * from the fragment's arguments, then loads through a BaseLoadDelegate with a page size of 10.
 * Only the first page is ever requested from NewsApi. A successful result lands in newsList; an
 * error shows a toast instead. Loading, status and has-more state come from the delegate's own
 * LiveData, and tapping an item opens the article's web page.
 */
package com.ralnevan.android.module.match.detail.news;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.ralnevan.android.module.match.detail.news.bean.NewsBean;
import com.ralnevan.android.module.wab.WebPageActivity;
import com.ralnevan.android.utils.BaseLoadDelegate;
import com.ralnevan.android.utils.BaseLoadDelegate.RequestType;

import app.jaltarex.NewsApi;
import app.base.BaseViewModel;
import app.ResultCallback;
import app.error.ErrorMessage;
import app.util.DateUtils;
import app.util.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

public class NewsViewModel extends BaseViewModel implements LifecycleObserver {

    public NewsApi newsRepository = new NewsApi();
    public MutableLiveData<List<NewsBean>> newsList = new MutableLiveData<>();//新闻列表
    public MutableLiveData<app.api.ResultCallback<Activity>> jumpEvent = new MutableLiveData<>();

    /**
     * These are set in onCreate and read by loadData, so they must be filled before the first
     * reload.
     */
    public String homeTeamId;
    public String awayTeamId;
    public String matchTime;

    public BaseLoadDelegate<NewsBean> loadDelegate = new BaseLoadDelegate<NewsBean>(10) {
        @Override
        public void loadData(int page, int pageSize, ResultCallback<List<NewsBean>, ErrorMessage> callback) {
            // Any page above 1 is answered at once with an empty list, so loadMore never adds
            // items. Page 1 or lower goes to the server.
            if (page > 1) {
                //屏蔽请求更多动作
                callback.onSuccess(new ArrayList<>(0));
            } else {
                newsRepository.fetchNews(homeTeamId, awayTeamId, matchTime, callback);
            }
        }

        @Override
        public void onRequestResult(RequestType type, List<NewsBean> data, ErrorMessage errorMessage) {
            // The base call runs first so the delegate's loading and status state update before
            // the list is published.
            super.onRequestResult(type, data, errorMessage);
            if (errorMessage != null) {
                NewsViewModel.this.showToast(errorMessage.getMessage());
            } else {
                // setValue must be called on the main thread, so this result has to arrive there.
                newsList.setValue(data);
            }
        }
    };

    public NewsViewModel(Application application) {
        super(application);
    }

    public String formatNewsTime(NewsBean newsBean) {
        // The age is measured against the bean's own current time rather than the device clock.
        return DateUtils.timeAgo(newsBean.getCreateTime(), newsBean.getCurrentTime());
    }

    public void onItemClick(View v, NewsBean newsBean) {
        // Rapid repeat taps on the same view are ignored.
        if (DeviceUtils.isRepeatCall(v)) {
            return;
        }
        // The id is put into the URL without encoding, and the page title is passed as an empty
        // string.
        WebPageActivity.openInNavigator("", String.format("https://h5.lottery-news.example/lottery/newsDetail?source=app&id=%s", newsBean.getId()));
    }

    public LiveData<Boolean> isLoading() {
        return loadDelegate.getLoadingLiveData();
    }

    public LiveData<Integer> getLoadStatus() {
        return loadDelegate.getLoadStatusLiveData();
    }

    public LiveData<List<NewsBean>> getNewsListLiveData() {
        return newsList;
    }

    public LiveData<Boolean> getHasMoreLiveData() {
        return loadDelegate.getHasMoreLiveData();
    }

    public LiveData<app.api.ResultCallback<Activity>> getJumpLiveData() {
        return jumpEvent;
    }

    public void reload() {
        loadDelegate.reload();
    }

    public void refresh() {
        loadDelegate.refresh();
    }

    public void loadMore() {
        loadDelegate.loadMore();
    }


    //--------------------------------------------------------------------------------------------------
    //----------------------------------------lifecycle-------------------------------------------------

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate(LifecycleOwner lifecycleOwner) {
        // The owner must be a Fragment; any other owner causes a ClassCastException here.
        Bundle bundle = ((Fragment) lifecycleOwner).getArguments();
        if (bundle != null ) {
            // Missing keys become "", but with no bundle at all the three fields stay null.
            this.homeTeamId = bundle.getString("homeTeamId", "");
            this.awayTeamId = bundle.getString("awayTeamId", "");
            this.matchTime = bundle.getString("matchTime", "");
        }
        // The load runs even with no arguments.
        reload();

    }

    /**
     * If the onCreate load has not finished by the first resume, newsList is still null and a
     * second reload starts.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume(LifecycleOwner lifecycleOwner) {
        // Reloads only when newsList.getValue() returns null, so an existing list is kept across resumes.
        if (newsList.getValue() == null) {
            reload();
        }
    }
}
