/*
 * Drives a chart of bookmaker odds lines. Checking a row in oddsList triggers a chart request, and
 * a successful response becomes a FoldingMapBean in foldingItems, colored from a five-entry pool.
 * refreshEvent holds the current line mode (1 win, 2 draw, 3 lose, starting at 1) and decides
 * which of each bean's three series is shown; changeFoldingMode switches every bean and the three
 * show flags together. selectedCount and foldingItems together cap the selection at five.
 * updateTimes keeps a time per checked row, and timeText shows the largest. chartEvent, checkEvent
 * and resetEvent carry row positions or values to the observing view.
 */
package com.ralnevan.android.module.match.detail.odds.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleObserver;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.ddyc.lotterytool.R;
import com.ralnevan.android.App;
import com.ralnevan.android.base.BaseActivity;
import com.ralnevan.android.customView.odds.FoldingMapView;
import com.ralnevan.android.customView.odds.bean.FoldingMapBean;
import com.ralnevan.android.module.match.detail.DataFootballMatchBaseInfoBean;
import com.ralnevan.android.module.match.detail.odds.bean.OddsDetailExtra;
import com.ralnevan.android.module.match.detail.odds.bean.OddsListBean;
import com.ralnevan.android.module.match.detail.odds.bean.OddsOPSingleChartBean;
import com.ralnevan.android.module.match.detail.odds.ui.OddsDetailsActivity;

