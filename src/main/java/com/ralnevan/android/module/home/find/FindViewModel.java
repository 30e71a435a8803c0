/*
 * Loads match-type records through FindRepository, reports each load's progress as an integer on
 * statusLiveData, and publishes the ordered tab list on matchTypesLiveData. onResume starts a load
 * only while no tab list has been published yet. loadMatchTypes allows one request at a time
 * through loadingFlag, filters the result, copies it into matchTypes and then calls buildTabs.
 * buildTabs needs matchTypes to already hold the latest result. It merges that list with a tab
 * order saved in PreferenceStore and puts items with fixation 1 first.
 */
package com.ralnevan.android.module.home.find;

import android.app.Application;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.OnLifecycleEvent;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.ralnevan.android.App;
import com.ralnevan.android.bean.MatchTypeBean;

import app.ResultCallback;
import app.error.ErrorMessage;
import app.util.CollectionUtils;
import app.base.BaseViewModel;
import app.home.find.FindRepository;
import app.storage.PreferenceStore;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Loads the match types, keeps only types 1 to 4, and publishes the visible tabs in display order.
 * It is a lifecycle observer so that resuming can trigger the first load.
 */
public class FindViewModel extends BaseViewModel implements LifecycleObserver {
    /**
     * True from the start of a request until either callback runs; while it is set, further
     * loadMatchTypes calls return without doing anything.
     */
    public AtomicBoolean loadingFlag = new AtomicBoolean(false);
    /**
     * Holds the last non-empty filtered result; its contents are replaced in place, so the list
     * returned by getMatchTypesList reflects later loads.
     */
    public List<MatchTypeBean> matchTypes = new ArrayList<>();

    public FindRepository repository;
    public MutableLiveData<List<MatchTypeBean>> matchTypesLiveData = new MutableLiveData<>();

    /**
     * Values set by loadMatchTypes: 4 when a request starts, 2 on error, 1 when the filtered
     * result is null or empty, 0 when it has data.
     */
    public MutableLiveData<Integer> statusLiveData = new MutableLiveData<>();

    public FindViewModel(Application application) {
        super(application);
        repository = new FindRepository();
    }

    public LiveData<Integer> getStatus() {
        return statusLiveData;
    }

    public MutableLiveData<List<MatchTypeBean>> getMatchTypesLiveData() {
        return matchTypesLiveData;
    }

    public List<MatchTypeBean> getMatchTypesList() {
        return matchTypes;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume(LifecycleOwner source) {
        // A null value means buildTabs has never published. After a failed or empty load it stays
        // null, so the next resume retries; after a successful load, resumes do nothing.
        List<MatchTypeBean> value = matchTypesLiveData.getValue();
        if (value == null) {
            loadMatchTypes();
        }
    }

    public void loadMatchTypes() {
        // getAndSet returns the old value, so of several overlapping calls only the first sees
        // false and goes on.
        if (loadingFlag.getAndSet(true)) {
            return;
        }
        statusLiveData.setValue(4);
        repository.loadMatchTypes(new ResultCallback<List<MatchTypeBean>, ErrorMessage>() {
            @Override
            public void onError(ErrorMessage errorMessage) {
                // Both callbacks clear the flag first so that a later call can start a new
                // request.
                loadingFlag.set(false);
                statusLiveData.setValue(2);
            }

            @Override
            public void onSuccess(List<MatchTypeBean> bean) {
                loadingFlag.set(false);
                // Drops every entry whose type is outside 1 to 4, e.g. types [1, 5, 3] leave [1,
                // 3].
                CollectionUtils.removeIf(bean, matchTypeBean -> {
                    return matchTypeBean.getType() != 1
                            && matchTypeBean.getType() != 2
                            && matchTypeBean.getType() != 3
                            && matchTypeBean.getType() != 4;
                });
                // A list emptied by the filter also counts as empty; matchTypes and the published
                // tabs then keep their previous contents.
                if (bean == null || bean.isEmpty()) {
                    statusLiveData.setValue(1);
                } else {
                    statusLiveData.setValue(0);
                    matchTypes.clear();
                    matchTypes.addAll(bean);
                    buildTabs();
                }
            }
        });
    }

    public final void buildTabs() {
        List<MatchTypeBean> tabs = new ArrayList<>();
        // 获取自定义tab 顺序
        String savedTabData = PreferenceStore.getInstance(App.getInstance()).getString("shared_key_app_tab_home");
        // Without a saved order, tabs follow server order and include only items that are fixed or
        // on by default.
        if (TextUtils.isEmpty(savedTabData)) {
            CollectionUtils.forEachIndexed(matchTypes, (index, count, item) -> {
                if (item.getFixation() == 1 || item.getDefaultStatus() == 1) {
                    tabs.add(item);
                }
            });
        } else {
            // If anything in this block throws, tabs keeps only what was added before the failure,
            // e.g. an empty list when parsing fails.
            try {
                // Fixed items are added in server order. The rest are indexed by channelId, where
                // a later item with the same id replaces an earlier one, and then added in the
                // saved list's order. Saved ids that are not in matchTypes are skipped, and
                // current items missing from the saved list are left out.
                List<MatchTypeBean> savedTabs = JSON.parseArray(savedTabData, MatchTypeBean.class);
                SparseArray<MatchTypeBean> typeLinkList = new SparseArray<>();
                CollectionUtils.forEachIndexed(matchTypes, (index, count, item) -> {
                    if (item.getFixation() == 1) {
                        tabs.add(item);
                    } else {
                        typeLinkList.put(item.getChannelId(), item);
                    }
                });
                CollectionUtils.forEachIndexed(savedTabs, (index, count, item) -> {
                    if (typeLinkList.get(item.getChannelId()) != null) {
                        tabs.add(typeLinkList.get(item.getChannelId()));
                    }
                });
            } catch (Exception e) {
            }
        }

        // Moves fixed items to the front and keeps their relative order, e.g. [A, B(fixed),
        // C(fixed)] becomes [B, C, A].
        List<MatchTypeBean> fix = new ArrayList<>();
        CollectionUtils.forEachIndexed(tabs, (index, count, item) -> {
            if (item.getFixation() == 1) {
                fix.add(item);
            }
        });
        tabs.removeAll(fix);
        tabs.addAll(0, fix);
        // A new list object is published on each call.
        matchTypesLiveData.setValue(tabs);
    }

}
