/*
 * Holds the state of one live-match tab and issues its requests. loadData fetches either the
 * followed matches into careData or the tab's default page into initialData, and loadPrePage and
 * loadNextPage fetch neighbouring dates into prevData and nextData. loading is set before each
 * request and cleared only by the fragment's observers, except where loadData ends early for a
 * missing tab. preDate and nextDate bound the paging and only move outward unless set empty.
 * Follow toggles are kept as a JSON list in preferences, and attitude counts parsed from JSON go
 * into attitudeCounts and are announced through dataChangeEvent.
 */
package app.live.home;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.ralnevan.android.App;
import com.ralnevan.android.bean.CommonBean;
import com.ralnevan.android.bean.LiveAttitudeBean;
import com.ralnevan.android.bean.LiveDataBean;
import com.ralnevan.android.bean.LiveScoreBean;
import com.ralnevan.android.bean.MatchCareBean;
import com.ralnevan.android.bean.TabBean;
import com.ralnevan.android.module.match.detail.MatchDetailActivity;
import com.ralnevan.android.module.user.login.LoginActivity;

import app.api.ApiClient;
import app.api.JsonParams;
import app.databinding.UserSession;
import app.storage.PreferenceStore;
import app.util.DeviceUtils;
import app.ui.util.NotificationHelper;
import app.base.BaseViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveTabViewModel extends BaseViewModel {

    /**
     * Set by the fragment's setTab. It supplies the tournament ids for every non-follow request.
     */
    public TabBean tab;
    public MutableLiveData<CommonBean<ArrayList<LiveDataBean>>> careData = new MutableLiveData<>();
    public MutableLiveData<String> careChangeEvent = new MutableLiveData<>();
    public MutableLiveData<CommonBean<ArrayList<LiveDataBean>>> initialData = new MutableLiveData<>();
    public MutableLiveData<CommonBean<ArrayList<LiveDataBean>>> prevData = new MutableLiveData<>();
    public MutableLiveData<CommonBean<ArrayList<LiveDataBean>>> nextData = new MutableLiveData<>();
    /**
     * Maps a match id to its attitude count. loadAttitudes adds or overwrites entries and never
     * removes any.
     */
    public Map<String, Integer> attitudeCounts = new HashMap<>();
    public MutableLiveData<Integer> dataChangeEvent = new MutableLiveData<>();
    public boolean careMode = false;
    /**
     * An empty string means no bound is known, and the matching page loader then does nothing.
     */
    public String preDate = "";
    public String nextDate = "";
    /**
     * Guards loadData against overlapping requests. The fragment also checks it before paging.
     */
    public boolean loading = false;

    public LiveTabViewModel(Application application) {
        super(application);
        // Seeds attitudeCounts from the persisted JSON. A missing or empty value leaves the map
        // empty.
        loadAttitudes(PreferenceStore.getInstance(App.getInstance()).getString("shared_key_live_attitude_match"));
    }

    public void onAttitudeClick(View v, LiveScoreBean matchBean) {
    }

    /**
     * The view's selected state is taken as the current follow state. The request sends "0" when
     * it is selected and "1" otherwise. The selection, the stored list and careChangeEvent are all
     * updated only after a response with code 0.
     */
    public void onCareClick(View v, LiveScoreBean matchBean) {
        Context context = DeviceUtils.getActivity(v);
        if (!isLoggedIn()) {
            LoginActivity.start(context);
            return;
        }
        boolean isCare = v.isSelected();
        ApiClient.fetchConfigString(JsonParams.buildMatchStatusJson(matchBean.getMatchId(), "", matchBean.getMatchTime(), isCare ? "0" : "1"), data -> {
            if (data == null || data.getCode() != 0) {
                return;
            }

            v.setSelected(!isCare);
            String careIds = PreferenceStore.getInstance(App.getInstance()).getString("shared_key_live_care_match");
            // A missing stored list parses to null and is replaced by an empty one.
            List<MatchCareBean> matchCareBeans = JSON.parseArray(careIds, MatchCareBean.class);
            if (matchCareBeans == null) {
                matchCareBeans = new ArrayList<>();
            }
            if (isCare) {
                for (MatchCareBean careBean : matchCareBeans) {
                    if (matchBean.getMatchId().equals(careBean.getMatchId())) {
                        matchCareBeans.remove(careBean);
                        // Leaving the loop right after remove avoids continuing the for-each
                        // iteration over the list that was just changed, which would throw.
                        break;
                    }
                }
            } else {
                MatchCareBean careBean = new MatchCareBean();
                careBean.setMatchId(matchBean.getMatchId());
                careBean.setMatchTime(matchBean.getMatchTime());
                matchCareBeans.add(careBean);
            }
            PreferenceStore.getInstance(App.getInstance()).putString("shared_key_live_care_match", JSON.toJSONString(matchCareBeans));
            if (careMode) {
                // 如果是关注模式，那么修改关注的时候，会有变化信号
                careChangeEvent.setValue(matchBean.getMatchId());
            }
        });
        // The prompt depends only on the tap being a follow and notifications being off, not on
        // the request's result. The positive button only closes the dialog, and the negative one
        // also opens the notification settings.
        if (!isCare&&!NotificationHelper.isNotificationEnabled()) {
            if (!(context instanceof Activity)) {
                return;
            }
            NotificationHelper.showNotificationDialog((Activity) context, new NotificationHelper.NotificationDialogListener() {
                @Override
                public void onPositiveClick(DialogInterface dialog) {
                    dialog.dismiss();

                }

                @Override
                public void onNegativeClick(DialogInterface dialog) {
                    dialog.dismiss();
                    NotificationHelper.openNotificationSettings();
                }
            });
        }

    }


    /**
     * An empty id or "0" gets a toast instead of opening detail. isRepeatCall then drops repeated
     * taps on the same view.
     */
    public void onMatchClick(View v, LiveScoreBean matchBean) {
        Context context = DeviceUtils.getActivity(v);
        if (TextUtils.isEmpty(matchBean.getMatchId()) || "0".equals(matchBean.getMatchId())) {
            DeviceUtils.showToast(App.getInstance(), "没有详细数据");
            return;
        }
        if (DeviceUtils.isRepeatCall(v)) {
            return;
        }
        MatchDetailActivity.launch(context, "90", matchBean.getMatchId());
    }

    /**
     * Parsing happens before any entry is stored, so malformed JSON is caught and leaves
     * attitudeCounts unchanged. dataChangeEvent is posted only when at least one entry was read.
     * setValue needs the main thread, which both the constructor and the EventBus MAIN subscriber
     * provide.
     */
    public void loadAttitudes(String att) {
        if (TextUtils.isEmpty(att)) {
            return;
        }
        try {
            List<LiveAttitudeBean> matchCareBeans = JSON.parseArray(att, LiveAttitudeBean.class);
            if (matchCareBeans != null && matchCareBeans.size() > 0) {
                for (int i = 0; i < matchCareBeans.size(); i++) {
                    attitudeCounts.put(matchCareBeans.get(i).getMatchId(), matchCareBeans.get(i).getAttitudeCount());
                }
                dataChangeEvent.setValue(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty value always clears the bound. A non-empty one is accepted only if it sorts
     * strictly after the current bound, ignoring case. For example, with a current value "k", "j"
     * and "k" are ignored and "m" is taken.
     */
    public void setNextDate(String nextDate) {
        if (TextUtils.isEmpty(nextDate)) {
            nextDate = "";
        } else if (!TextUtils.isEmpty(this.nextDate) && this.nextDate.compareToIgnoreCase(nextDate) >= 0) {
            return;
        }
        this.nextDate = nextDate;
    }

    /**
     * Mirror of setNextDate: a non-empty value is kept only if it sorts strictly before the
     * current bound. With "k" stored, "m" is ignored and "j" is taken.
     */
    public void setPreDate(String preDate) {
        if (TextUtils.isEmpty(preDate)) {
            preDate = "";
        } else if (!TextUtils.isEmpty(this.preDate) && this.preDate.compareToIgnoreCase(preDate) <= 0) {
            return;
        }
        this.preDate = preDate;
    }


    public boolean isLoggedIn() {
        return UserSession.getInstance().isLogin();
    }

    /**
     * Does nothing without a forward bound or a tab. A multi-tournament id string, when present,
     * takes precedence over the single tournament id.
     */
    public void loadNextPage() {
        if (TextUtils.isEmpty(nextDate) || tab == null) {
            return;
        }
        loading = true;
        String tournamentId = TextUtils.isEmpty(tab.getMultiTournamentIds()) ? tab.getTournamentId() : tab.getMultiTournamentIds();
        ApiClient.fetchLiveData(JsonParams.buildDateTournamentJson(nextDate, tournamentId), nextData);
    }

    public void loadPrePage() {
        if (TextUtils.isEmpty(preDate) || tab == null) {
            return;
        }
        loading = true;
        String tournamentId = TextUtils.isEmpty(tab.getMultiTournamentIds()) ? tab.getTournamentId() : tab.getMultiTournamentIds();
        ApiClient.fetchLiveData(JsonParams.buildDateTournamentJson(preDate, tournamentId), prevData);
    }

    /**
     * A request that is already running gets a toast and no second request. In careMode without a
     * login, a -100 result is posted straight away so that the careData observer shows the login
     * prompt and clears loading.
     */
    public void loadData() {
        if (loading) {
            DeviceUtils.showToast(App.getInstance(), "正在加载比赛！");
            return;
        }
        loading = true;
        if (careMode) {
            if (!isLoggedIn()) {
                CommonBean<ArrayList<LiveDataBean>> commonBean = new CommonBean<>();
                commonBean.setCode(-100);
                careData.setValue(commonBean);
                return;
            }
            String careIds = PreferenceStore.getInstance(App.getInstance()).getString("shared_key_live_care_match");
            // Sends the persisted follow list as stored, whether or not it is empty.
            ApiClient.fetchFollowedLiveData(JsonParams.buildFollowMatchJson(careIds), careData);
        } else {
            if (tab == null) {
                // No request is made, so no observer will clear the flag, and it is reset here.
                loading = false;
                return;
            }
            String tournamentId = TextUtils.isEmpty(tab.getMultiTournamentIds()) ? tab.getTournamentId() : tab.getMultiTournamentIds();
            // An empty date asks for the default page, whose first and last days then set the
            // paging bounds.
            ApiClient.fetchLiveData(JsonParams.buildDateTournamentJson("", tournamentId), initialData);
        }
    }

    public void refresh() {
        loadData();
    }
}
