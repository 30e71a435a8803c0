/*
 * Backs the screen where a user gives a reason for backing a team. bindMatch stores the match id,
 * the raw and display times, and the two team logo addresses. submit checks the chosen team and
 * the reason text, then sends them with the stored match id and time through the attitude API.
 * bindMatch must run before submit, since submit sends matchId and matchTime exactly as stored.
 */
package app.match.attitude.viewmodel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import androidx.lifecycle.MutableLiveData;

import com.ralnevan.android.module.match.detail.DataFootballMatchBaseInfoBean;

import app.api.ApiUrls;
import app.match.attitude.AttitudeApi;
import app.match.attitude.AttitudeToast;
import app.dialog.LoadingDialogHelper;
import app.ui.navigation.ViewNavigator;
import app.util.DateUtils;
import app.util.DeviceUtils;

public class AttitudeReasonViewModel extends ViewModel {

    public ObservableField<Boolean> submitEnabled = new ObservableField<>();
    // 主队 logo
    public ObservableField<String> homeLogo = new ObservableField<>();
    // 客队 logo
    public ObservableField<String> awayLogo = new ObservableField<>();
    /**
     * Unlike the ObservableFields here, this uses MutableLiveData.
     */
    public MutableLiveData<Integer> stance = new MutableLiveData<>();
    // 原因
    public ObservableField<String> reason = new ObservableField<>();
    // 用户选择队伍
    public ObservableField<Integer> selectedTeam = new ObservableField<>();
    // 赛事id
    public String matchId;
    // 比赛时间
    public String matchTime;

    /**
     * Formatted match time for display; it is set to an empty string when formatting the raw time
     * throws.
     */
    public String displayTime;

    public void submit(View view) {
        Context ctx = ViewNavigator.getHostContext(view);
        // Repeated taps on the same view are dropped before any check runs.
        if (DeviceUtils.isRepeatCall(view)) {
            return;
        }
        // If no team has been chosen, a toast asks for one and nothing is sent.
        if (selectedTeam.get() == null) {
            AttitudeToast.showAttitudeResultToastWithMessage(
                    ctx,
                    0,
                    "请选择你更看好的队伍");
            return;
        }
        // A null, empty or under-20-character reason shows the length toast instead of submitting;
        // for example, 19 characters is rejected and 20 passes.
        if (TextUtils.isEmpty(reason.get()) || reason.get().length() < 20) {
            AttitudeToast.showAttitudeResultToastWithMessage(
                    ctx,
                    0,
                    "理由应为20~300字");
        } else {
            // The loading dialog is shown before the request starts, and this view model is passed
            // along with the match id, team, time and reason.
            LoadingDialogHelper.show(ctx);
            AttitudeApi.submitAttitude(
                    matchId,
                    selectedTeam.get(),
                    matchTime,
                    reason.get(),
                    this
            );
        }
    }

    public void bindMatch(DataFootballMatchBaseInfoBean matchInfo) {
        // Each logo address is built by formatting the team id into the shared team icon format.
        homeLogo.set(String.format(ApiUrls.teamIconUrlFormat,
                matchInfo.getHomeTeamId()));
        awayLogo.set(String.format(ApiUrls.teamIconUrlFormat,
                matchInfo.getAwayTeamId()));
        matchTime = matchInfo.getMatchTime();
        try {
            displayTime = DateUtils.formatShortDate(matchInfo.getMatchTime(), true);
        } catch (Exception e) {
            displayTime = "";
        }
        matchId = matchInfo.getMatchId();
    }

}
