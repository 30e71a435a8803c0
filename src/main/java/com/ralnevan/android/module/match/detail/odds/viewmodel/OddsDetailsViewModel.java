/*
 * Loads and holds the odds history for one match, per bookmaker, for the odds detail screen. On
 * ON_CREATE it reads the OddsDetailExtra from the owning activity's intent. It then parses the
 * bookmaker list from the extra's JSON and requests details for the preselected bookmaker.
 * Switching tabs changes selectedBookmakerId and requests again. Responses are cached per
 * bookmaker id, and a late response for a bookmaker no longer selected is cached but not shown.
 * The odds type code "1" to "4" in the extra decides which change list is posted and which labels
 * are returned.
 */
package com.ralnevan.android.module.match.detail.odds.viewmodel;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSON;
import com.ralnevan.android.module.match.detail.odds.bean.OddsChangeBean;
import com.ralnevan.android.module.match.detail.odds.bean.OddsDetailExtra;
import com.ralnevan.android.module.match.detail.odds.bean.OddsDetailsBean;
import com.ralnevan.android.module.match.detail.odds.bean.OddsListBean;
import com.ralnevan.android.module.match.detail.odds.bean.OddsPercentBean;

import app.match.odds.request.OddsChartRequest;
import app.ResultCallback;
import app.error.ErrorMessage;

import java.util.HashMap;
import java.util.List;

public class OddsDetailsViewModel extends ViewModel implements LifecycleObserver {
    /**
     * Each label array holds three entries. getResultLabel and getColumnLabel index them directly,
     * so a position outside 0–2 throws ArrayIndexOutOfBoundsException.
     */
    public final String[] euroResultLabels = new String[]{"胜", "平", "负"};
    public final String[] handicapResultLabels = new String[]{"赢盘", "走盘", "输盘"};
    public final String[] overUnderResultLabels = new String[]{"大球", "走盘", "小球"};

    public final String[] handicapColumnLabels = new String[]{"水", "盘口", "水"};
    public final String[] overUnderColumnLabels = new String[]{"大", "盘口", "小"};

    public MutableLiveData<List<OddsChangeBean>> changeList = new MutableLiveData<>();
    public MutableLiveData<List<OddsListBean>> bookmakerList = new MutableLiveData<>();
    public MutableLiveData<Integer> selectedTab = new MutableLiveData<>();
    public MutableLiveData<Integer> loadState = new MutableLiveData<>();

    /**
     * This id is the cache key and the check for stale responses. It stays empty until
     * loadBookmakers copies it from the extra.
     */
    public String selectedBookmakerId = "";
    /**
     * Filled only for odds type "3", from the first bookmaker, and sent with every details
     * request.
     */
    public String firstHandicap = "";

    //按公司缓存详情，请求失败时回退使用
    public HashMap<String, OddsDetailsBean> bookmakerCache = new HashMap<>();
    public OddsDetailExtra extra;
    public final OddsChartRequest repository;
    /**
     * Row index of the highlighted bookmaker; it is written by the activity's observers.
     */
    public int selectedPosition;

    public OddsPercentBean.OddsPercent historyAllPercent;
    public OddsPercentBean.OddsPercent historyCurrentPercent;

    public OddsDetailsViewModel() {
        this.repository = new OddsChartRequest();
    }

    /**
     * Valid only after onCreate has read the extra; before that, extra is null.
     */
    public String getOddsType() {
        return extra.getOddsType();
    }

    public void onTabClick(View view, String bookmakerId, int position) {
        // Clicking an already-selected tab does nothing. Otherwise the position is posted for the
        // list highlight, and the details request starts right away.
        if (!view.isSelected()) {
            selectedBookmakerId = bookmakerId;
            selectedTab.postValue(position);
            loadDetails();
        }
    }

    public String getOddsTypeTitle() {
        switch (extra.getOddsType()) {
            case "1":
                return "欧赔赔率";
            case "2":
                return "亚盘赔率";
            case "3":
                return "让球赔率";
            case "4":
                return "大小球赔率";
            default:
                return "赔率";
        }
    }

