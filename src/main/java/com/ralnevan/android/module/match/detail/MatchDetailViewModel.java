/*
 * Drives a football match detail screen. On create it reads the lottery and match ids from the
 * navigation parameters and starts a base-info poller on a single-thread scheduler. That poller
 * retries every 3 seconds until a load succeeds, then starts a live-info poller that reloads every
 * 10 seconds whether or not each load succeeds. Each result goes through updateHead, which builds
 * or updates one DataMatchDetailHead from live info first and base info as a fallback, and through
 * updateTitle. Live-source clicks either open a web page, select the animation source, or post a
 * dialog action through actionLiveData for the activity to run.
 */
package com.ralnevan.android.module.match.detail;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ddyc.lotterytool.R;
import com.ralnevan.android.module.wab.WebPageActivity;
import com.ralnevan.android.navigator.NavigatorBean;

import app.api.ApiUrls;
import app.base.BaseViewModel;
import app.exponent.ExponentManager;
import app.match.detail.databinding.LiveSourceDialog;
import app.match.detail.databinding.LiveSourceItem;
import app.match.detail.databinding.MatchInfoRepository;
import app.match.detail.databinding.MatchStatusUtils;
import app.navigator.NavigatorManager;
import app.ResultCallback;
import app.error.ErrorMessage;
import app.util.CollectionUtils;
import app.util.DeviceUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class MatchDetailViewModel extends BaseViewModel implements LifecycleObserver {
    private String lotteryId;
    private String matchId;
    /**
     * Starts false and changes only through setPageVisible. Together with the selected source, it
     * decides whether updateTitle shows the teams and score or the tournament name.
     */
    private boolean pageVisible = false;    //页面可见
    /**
     * Seeded from the cached ExponentManager flag in onCreate and replaced when checkExponent
     * reports a different value. When false, video sources are left out of the picker and the icon
     * falls back to the animation icon.
     */
    private boolean liveEnabled;
    private DataFootballMatchBaseInfoBean baseInfo;
    private DataFootballMatchLiveInfoBean liveInfo;
    private BaseInfoPoller baseInfoPoller;  // 基本信息轮询任务
    private LiveInfoPoller liveInfoPoller;  // 比分轮询任务
    /**
     * Refilled by updateHead from the latest base info and never null. When it is empty, only the
     * animation source is offered.
     */
    private List<DataFootballMatchBaseInfoBean.VideoUrl> videoUrls = new ArrayList<>();
    private ObservableInt liveIcon = new ObservableInt();
    private MutableLiveData<DataFootballMatchBaseInfoBean> baseInfoLiveData = new MutableLiveData<>();
    private MutableLiveData<DataMatchDetailHead> headLiveData = new MutableLiveData<>();
    /**
     * Receives the head object whenever its status number changes, including the first build.
     * headLiveData itself is set only once, and later updates change that same object in place.
     */
    private MutableLiveData<DataMatchDetailHead> headChangeLiveData = new MutableLiveData<>();
    private MutableLiveData<LiveSourceItem> selectedLiveData = new MutableLiveData<>();
    /**
     * Carries a callback that the activity runs with itself. This lets the view model show dialogs
     * or finish the screen without keeping a reference to the activity.
     */
    private MutableLiveData<app.api.ResultCallback<MatchDetailActivity>> actionLiveData = new MutableLiveData<>();

    /**
     * Keyed by boxed Long timestamps and never pruned. A cached text keeps the year format chosen
     * on first use, even if the current year changes later.
     */
    private Map<Object, Object> timeTextCache = new HashMap<>();
    /**
     * One thread means the queued runs of both pollers execute one after another, never in
     * parallel.
     */
    private ScheduledExecutorService scheduler = new ScheduledThreadPoolExecutor(1,
            new LiveThreadFactory());
    private MatchInfoRepository dataRepository = new MatchInfoRepository();

    public MatchDetailViewModel(Application application) {
        super(application);
    }

    /**
     * Shows the year only when the time falls outside the current year. For example, a
     * current-year time gives "06-15 20:30" and an earlier-year time gives "2023-06-15 20:30".
     * Results are memoised per timestamp.
     */
    private String formatMatchTime(long time) {
        Object cache = timeTextCache.get(time);
        if (cache != null) {
            return String.valueOf(cache);
        }
        // The current year must be read before setTimeInMillis overwrites the calendar's time.
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        calendar.setTimeInMillis(time);
        int year = calendar.get(Calendar.YEAR);

        SimpleDateFormat format;
        String date;
        if (currentYear != year) {
            format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
            date = format.format(new Date(time));
        } else {
            format = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
            date = format.format(new Date(time));
        }
        timeTextCache.put(time, date);
        return date;
    }

    /**
     * 清除直播源
     *
     * @param view view
     */
    public void onSelectionClearClick(View view) {
        // Clicks on the same view within 1500 ms are ignored.
        if (DeviceUtils.isRepeatCall(view, 1500L)) {
            return;
        }
        // With no selected source, the title depends only on pageVisible.
        selectedLiveData.setValue(null);
        updateTitle();
    }

    /**
     * 选择直播源
     *
     * @param view     view
     * @param liveType liveType
     */
    public void onLiveTypeClick(View view, int liveType) {
        if (DeviceUtils.isRepeatCall(view, 1500L)) {
            return;
        }
        // Type 3 opens the full animation page for this match in a web page and leaves the
        // selection unchanged.
        if (liveType == 3) {
            WebPageActivity.openInNavigator("赛事直播", String.format("https://h5.livedata.example/communal/cartoon/fulllive?mid=%s", matchId));
            return;
        }

        // Source id 1 is the animation source. It is always available and is listed last in the
        // dialog.
        final LiveSourceItem cartoonLiveSource = new LiveSourceItem(1);
        cartoonLiveSource.setTitle("高速动画直播");

        // With no video URLs, or with live disabled, the animation source is selected directly and
        // no dialog is shown.
        if (videoUrls.isEmpty() || !liveEnabled) {
            selectedLiveData.setValue(cartoonLiveSource);
            updateTitle();
            return;
        }

        // The extra slot is for the animation entry. For example, two video URLs give [video,
        // video, animation], and a video without a name gets the default video title.
        final List<LiveSourceItem> data = new ArrayList<>(videoUrls.size() + 1);
        CollectionUtils.forEachIndexed(videoUrls, (index, total, bean) -> {
            LiveSourceItem liveSourceItem = new LiveSourceItem(2);
            liveSourceItem.setTitle(TextUtils.isEmpty(bean.getName()) ? "视频直播" : bean.getName());
            liveSourceItem.setUrl(bean.getUrl());
            data.add(liveSourceItem);
        });
        data.add(cartoonLiveSource);

        // The dialog is built inside the action so it uses the observing activity's fragment
        // manager.
        actionLiveData.setValue(activity -> {
            LiveSourceDialog fragment = LiveSourceDialog.newInstance(data);
            fragment.setListener((dialog, item) -> {
                fragment.dismiss();

                DataMatchDetailHead value = headLiveData.getValue();
                // Status 2 is the in-progress value assigned by updateHead.
                boolean isLiving = value != null && value.getStatus() == 2;

                // 视频源只有比赛进行中才能播放
                if (item.getSourceId() == 2 && !isLiving) {
                    showToast("该频道需要比赛开始才能播放，敬请期待");
                } else {
                    selectedLiveData.setValue(item);
                }
                // Runs in both branches. After a rejected pick it reflects the unchanged
                // selection.
                updateTitle();
            });

            fragment.showNow(activity.getSupportFragmentManager(), "matchLiveSelectDialog");
        });
    }

    /**
     * 设置页面可见
     *
     * @param visible visible
     */
    public void setPageVisible(boolean visible) {
        // The title is recomputed only when visibility actually changes.
        if (pageVisible != visible) {
            this.pageVisible = visible;
            updateTitle();
        }
    }

    /**
     * 点击直播
     *
     * @param view view
     */
    public void onLiveClick(View view) {
        if (DeviceUtils.isRepeatCall(view)) {
            return;
        }
        WebPageActivity.openInNavigator("赛事直播", String.format("https://h5.livedata.example/communal/cartoon/fulllive?mid=%s", matchId));
    }

    public void onFinishClick(View view) {
        if (DeviceUtils.isRepeatCall(view)) {
            return;
        }
        // Finishing goes through actionLiveData, so the activity carries out its own finish.
        actionLiveData.setValue(Activity::finish);
    }

    /**
     * Expects "yyyy-MM-dd HH:mm:ss" in the default time zone. Text that cannot be parsed yields 0
     * instead of an exception.
     */
    private long parseMatchTime(String time) {
        try {
            SimpleDateFormat sourceFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            Date srcDate = sourceFormat.parse(time);
            return srcDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public LiveData<LiveSourceItem> getSelectedItemLiveData() {
        return selectedLiveData;
    }

    /**
     * Once any live load has succeeded, this getter and the status getters below read liveInfo
     * even if its field is empty. baseInfo is used only before the first live result.
     */
    private String getMinutesText() {
        if (liveInfo != null) {
            return liveInfo.getCoolMinutes();
        }
        if (baseInfo != null) {
            return baseInfo.getCoolMinutes();
        }
        return "";
    }

    /**
     * Unlike the other getters, this one checks for empty text. An empty live score gives ""
     * rather than falling back to the base score.
     */
    private String getScoreText() {
        if (liveInfo != null) {
            return !TextUtils.isEmpty(liveInfo.getMatchScore()) ? liveInfo.getMatchScore() : "";
        }
        if (baseInfo != null && !TextUtils.isEmpty(baseInfo.getMatchScore())) {
            return baseInfo.getMatchScore();
        }
        return "";
    }

    private String getHalfScoreText() {
        if (liveInfo != null) {
            return liveInfo.getHalfScore();
        }
        if (baseInfo != null) {
            return baseInfo.getHalfScore();
        }
        return "";
    }

    private String getStatusCode() {
        if (liveInfo != null) {
            return liveInfo.getStatusCode();
        }
        if (baseInfo != null) {
            return baseInfo.getStatusCode();
        }
        return "";
    }

    private String getStatusName() {
        if (liveInfo != null) {
            return liveInfo.getStatusName();
        }
        if (baseInfo != null) {
            return baseInfo.getStatusName();
        }
        return "";
    }

    public ObservableInt getLiveIcon() {
        return liveIcon;
    }

    public LiveData<DataFootballMatchBaseInfoBean> getBaseInfoLiveData() {
        return baseInfoLiveData;
    }

    public LiveData<DataMatchDetailHead> getHeadLiveData() {
        return headLiveData;
    }

    public LiveData<DataMatchDetailHead> getHeadChangeLiveData() {
        return headChangeLiveData;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate(LifecycleOwner owner) {
        // Assumes the observer is registered on an activity's lifecycle, since the owner is cast
        // to Activity.
        Intent intent = ((Activity) owner).getIntent();
        NavigatorBean navigatorBean = NavigatorManager.getInstance().getNavigatorBean(intent);
        if (navigatorBean != null) {
            try {
                // The parameter is a JSON string holding lotteryId and matchId. If parsing fails,
                // the caught exception leaves both ids unset.
                JSONObject object = JSON.parseObject(navigatorBean.getParam());
                lotteryId = object.getString("lotteryId");
                lotteryId = "0";
                matchId = object.getString("matchId");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The cached flag is used at once. checkExponent later overwrites it and refreshes the
        // icon only when the value differs, and an error keeps the cached value.
        liveEnabled = ExponentManager.getInstance().isExponentEnabled();
        ExponentManager.getInstance().checkExponent(new ResultCallback<Boolean, ErrorMessage>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (liveEnabled != aBoolean) {
                    liveEnabled = aBoolean;
                    updateLiveIcon();
                }
            }

            @Override
            public void onError(ErrorMessage errorMessage) {
            }
        });

        // Cancelling any existing poller keeps a repeated ON_CREATE from running two base-info
        // chains.
        if (baseInfoPoller != null) {
            baseInfoPoller.cancel();
        }
        baseInfoPoller = new BaseInfoPoller();
        // A zero delay runs the first load right away on the scheduler thread.
        scheduler.schedule(baseInfoPoller, 0, TimeUnit.SECONDS);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        // Only sets the cancel flags. Runs already queued check their flag and return without
        // loading.
        if (baseInfoPoller != null) {
            baseInfoPoller.cancel();
        }
        if (liveInfoPoller != null) {
            liveInfoPoller.cancel();
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (baseInfoPoller != null) {
            baseInfoPoller.cancel();
        }
        if (liveInfoPoller != null) {
            liveInfoPoller.cancel();
        }
        // Drops any queued reschedules. After this, the scheduler accepts no new tasks.
        scheduler.shutdownNow();
    }

    public LiveData<app.api.ResultCallback<MatchDetailActivity>> getActionLiveData() {
        return actionLiveData;
    }

    /**
     * 刷新Header
     */
    private void updateHead() {
        // Nothing can be shown until the base info has loaded.
        if (baseInfo == null) {
            return;
        }
        List<DataFootballMatchBaseInfoBean.VideoUrl> urls = baseInfo.getVideoUrlList();
        videoUrls.clear();
        if (urls != null) {
            videoUrls.addAll(urls);
        }

        DataMatchDetailHead value = headLiveData.getValue();
        // The first call creates the head and fills the fixed fields once: timestamp, team names
        // and icons. Later calls update only the status-related fields on the same object.
        boolean isInit = value == null;
        if (value == null) {
            value = new DataMatchDetailHead();
        }
        // Integer.MAX_VALUE never equals a real status, so the first build always counts as a
        // status change.
        int oldStatus = isInit ? Integer.MAX_VALUE : value.getStatus();
        long matchTime = value.getMatchTimestamp();

        if (isInit) {
            matchTime = parseMatchTime(baseInfo.getMatchTime());
            value.setMatchTimestamp(matchTime);
            value.setHomeTeamName(baseInfo.getHomeTeamName());
            value.setHomeTeamIcon(String.format(ApiUrls.teamIconUrlFormat, baseInfo.getHomeTeamId()));
            value.setAwayTeamName(baseInfo.getAwayTeamName());
            value.setAwayTeamIcon(String.format(ApiUrls.teamIconUrlFormat, baseInfo.getAwayTeamId()));
        }

        // Status codes map to 1 for not started, 2 for in progress and 3 for finished. Any other
        // code maps to 0 and shows the raw status name with the match time.
        String code = getStatusCode();
        String score = "";
        if (MatchStatusUtils.isZeroStatus(code)) {                          // 未开赛
            value.setStatus(1);
            value.setStatusText("未开赛");
            value.setMatchTime(formatMatchTime(matchTime));
            value.setMinutes("");
            value.setScore("");
        } else if (MatchStatusUtils.isEventType(code)) {             // 进行中
            String minutes = getMinutesText();
            value.setMinutes(minutes);
            value.setStatus(2);
            // The status name is shown only when there is no minutes text to display.
            value.setStatusText(TextUtils.isEmpty(minutes) ? getStatusName() : "");
            value.setMatchTime("");
            // Spaces the separator, so "2:1" becomes "2 : 1".
            value.setScore(getScoreText().replace(":", " : "));
            // During play, the half-time line is shown only when isGoalEvent is false for the
            // code.
            if (!MatchStatusUtils.isGoalEvent(code)) {
                String halfScore = getHalfScoreText();
                if (!TextUtils.isEmpty(halfScore)) {
                    score = "半场 " + halfScore;
                }
            }
        } else if (MatchStatusUtils.isSpecialStatus(code)) {    // 已完场
            value.setStatus(3);
            value.setStatusText((formatMatchTime(matchTime)) + "已完场");
            value.setMatchTime("");
            value.setMinutes(getMinutesText());
            value.setScore(getScoreText().replace(":", " : "));
            String halfScore = getHalfScoreText();
            if (!TextUtils.isEmpty(halfScore)) {
                score = "半场 " + halfScore;
            }
        } else {
            value.setStatus(0);
            value.setStatusText(getStatusName());
            value.setMatchTime(formatMatchTime(matchTime));
            value.setMinutes("");
            value.setScore("");
        }

        // The half-time line stays "" for statuses 0 and 1, which clears any earlier value.
        value.setScoreHalf(score);

        // Later calls change the object headLiveData already holds without setting it again.
        if (isInit) {
            headLiveData.setValue(value);
        }
        if (oldStatus != value.getStatus()) {
            headChangeLiveData.setValue(value);
        }

        // Refreshed on every update because both the status and videoUrls may have changed.
        updateLiveIcon();
    }

    private void updateLiveIcon() {
        DataMatchDetailHead value = headLiveData.getValue();
        if (value == null) {
            return;
        }
        // A finished match always shows the result icon, whatever sources are available.
        if (value.getStatus() == 3) {
            liveIcon.set(R.drawable.icon_match_detail_result_live);
            return;
        }
        if (liveEnabled && !videoUrls.isEmpty()) {
            liveIcon.set(R.drawable.icon_match_detail_live);
        } else {
            liveIcon.set(R.drawable.icon_match_detail_cartoon_live);
        }
    }

    /**
     * 更新标题；
     * 当前对标题的展示有多种状态，根据MatchDetailActivity的显示状态和当前播放的直播源做不同的展示。
     */
    private void updateTitle() {
        final DataMatchDetailHead value = headLiveData.getValue();
        if (value == null) {
            return;
        }
        // For example, home "A", away "B" and score "1:0" give "A   1:0   B". Before kick-off, or
        // with no score, the title is "A   -   B". Otherwise the tournament name is used, or "--"
        // before base info arrives.
        boolean changeTeam = pageVisible || selectedLiveData.getValue() != null;

        String title = "--";
        if (changeTeam) {
            String homeTeamName = "--";
            if (baseInfo != null) {
                homeTeamName = baseInfo.getHomeTeamName();
            }
            String awayTeamName = "--";
            if (baseInfo != null) {
                awayTeamName = baseInfo.getAwayTeamName();
            }

            String score = getScoreText();
            String statusCode = getStatusCode();
            if (MatchStatusUtils.isZeroStatus(statusCode)) {
                score = "-";
            }
            if (TextUtils.isEmpty(score)) {
                score = "-";
            }
            title = homeTeamName + "   " + score + "   " + awayTeamName;
        } else {
            if (baseInfo != null) {
                title = baseInfo.getUniqueTournamentName();
            }
        }
        // The title is written into the head object in place and is not set on headLiveData again.
        value.setTitle(title);
    }

    /**
     * Produces non-daemon threads at normal priority, with names numbered from 1.
     */
    private class LiveThreadFactory implements ThreadFactory {
        private final ThreadGroup threadGroup;
        private final AtomicInteger threadNumber = new AtomicInteger(1);

        LiveThreadFactory() {
            SecurityManager securityManager = System.getSecurityManager();
            threadGroup = securityManager != null
                    ? securityManager.getThreadGroup()
                    : Thread.currentThread().getThreadGroup();
        }

        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(threadGroup, r,
                    "比赛直播数据轮询任务-" + threadNumber.getAndIncrement(), 0);
            if (thread.isDaemon()) {
                thread.setDaemon(false);
            }
            if (thread.getPriority() != Thread.NORM_PRIORITY) {
                thread.setPriority(Thread.NORM_PRIORITY);
            }
            return thread;
        }
    }

    /**
     * 轮询赛事基本数据
     */
    private class BaseInfoPoller implements Runnable {
        /**
         * Atomic because cancel is called from lifecycle callbacks while run executes on the
         * scheduler thread.
         */
        private AtomicBoolean cancelled = new AtomicBoolean(false);

        void cancel() {
            cancelled.set(true);
        }

        @Override
        public void run() {
            if (cancelled.get()) {
                return;
            }
            dataRepository.loadMatchBaseInfo(lotteryId, matchId, new ResultCallback<DataFootballMatchBaseInfoBean, ErrorMessage>() {
                @Override
                public void onSuccess(DataFootballMatchBaseInfoBean dataFootballMatchBaseInfoBean) {
                    // The base info and head are applied even after cancel. Cancellation only
                    // stops the live poller from starting.
                    baseInfo = dataFootballMatchBaseInfoBean;
                    baseInfoLiveData.setValue(dataFootballMatchBaseInfoBean);
                    updateHead();

                    if (cancelled.get()) {
                        return;
                    }
                    // Only one live poller chain runs at a time, so the previous one is cancelled
                    // first.
                    if (liveInfoPoller != null) {
                        liveInfoPoller.cancel();
                    }
                    liveInfoPoller = new LiveInfoPoller();
                    scheduler.schedule(liveInfoPoller, 0, TimeUnit.SECONDS);
                }

                @Override
                public void onError(ErrorMessage errorMessage) {
                    if (cancelled.get()) {
                        return;
                    }
                    // Reschedules this same instance, so a later cancel still stops the retry
                    // loop.
                    scheduler.schedule(BaseInfoPoller.this, 3, TimeUnit.SECONDS);
                }
            });
        }
    }

    /**
     * 轮询赛事比分数据
     */
    private class LiveInfoPoller implements Runnable {
        private AtomicBoolean cancelled = new AtomicBoolean(false);

        void cancel() {
            cancelled.set(true);
        }

        @Override
        public void run() {
            if (cancelled.get()) {
                return;
            }
            dataRepository.loadMatchLiveInfo(lotteryId, matchId, new ResultCallback<DataFootballMatchLiveInfoBean, ErrorMessage>() {
                @Override
                public void onSuccess(DataFootballMatchLiveInfoBean dataFootballMatchLiveInfoBean) {
                    // Stored before the cancel check, so a late response still replaces the data
                    // the getters read.
                    liveInfo = dataFootballMatchLiveInfoBean;
                    if (cancelled.get()) {
                        return;
                    }
                    updateHead();
                    updateTitle();

                    // The next poll is queued 10 seconds after each response, not at a fixed rate.
                    scheduler.schedule(LiveInfoPoller.this, 10, TimeUnit.SECONDS);
                }

                @Override
                public void onError(ErrorMessage errorMessage) {
                    if (cancelled.get()) {
                        return;
                    }
                    scheduler.schedule(LiveInfoPoller.this, 10, TimeUnit.SECONDS);
                }
            });
        }
    }
}