import app.dialog.LoadingDialogHelper;
import app.match.odds.request.OddsChartRequest;
import app.match.odds.request.OddsListLoader;
import app.odds.detail.dialog.OddsOpExplainDialog;
import app.ui.navigation.ViewNavigator;
import app.ResultCallback;
import app.error.ErrorMessage;
import app.util.DateUtils;
import app.util.DeviceUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OddsOPViewModel extends AndroidViewModel implements LifecycleObserver {

    /**
     * getAvailableColorValue hands out the first entry not used by an existing bean, so this order
     * is the order colors are assigned and the pool size bounds how many lines get a color.
     */
    public List<Integer> colorPool = Arrays.asList(R.color.color_f84948, R.color.color_3775ff, R.color.color_06b588,
            R.color.color_ff821f, R.color.color_7b57ff);

    public String matchId;

    public String lotteryId;

    public DataFootballMatchBaseInfoBean matchInfo;

    /**
     * changeFoldingMode keeps exactly one of the three flags true; win starts true to match the
     * initial mode 1.
     */
    public ObservableBoolean showWinChart = new ObservableBoolean(true);

    public ObservableBoolean showDrawChart = new ObservableBoolean(false);

    public ObservableBoolean showLoseChart = new ObservableBoolean(false);

    public MutableLiveData<Integer> chartEvent = new MutableLiveData<>();

    public MutableLiveData<Integer> checkEvent = new MutableLiveData<>();

    public ObservableList<OddsListBean> oddsList = new ObservableArrayList<>();

    public MutableLiveData<Integer> resetEvent = new MutableLiveData<>();

    public boolean initialized = false;

    public List<FoldingMapBean> foldingItems = new ArrayList<>();

    // 用于记录各个位置的时间
    public SparseArray<Long> updateTimes = new SparseArray<>();

    public ObservableField<String> timeText = new ObservableField<>("");

    // 用于计数已选中的盘口 有可能还没绘制
    public int selectedCount = 0;

    // 当前折线模式：1 胜，2 平，3 负
    public MutableLiveData<Integer> refreshEvent = new MutableLiveData<>();

    public OddsOPViewModel(Application application) {
        super(application);
        // Starting at 1 gives buildChartData a non-null mode for the first beans.
        refreshEvent.setValue(1);
    }

    /**
     * Field initializers run before the constructor body whatever their textual position, so the
     * client is ready for any call.
     */
    public OddsChartRequest requestClient = new OddsChartRequest();

    public void requestRefresh() {
        resetEvent.setValue(4);
        OddsListLoader.loadOddsOPList(this);
    }

    public void onRefreshClick(View view) {
        requestRefresh();
    }

    public void onCheckChanged(View view, int position) {
        if (!(view instanceof ViewGroup)) {
            return;
        }
        // The view must be a ViewGroup whose first child is the row's CheckBox; a checked box here
        // means the tap unchecks the row.
        CheckBox checkBox = (CheckBox) ((ViewGroup) view).getChildAt(0);
        boolean isChecked = checkBox.isChecked();
        if (isChecked) {
            // 当前为选中状态
            selectedCount--;
            oddsList.get(position).isCheck().set(false);
            // 从集合中删除关联的数据
            for (FoldingMapBean bean : foldingItems) {
                if (bean != null && bean.getCode() == position) {
                    foldingItems.remove(bean);
                    break;
                }
            }
            // Dropping the row's time and recomputing makes timeText reflect only the rows still
            // checked.
            updateTimes.remove(position);
            updateTimeText();
            checkEvent.setValue(position);
        } else {
            if (!canSelectMore()) {
                Toast.makeText(App.getInstance(), "最多选5个", Toast.LENGTH_SHORT).show();
                return;
            }
            Context context = ViewNavigator.getHostContext(view);
            // When the host context is not an Activity, activity stays null and no loading dialog
            // is shown.
            Activity activity = null;
            if (context instanceof Activity) {
                activity = (Activity) context;
            }
            selectOdds(position, activity, true);
        }
    }

    public void selectOdds(final int position, final Activity activity, boolean needTips) {
        // The counter and check flag are set before the request, so a second tap sees the row as
        // already checked.
        selectedCount++;
        oddsList.get(position).isCheck().set(true);
        loadOddsChart(position, activity, needTips);
    }

    public final void loadOddsChart(final int position, final Activity activity, final boolean showLoading) {
        // Positions past the end of the list return without a request.
        if (position > oddsList.size() - 1) {
            return;
        }
        OddsListBean oddsListBean = oddsList.get(position);
        if (oddsListBean == null) {
            return;
        }
        if (showLoading && activity != null) {
            LoadingDialogHelper.show(activity);
        }
        requestClient.fetchOPSingleChart(oddsListBean.getBookmakerId(), matchId, lotteryId,
                new ResultCallback<OddsOPSingleChartBean, ErrorMessage>() {
                    @Override
                    public void onSuccess(OddsOPSingleChartBean data) {
                        if (showLoading && activity != null) {
                            LoadingDialogHelper.dismiss();
                        }
                        // Null means all five colors are taken, so the response is dropped.
                        Integer color = getAvailableColorValue();
                        if (color == null) {
                            return;
                        }

                        // The row may have been unchecked while the request was in flight; its
                        // late response is then discarded.
                        if (!oddsList.get(position).isCheck().get()) {
                            return;
                        }

                        // 重复选择判断
                        if (!isCodeAvailable(position)) {
                            return;
                        }

                        // 基础数据组装
                        buildChartData(position, color, data);

                        // 新增notify
                        chartEvent.setValue(position);

                        String matchBeforeTime = data.getMatchBeforeTime();

                        if (!TextUtils.isEmpty(matchBeforeTime)) {
                            // The time is stored per row and timeText shows the maximum over all
                            // rows.
                            long time = DeviceUtils.parseLongOrZero(matchBeforeTime);
                            updateTimes.put(position, time);
                            updateTimeText();
                        }
                    }

                    @Override
                    public void onError(ErrorMessage error) {
                        Toast.makeText(App.getInstance(), "请求失败", Toast.LENGTH_SHORT).show();
                        // Undoes selectOdds only when the row is still checked and has no bean
                        // yet. A row that already has a line keeps its selection.
                        if (oddsList.get(position).isCheck().get() && isCodeAvailable(position)) {
                            selectedCount--;
                            oddsList.get(position).isCheck().set(false);
                        }
                        if (showLoading && activity != null) {
                            LoadingDialogHelper.dismiss();
                        }
                    }
                });
    }

    /**
     * The server list is read back to front, so [a, b, c] becomes the series [c, b, a]. All three
     * series are built in one pass, and then the current mode picks which series the bean shows. A
     * null response or an empty list adds no bean.
     */
    public final void buildChartData(int position, Integer color, OddsOPSingleChartBean data) {
        if (data != null) {
            List<OddsOPSingleChartBean.ChartDetailBean> oddsEuroChartBoList = data.getOddsEuroChartBoList();

            if (oddsEuroChartBoList != null && oddsEuroChartBoList.size() > 0) {
                List<String> rawWinData = new ArrayList<>();
                List<String> rawDrawData = new ArrayList<>();
                List<String> rawLoseData = new ArrayList<>();
                for (int i = oddsEuroChartBoList.size() - 1; i >= 0; i--) {
                    rawWinData.add(oddsEuroChartBoList.get(i).getWinRate());
                    rawDrawData.add(oddsEuroChartBoList.get(i).getDrawRate());
                    rawLoseData.add(oddsEuroChartBoList.get(i).getLossRate());
                }

                FoldingMapBean foldingMapBean = new FoldingMapBean(position, color, rawWinData);
                foldingMapBean.setWinData(rawWinData);
                foldingMapBean.setDrawData(rawDrawData);
                foldingMapBean.setLoseData(rawLoseData);
                Integer resource = refreshEvent.getValue();
                if (resource != null) {
                    applyFoldingData(foldingMapBean, resource);
                }
                this.foldingItems.add(foldingMapBean);
            }
        }
    }

    public void showHelpDialog(View view) {
        if (DeviceUtils.isRepeatCall(view)) {
            return;
        }
        Context context = ViewNavigator.getHostContext(view);
        OddsOpExplainDialog.newInstance().show(((BaseActivity) context).getSupportFragmentManager(), "dialog");
    }

    public void openDetail(View view, final int position) {
        if (DeviceUtils.isRepeatCall(view)) {
            return;
        }
        if (position == 0) {
            return;
        }

        Context context = ViewNavigator.getHostContext(view);
        OddsDetailExtra extra = new OddsDetailExtra();
        extra.setBookmakerId(oddsList.get(position).getBookmakerId());
        extra.setMatchId(matchId);
        extra.setLotteryId(lotteryId);
        // The type is sent as the fixed string "1" for this screen.
        extra.setOddsType("1");
        String json = JSON.toJSON(oddsList).toString();
        extra.setOddsListJson(json);
        OddsDetailsActivity.start(context, extra);
    }

    public void loadInitial() {
        initialized = true;
        resetEvent.setValue(0);
    }

    public void changeFoldingMode(int which, FoldingMapView foldingMapView) {
        Integer value = refreshEvent.getValue();
        // Choosing the mode already active does nothing.
        if (value != null && value == which) {
            return;
        }

        for (FoldingMapBean foldingMapBean : foldingItems) {
            applyFoldingData(foldingMapBean, which);
        }
        // A value outside 1 to 3 changes no bean or flag but is still stored below, so beans built
        // later get no series applied.
        switch (which) {
            case 1:
                showWinChart.set(true);
                showDrawChart.set(false);
                showLoseChart.set(false);
                break;
            case 2:
                showWinChart.set(false);
                showDrawChart.set(true);
                showLoseChart.set(false);
                break;
            case 3:
                showWinChart.set(false);
                showDrawChart.set(false);
                showLoseChart.set(true);
                break;
        }
        refreshEvent.setValue(which);
    }

    // 获取可用的颜色值
    public final Integer getAvailableColorValue() {
        // Example: with beans holding the first and third pool colors, removeAll leaves the
        // second, third-less list and the second pool color is returned.
        List<Integer> existColors = new ArrayList<>();
        List<Integer> rawArray = new ArrayList<>(colorPool);
        for (int i = 0; i < foldingItems.size(); i++) {
            FoldingMapBean bean = foldingItems.get(i);
            if (bean != null && bean.getColor() != null) {
                existColors.add(bean.getColor());
            }
        }

        rawArray.removeAll(existColors);

        if (rawArray.size() > 0) {
            return rawArray.get(0);
        }

        return null;
    }

    public ObservableList<OddsListBean> getOddsList() {
        return oddsList;
    }

    public final void applyFoldingData(FoldingMapBean foldingMapBean, int which) {
        if (foldingMapBean == null) {
            return;
        }
        switch (which) {
            case 1:
                foldingMapBean.setData(foldingMapBean.getWinData());
                break;
            case 2:
                foldingMapBean.setData(foldingMapBean.getDrawData());
                break;
            case 3:
                foldingMapBean.setData(foldingMapBean.getLoseData());
                break;
        }
    }

    public boolean canSelectMore() {
        // Both counts must stay under five, because selectedCount includes requests still in
        // flight.
        return foldingItems.size() < 5 && selectedCount < 5;
    }

    // 该位置是否还没有对应的折线数据
    public final boolean isCodeAvailable(int code) {
        // A linear scan; a bean's code is the row position it was built for.
        for (FoldingMapBean bean : foldingItems) {
            if (bean != null && bean.getCode() == code) {
                return false;
            }
        }
        return true;
    }

    public final void updateTimeText() {
        // The maximum over all stored times, for example 300 from {1: 120, 3: 300}; an empty map
        // gives 0, which is still formatted and shown.
        long maxTime = 0L;
        for (int i = 0; i < updateTimes.size(); i++) {
            int key = updateTimes.keyAt(i);
            maxTime = Math.max(updateTimes.get(key), maxTime);
        }
        String time = DateUtils.formatDuration(maxTime);

        timeText.set(time);
    }
}
