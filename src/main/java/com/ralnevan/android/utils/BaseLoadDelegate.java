package com.ralnevan.android.utils;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ResultCallback;
import app.error.ErrorMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages a list: subclasses fetch one page in loadData and see every outcome in onRequestResult,
 * which gets the whole list loaded so far (null on error). Pages count from 1. The load status
 * uses the loading layout's codes: 4 loading, 0 content, 1 empty, 2 error.
 */
public abstract class BaseLoadDelegate<T> {

    public enum RequestType {
        LOAD, REFRESH, LOAD_MORE
    }

    public final int pageSize;
    public int page = 0;
    public List<T> items = new ArrayList<>();
    public boolean requesting = false;
    public RequestType lastType = RequestType.LOAD;
    public int lastPage = 1;
    public app.api.ResultCallback<List<T>> refreshCallback;
    private int requestSeq = 0;

    public MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> emptyLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> hasMoreLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> loadStatusLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> pageLiveData = new MutableLiveData<>();

    public BaseLoadDelegate(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Fetches one page and reports it through callback exactly once.
     */
    public abstract void loadData(int page, int pageSize, ResultCallback<List<T>, ErrorMessage> callback);

    /**
     * Base handling of a result; overrides call super first.
     */
    public void onRequestResult(RequestType type, List<T> data, ErrorMessage errorMessage) {
        set(loadingLiveData, false);
        // The pages read this flag as the refresh state: false closes their refresh header.
        set(emptyLiveData, false);
        if (errorMessage != null) {
            if (type != RequestType.LOAD_MORE) {
                set(loadStatusLiveData, 2);
            }
            return;
        }
        set(pageLiveData, page);
        set(loadStatusLiveData, data.isEmpty() ? 1 : 0);
    }

    /**
     * First page, with the loading status shown.
     */
    public void reload() {
        set(loadStatusLiveData, 4);
        request(RequestType.LOAD, 1);
    }

    /**
     * First page again, keeping what is shown until it arrives.
     */
    public void refresh() {
        request(RequestType.REFRESH, 1);
    }

    /**
     * As refresh; done gets the list once the result has been handled.
     */
    public void refresh(app.api.ResultCallback<List<T>> done) {
        refreshCallback = done;
        refresh();
    }

    /**
     * The next page, unless a request runs or the last page was short. With no next page the page
     * is told at once that loading ended; a running request tells it when it ends.
     */
    public void loadMore() {
        if (requesting || Boolean.FALSE.equals(hasMoreLiveData.getValue())) {
            set(loadingLiveData, requesting);
            return;
        }
        request(RequestType.LOAD_MORE, page + 1);
    }

    /**
     * Repeats the last request.
     */
    public void retry() {
        if (lastType == RequestType.LOAD) {
            set(loadStatusLiveData, 4);
        }
        request(lastType, lastPage);
    }

    public T getLastItem() {
        return items.isEmpty() ? null : items.get(items.size() - 1);
    }

    public final void request(RequestType type, int requestPage) {
        requesting = true;
        final int seq = ++requestSeq;
        lastType = type;
        lastPage = requestPage;
        set(loadingLiveData, true);
        loadData(requestPage, pageSize, new ResultCallback<List<T>, ErrorMessage>() {
            @Override
            public void onSuccess(List<T> data) {
                if (seq != requestSeq) {
                    return;
                }
                requesting = false;
                List<T> pageItems = data == null ? new ArrayList<>() : data;
                if (requestPage == 1) {
                    items.clear();
                }
                items.addAll(pageItems);
                page = requestPage;
                set(hasMoreLiveData, pageItems.size() >= pageSize);
                List<T> all = new ArrayList<>(items);
                onRequestResult(type, all, null);
                if (type == RequestType.REFRESH) {
                    finishRefresh(all);
                }
            }

            @Override
            public void onError(ErrorMessage errorMessage) {
                if (seq != requestSeq) {
                    return;
                }
                requesting = false;
                onRequestResult(type, null, errorMessage);
                if (type == RequestType.REFRESH) {
                    finishRefresh(null);
                }
            }
        });
    }

    public final void finishRefresh(List<T> data) {
        app.api.ResultCallback<List<T>> done = refreshCallback;
        refreshCallback = null;
        if (done != null) {
            done.onResult(data);
        }
    }

    public static <V> void set(MutableLiveData<V> liveData, V value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.setValue(value);
        } else {
            liveData.postValue(value);
        }
    }

    public LiveData<Boolean> getLoadingLiveData() {
        return loadingLiveData;
    }

    public LiveData<Boolean> getEmptyLiveData() {
        return emptyLiveData;
    }

    public LiveData<Boolean> getHasMoreLiveData() {
        return hasMoreLiveData;
    }

    public LiveData<Integer> getLoadStatusLiveData() {
        return loadStatusLiveData;
    }

    public LiveData<Integer> getPageLiveData() {
        return pageLiveData;
    }
}
