/*
 * Holds state and click actions for a match's attitude list. bindMatch stores the match info,
 * lottery id and status code. pageNum and pageSize feed loadAttitudes, which asks the attitude API
 * for one page and passes this view model along. The list, ad and count fields are read by the row
 * holders when they bind. Every click handler drops repeat taps; two of them send logged-out users
 * to login, and the others open the assistant, a web page or a profile. bindMatch must come before
 * any method that reads matchInfo.
 */
package app.match.attitude.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.ralnevan.android.App;
import com.ralnevan.android.bean.MatchAttutideBean;
import com.ralnevan.android.bean.MiriNoAdBean;
import com.ralnevan.android.module.match.detail.DataFootballMatchBaseInfoBean;
import com.ralnevan.android.module.match.detail.attitude.SendAttitudeActivity;
import com.ralnevan.android.module.mirino.MiriNoAssistantActivity;
import com.ralnevan.android.module.mirino.bean.ExternalMatchDataBean;
import com.ralnevan.android.module.user.login.LoginActivity;
import com.ralnevan.android.module.user.usercenter.UserCenterActivity;
import com.ralnevan.android.module.wab.WebPageActivity;

import app.databinding.UserSession;
import app.api.ApiClient;
import app.api.JsonParams;
import app.dialog.LoadingDialogHelper;
import app.match.attitude.AttitudeApi;
import app.ui.navigation.ViewNavigator;
import app.util.DeviceUtils;

public class MatchAttitudeViewModel extends ViewModel {

    /**
     * Set by bindMatch; openMiriNoAssistant, loadAttitudes and sendAttitude dereference it, so
     * they need bindMatch to have run first.
     */
    public DataFootballMatchBaseInfoBean matchInfo;
    public String lotteryId;
    // 分页数量大小
    public int pageSize = 10;
    // 当前分页
    public ObservableField<Integer> pageNum = new ObservableField<>();
    // 列表信息
    public ObservableList<MatchAttutideBean> attitudeList = new ObservableArrayList<>();
    // 广告信息
    public ObservableField<MiriNoAdBean> adBean = new ObservableField<>();
    public MutableLiveData<Integer> statusEvent = new MutableLiveData<>();
    public MutableLiveData<Boolean> refreshEvent = new MutableLiveData<>();
    // 主胜总数
    public ObservableField<Integer> winCount = new ObservableField<>();
    // 平局总数
    public ObservableField<Integer> drawCount = new ObservableField<>();
    // 客胜总数
    public ObservableField<Integer> loseCount = new ObservableField<>();
    public ObservableField<String> scoreText = new ObservableField<>();
    // 状态码
    public ObservableField<String> statusCode = new ObservableField<>();

    public ObservableList<MatchAttutideBean> getAttitudeList() {
        return attitudeList;
    }

    public MutableLiveData<Boolean> getRefreshEvent() {
        return refreshEvent;
    }

    public MutableLiveData<Integer> getStatusEvent() {
        return statusEvent;
    }

    public ObservableField<Integer> getPageNum() {
        return pageNum;
    }

    public ObservableField<MiriNoAdBean> getAdBean() {
        return adBean;
    }

    /**
     * pageNum must already hold a value, because its get() is unboxed here and a null would throw;
     * for example, page 1 becomes 2.
     */
    public void nextPage() {
        pageNum.set(pageNum.get() + 1);
    }

