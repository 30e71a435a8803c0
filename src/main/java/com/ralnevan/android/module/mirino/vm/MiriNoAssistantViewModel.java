/*
 * Holds the header state for a match assistant screen. When the hosting activity is created,
 * onCreate reads a match id, a lottery id and a match bean from the activity's intent. It then
 * requests live match info and registers for updates. When live info arrives, refreshHead rebuilds
 * the header. The getters at the bottom read each value from the live info when it has been loaded
 * and from the intent bean otherwise. The header object is published to matchHead once and is
 * updated in place after that.
 */
package com.ralnevan.android.module.mirino.vm;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.bean.MiriNoBean;
import com.ralnevan.android.customView.sj.PieEntity;
import com.ralnevan.android.module.match.detail.DataFootballMatchLiveInfoBean;
import com.ralnevan.android.module.match.detail.DataMatchDetailHead;
import com.ralnevan.android.module.mirino.bean.ExternalMatchDataBean;

import app.ResultCallback;
import app.error.ErrorMessage;
import app.util.DateUtils;
import app.api.ApiUrls;
import app.match.detail.databinding.MatchInfoRepository;
import app.match.detail.databinding.MatchStatusUtils;
import app.mirino.person.MiriNoDataHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class MiriNoAssistantViewModel extends ViewModel implements LifecycleObserver {

    /**
     * Read from the intent in onCreate and passed to both the live-info request and the update
     * subscription.
     */
    public String matchId;
    public String lotteryId;
    /**
     * Match bean taken from the intent; refreshHead returns at once while it is null, even if live
     * info has loaded.
     */
    public ExternalMatchDataBean externalData;
    /**
     * Null until loadLiveInfo succeeds; after that every getter below reads from it instead of
     * externalData.
     */
    public DataFootballMatchLiveInfoBean liveInfo;

    /**
     * Paired with textIds by index: both arrays hold six colour resources, so entry i of one goes
     * with entry i of the other.
     */
    public int[] bgIds = new int[]{
            R.color.color_d8d8d8,
            R.color.color_a8c3ff,
            R.color.color_97dccb,
            R.color.color_ffbe8a,
            R.color.color_fd8e8f,
            R.color.color_bdabff,
    };

    public int[] textIds = new int[]{
            R.color.color_999999,
            R.color.color_3775ff,
            R.color.color_06b588,
            R.color.color_ff991d,
            R.color.color_f84948,
            R.color.color_7b57ff,
    };

    public MutableLiveData<DataMatchDetailHead> matchHead = new MutableLiveData<>();
    public ObservableField<String> homeIcon = new ObservableField<>();
    public ObservableField<String> awayIcon = new ObservableField<>();
    public ObservableField<String> matchTimeText = new ObservableField<>();

    public MutableLiveData<Integer> pageIndex = new MutableLiveData<>();

    public MutableLiveData<MiriNoBean> miriNoData = new MutableLiveData<>();

    /**
     * Cache for formatMatchTime, keyed by the boxed long timestamp. Entries are never removed.
     */
    public Map<Object, Object> timeTextCache = new HashMap<>();

    public ObservableField<String> minutesText = new ObservableField<>();
    public ObservableField<String> scoreText = new ObservableField<>();
    public ObservableField<Boolean> showHomeIcon = new ObservableField<>();
    public ObservableField<Boolean> showAwayIcon = new ObservableField<>();
    public ObservableField<Boolean> showMatchTime = new ObservableField<>();
    public ObservableField<Boolean> showMinutes = new ObservableField<>();
    public ObservableField<Boolean> showScore = new ObservableField<>();
    public ObservableField<Boolean> showStatus = new ObservableField<>();

    public ObservableField<String> homeName = new ObservableField<>();
    public ObservableField<String> awayName = new ObservableField<>();
    public ObservableField<String> tournamentName = new ObservableField<>();
    public ObservableField<Integer> homeScore = new ObservableField<>();
    public ObservableField<Integer> awayScore = new ObservableField<>();
    public ObservableField<Integer> halfScoreValue = new ObservableField<>();


    public ObservableArrayList<PieEntity> homeStatPies = new ObservableArrayList<>();
    public ObservableArrayList<PieEntity> awayStatPies = new ObservableArrayList<>();

    public ObservableArrayList<PieEntity> homeOddsPies = new ObservableArrayList<>();
    public ObservableArrayList<PieEntity> awayOddsPies = new ObservableArrayList<>();

    public ObservableArrayList<PieEntity> homeRecentPies = new ObservableArrayList<>();
    public ObservableArrayList<PieEntity> awayRecentPies = new ObservableArrayList<>();

    public MutableLiveData<Integer> getPageIndex() {
        return pageIndex;
    }

    /**
     * A new repository is made on each call. Failures are ignored, so the header keeps whatever
     * the intent bean supplied.
     */
    public void loadLiveInfo() {
        MatchInfoRepository repository = new MatchInfoRepository();
        repository.loadMatchLiveInfo(lotteryId, matchId, new ResultCallback<DataFootballMatchLiveInfoBean, ErrorMessage>() {
            @Override
            public void onError(ErrorMessage errorMessage) {

            }

            @Override
            public void onSuccess(DataFootballMatchLiveInfoBean dataFootballMatchLiveInfoBean) {
                liveInfo = dataFootballMatchLiveInfoBean;
                refreshHead();
            }
        });
    }

    public MutableLiveData<MiriNoBean> getMiriNoData() {
        return miriNoData;
    }

    /**
     * Passes this view model itself along with the ids, so the helper can act on it.
     */
    public void subscribeUpdates() {
        MiriNoDataHelper.checkMatchAvailable(this, matchId, lotteryId);
    }

    /**
     * Fills the icon fields and the header. Names, icons and the kickoff timestamp are written
     * only when the header is first created. Status, minutes and score text are rewritten on every
     * call, choosing one of four status branches.
     */
    public final void refreshHead() {
        if (externalData == null) return;
        homeIcon.set(String.format(ApiUrls.teamIconUrlFormat, externalData.getHomeTeamId()));
        awayIcon.set(String.format(ApiUrls.teamIconUrlFormat, externalData.getAwayTeamId()));
        // Any exception from the date formatter leaves the field as an empty string instead of
        // failing the refresh.
        try {
            this.matchTimeText.set(DateUtils.formatShortDateMinute(externalData.getMatchTime(), true));
        } catch (Exception e) {
            this.matchTimeText.set("");
        }

        DataMatchDetailHead head = matchHead.getValue();
        boolean needUpdate = false;
        // Only the first call creates a header. Later calls change the existing object in place
        // and never call setValue, so observers are notified only on creation.
        if (head == null) {
            head = new DataMatchDetailHead();
            needUpdate = true;
        }

        // On later calls the kickoff time comes from the stored header rather than being parsed
        // again.
        long time = head.getMatchTimestamp();
        if (needUpdate) {
            time = parseMatchTime(externalData.getMatchTime());
            head.setMatchTimestamp(time);
            head.setHomeTeamName(externalData.getHomeTeamName());
            head.setHomeTeamIcon(String.format(ApiUrls.teamIconUrlFormat, externalData.getHomeTeamId()));
            head.setAwayTeamName(externalData.getAwayTeamName());
            head.setAwayTeamIcon(String.format(ApiUrls.teamIconUrlFormat, externalData.getAwayTeamId()));
        }

        // The status code comes from live info when it is present, otherwise from the intent bean.
        // The four checks are tried in order and the first match wins.
        String statusCode = getStatusCode();
        if (MatchStatusUtils.isZeroStatus(statusCode)) {
            head.setStatusText("未开赛");
            head.setMatchTime(formatMatchTime(time));
            head.setMinutes("");
            head.setScore("");
            head.setScoreHalf("");
        } else if (MatchStatusUtils.isEventType(statusCode)) {
            String minutes = getCoolMinutes();
            head.setMinutes(minutes);

            // The status name is shown only while there is no minute text, so the two never appear
            // together.
            head.setStatusText(TextUtils.isEmpty(minutes) ? getStatusName() : "");
            head.setMatchTime("");
            // Spaces are put around the colon, so a score of "2:1" is shown as "2 : 1".
            // getMatchScore never returns null, so replace is always safe to call.
            String matchScore = getMatchScore().replace(":", " : ");
            head.setScore(matchScore);

            // For goal events the half-time line is blanked. Otherwise it gets the "半场 " prefix,
            // or stays empty when there is no half score.
            if (!MatchStatusUtils.isGoalEvent(statusCode)) {
                String halfScore = getHalfScore();
                head.setScoreHalf(TextUtils.isEmpty(halfScore) ? "" : "半场 " + halfScore);
            } else {
                head.setScoreHalf("");
            }
        } else if (MatchStatusUtils.isSpecialStatus(statusCode)) {
            // The status text joins the formatted kickoff time with the finished label, and no
            // separate match time is shown.
            head.setStatusText(formatMatchTime(time) + "已完场");
            head.setMatchTime("");
            head.setMinutes(getCoolMinutes());
            String score = getMatchScore().replace(":", " : ");
            head.setScore(score);

            String halfScore = getHalfScore();
            head.setScoreHalf(TextUtils.isEmpty(halfScore) ? "" : "半场 " + halfScore);
        } else {
            head.setStatusText(getStatusName());
            head.setMatchTime(formatMatchTime(time));
            head.setMinutes("");
            head.setScore("");
            head.setScoreHalf("");
        }

        if (needUpdate) {
            matchHead.setValue(head);
        }
    }

    /**
     * Expects the "yyyy-MM-dd HH:mm:ss" pattern in the device locale. A ParseException is logged
     * and gives 0, which is then cached and formatted like any other timestamp.
     */
    public final long parseMatchTime(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        try {
            Date date = format.parse(time);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Casts the owner to Activity, so this observer must be registered on an Activity's lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate(LifecycleOwner owner) {
        Intent intent = ((Activity) owner).getIntent();
        if (intent == null) return;
        this.matchId = intent.getStringExtra("exter_match_id");
        this.lotteryId = intent.getStringExtra("exter_lottery_id");
        externalData = intent.getParcelableExtra("exter_match_data");

        // Runs after the fields are read from the intent, because both calls use matchId and
        // lotteryId.
        loadLiveInfo();
        subscribeUpdates();
    }

    /**
     * The result is cached per timestamp. The year is shown only when the timestamp falls in a
     * different calendar year from the current time.
     */
    public final String formatMatchTime(long time) {
        Object object = timeTextCache.get(time);
        if (object != null) {
            return String.valueOf(object);
        }
        //重复计算
        Calendar calendar = Calendar.getInstance();
        int year1 = calendar.get(Calendar.YEAR);
        calendar.setTimeInMillis(time);
        int year2 = calendar.get(Calendar.YEAR);
        // A kickoff time in the current year prints as "MM-dd HH:mm". One in any other year prints
        // as "yyyy-MM-dd HH:mm".
        SimpleDateFormat format = (year1 != year2) ? new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()) : new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
        String s = format.format(new Date(time));
        timeTextCache.put(time, s);
        return s;
    }

    /**
     * Like the three getters after getMatchScore, returns the live-info value when loaded,
     * otherwise the intent bean's value, otherwise "". The bean values themselves may be null.
     */
    public final String getCoolMinutes() {
        if (liveInfo != null) return liveInfo.getCoolMinutes();
        if (externalData != null) return externalData.getCoolMinutes();
        return "";
    }

    /**
     * Unlike the other getters, empty or null scores become "", so callers can call string methods
     * on the result.
     */
    public final String getMatchScore() {
        if (liveInfo != null) {
            return !TextUtils.isEmpty(liveInfo.getMatchScore()) ? liveInfo.getMatchScore() : "";
        } else if (externalData != null) {
            return !TextUtils.isEmpty(externalData.getMatchScore()) ? externalData.getMatchScore() : "";
        } else {
            return "";
        }
    }

    public final String getHalfScore() {
        if (liveInfo != null) return liveInfo.getHalfScore();
        if (externalData != null) return externalData.getHalfScore();
        return "";
    }

    public final String getStatusCode() {
        if (liveInfo != null) return liveInfo.getStatusCode();
        if (externalData != null) return externalData.getStatusCode();
        return "";
    }

    public final String getStatusName() {
        if (liveInfo != null) return liveInfo.getStatusName();
        if (externalData != null) return externalData.getStatusName();
        return "";
    }
}