    public String getResultLabel(int position) {
        switch (extra.getOddsType()) {
            case "1":
                // Type "3" reuses the euro labels for both results and columns, the same as type
                // "1".
                return euroResultLabels[position];
            case "2":
                return handicapResultLabels[position];
            case "3":
                return euroResultLabels[position];
            case "4":
                return overUnderResultLabels[position];
            default:
                return "";
        }
    }

    public String getColumnLabel(int position) {
        switch (extra.getOddsType()) {
            case "1":
                return euroResultLabels[position];
            case "2":
                return handicapColumnLabels[position];
            case "3":
                return euroResultLabels[position];
            case "4":
                return overUnderColumnLabels[position];
            default:
                return "";
        }
    }

    public String formatOddsValue(String value) {
        return TextUtils.isEmpty(value) ? "-" : value;
    }

    public String formatLineValue(String value) {
        return TextUtils.isEmpty(value) ? "-" : value;
    }

    public String formatMatchCount(String count) {
        // Null or empty counts show "-". Otherwise the count-unit character is appended.
        return TextUtils.isEmpty(count) ? "-" : count + "场";
    }

    public final void applyDetails(OddsDetailsBean details) {
        // A null result marks the load as failed. This includes a null stored in bookmakerCache.
        if (details == null) {
            loadState.postValue(2);
        } else {
            historyAllPercent = details.getOddsHisSameRateBo().getOddsHisSameRateAllBo();
            historyCurrentPercent = details.getOddsHisSameRateBo().getOddsHisSameRateCurrentBo();
            // An unknown odds type leaves changeList untouched but still reports success.
            switch (getOddsType()) {
                case "1":
                    changeList.postValue(details.getOddsEuroDetailCurrChangeBoList());
                    break;
                case "2":
                    changeList.postValue(details.getOddsAsiaDetailChangeBoList());
                    break;
                case "3":
                    changeList.postValue(details.getOddsHandicapDetailChangeBoList());
                    break;
                case "4":
                    changeList.postValue(details.getOddsOverUnderDetailChangeBoList());
                    break;
            }
            loadState.postValue(0);
        }
    }

    public final void loadBookmakers() {
        selectedBookmakerId = extra.getBookmakerId();
        List<OddsListBean> allBookmakers = JSON.parseArray(extra.getOddsListJson(), OddsListBean.class);
        // A null or empty list posts nothing, so the activity's bookmaker observer never fires.
        if (allBookmakers != null && allBookmakers.size() > 0) {
            if (getOddsType().equals("3")) {
                firstHandicap = allBookmakers.get(0).getFirstHandicap();
            }
            bookmakerList.postValue(allBookmakers);
        }
    }

    // 状态值 4 加载中，0 成功，2 失败
    public void loadDetails() {
        // The loading state is shown only for bookmakers without a cached result. Cached ones keep
        // their current display until the response or the cache fallback arrives.
        if (!bookmakerCache.containsKey(selectedBookmakerId)) {
            loadState.setValue(4);
        }
        // Capturing the id keeps a late response from showing under the wrong tab. For example,
        // select A, then B; when A's response arrives, it is cached under A but not applied.
        final String requestedId = selectedBookmakerId;
        repository.fetchOddsDetails(requestedId, extra.getMatchId(), extra.getLotteryId(), extra.getOddsType(), firstHandicap, new ResultCallback<OddsDetailsBean, ErrorMessage>() {
            @Override
            public void onSuccess(OddsDetailsBean data) {
                if (TextUtils.equals(requestedId, selectedBookmakerId)) {
                    applyDetails(data);
                }
                // Stored even when data is null, so a later fallback for this id reports failure.
                bookmakerCache.put(requestedId, data);
            }

            @Override
            public void onError(ErrorMessage error) {
                if (!TextUtils.equals(requestedId, selectedBookmakerId)) {
                    return;
                }
                // On error for the current bookmaker, any cached result is shown instead. Failure
                // is reported only when nothing is cached.
                if (bookmakerCache.containsKey(selectedBookmakerId)) {
                    OddsDetailsBean data = bookmakerCache.get(selectedBookmakerId);
                    applyDetails(data);
                } else {
                    loadState.postValue(2);
                }
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate(LifecycleOwner owner) {
        extra = ((Activity) owner).getIntent().getParcelableExtra("odds_details_info");
        loadBookmakers();
        loadDetails();
    }

}