    // 打开数加助手
    public void openMiriNoAssistant(View view) {
        // This handler uses a one-second repeat window instead of the one-argument check used by
        // the other handlers.
        if (DeviceUtils.isRepeatCall(view, 1000L)) {
            return;
        }
        Context ctx = ViewNavigator.getHostContext(view);

        // Without a loaded ad, the tap does nothing.
        if (adBean.get() == null) {
            return;
        }

        // Copies the match fields that the assistant screen receives into a separate bean, which
        // is passed with the match and lottery ids.
        ExternalMatchDataBean externalMatchDataBean = new ExternalMatchDataBean();
        externalMatchDataBean.setAwayTeamId(matchInfo.getAwayTeamId());
        externalMatchDataBean.setAwayTeamName(matchInfo.getAwayTeamName());
        externalMatchDataBean.setCoolMinutes(matchInfo.getCoolMinutes());
        externalMatchDataBean.setHalfScore(matchInfo.getHalfScore());
        externalMatchDataBean.setHomeTeamId(matchInfo.getHomeTeamId());
        externalMatchDataBean.setHomeTeamName(matchInfo.getHomeTeamName());
        externalMatchDataBean.setMatchTime(matchInfo.getMatchTime());
        externalMatchDataBean.setStatusName(matchInfo.getStatusName());
        externalMatchDataBean.setStatusCode(matchInfo.getStatusCode());
        externalMatchDataBean.setMatchScore(matchInfo.getMatchScore());
        externalMatchDataBean.setUniqueTournamentName(matchInfo.getUniqueTournamentName());

        MiriNoAssistantActivity.start(ctx,
                matchInfo.getMatchId(),
                lotteryId,
                externalMatchDataBean);
    }

    public void loadAttitudes() {
        // Requests whichever page pageNum holds, so moving on means calling nextPage before this.
        AttitudeApi.loadAttitudeList(matchInfo.getMatchId(), pageNum.get(), pageSize, this);
    }

    // 表态事件
    public void sendAttitude(View view, Fragment fragment) {
        Context ctx = ViewNavigator.getHostContext(view);
        if (DeviceUtils.isRepeatCall(view)) {
            return;
        }
        // Logged-out users are sent to login, and the attitude screen is not opened.
        if (!UserSession.getInstance().isLogin()) {
            LoginActivity.start(ctx);
            return;
        }
        Intent intent = new Intent(ctx, SendAttitudeActivity.class);
        // The match info travels as a fastjson string under the "json" key, and the activity is
        // started from the fragment with request code 1001, so the result comes back to that
        // fragment.
        intent.putExtra("json", JSON.toJSONString(matchInfo));
        fragment.startActivityForResult(intent, 1001);
    }

    // 表态-关注用户
    public void toggleFollow(View view, MatchAttutideBean attutide) {
        // The context is the view's activity rather than the host context used elsewhere, and the
        // loading dialog is shown on it.
        Context ctx = DeviceUtils.getActivity(view);
        if (DeviceUtils.isRepeatCall(view, 1000L)) {
            return;
        }
        if (!UserSession.getInstance().isLogin()) {
            LoginActivity.start(ctx);
            return;
        }
        LoadingDialogHelper.show(ctx);
        // Flips the follow state: a positive follow value sends 0 and anything else sends 1; for
        // example, follow 1 sends 0, and on success the bean's follow becomes 0.
        int status = attutide.getFollow() > 0 ? 0 : 1;
        ApiClient.fetchPushStatus(
                JsonParams.buildUserStatusJson(attutide.getUserId(), status),
                stringCommonBean -> {
                    // The dialog is closed before the code is checked, so it goes away on both
                    // outcomes of the callback.
                    LoadingDialogHelper.dismiss();
                    if (stringCommonBean.getCode() == 0) {
                        // Only code 0 changes the bean; any other code shows the server message as
                        // a toast and keeps the old state.
                        attutide.setFollow(status);
                    } else {
                        DeviceUtils.showToast(App.getInstance(), stringCommonBean.getMsg());
                    }
                });
    }

    // 打开表态链接
    public void openAttitudeWeb(View view, String matchId) {
        if (DeviceUtils.isRepeatCall(view)) {
            return;
        }
        // The page title is fixed, and the match id fills the id query parameter of the attitude
        // page address.
        WebPageActivity.openInNavigator("酷迷态度",
                String.format("https://h5.example/communal/attitude/?source=app&id=%s", matchId));
    }

    public void bindMatch(DataFootballMatchBaseInfoBean matchInfo, String lotteryId) {
        this.matchInfo = matchInfo;
        this.lotteryId = lotteryId;
        // Copies the status code into an observable field, so views bound to it update.
        statusCode.set(matchInfo.getStatusCode());
    }

    // 打开用户中心
    public void openUserCenter(View userView, String userId) {
        if (DeviceUtils.isRepeatCall(userView)) {
            return;
        }
        // Opens the profile of the given user id using the view's host context.
        UserCenterActivity.start(ViewNavigator.getHostContext(userView), userId);
    }

}
