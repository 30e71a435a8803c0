/*
 * Supplies the per-row logic that attitude list bindings call. It maps a bean's option code to an
 * icon and a team label, formats the match and creation times, checks the pick against the result,
 * opens the detail page and toggles following of the bean's user. Option "3" maps to the host
 * team, "1" to a draw and "0" to the visiting team. Every method that takes a bean returns a
 * neutral value or does nothing when the bean is null.
 */
package app.attitude.tournament;

import android.text.TextUtils;
import android.view.View;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.App;
import com.ralnevan.android.bean.CommonBean;
import com.ralnevan.android.bean.EventUserCare;
import com.ralnevan.android.module.attitude.tournament.AttitudeBean;
import com.ralnevan.android.module.user.login.LoginActivity;
import com.ralnevan.android.module.wab.WebPageActivity;

import app.util.DateUtils;
import app.util.DeviceUtils;
import app.databinding.UserSession;
import app.dialog.LoadingDialogHelper;
import app.api.ApiClient;
import app.api.JsonParams;
import app.ui.navigation.ViewNavigator;
import app.base.BaseViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * 态度页面的业务逻辑处理器
 */
public class AttitudePresenter extends BaseViewModel {
    /**
     * Parses createTime strings, and one instance is shared by all rows that use this presenter.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    public AttitudePresenter() {
        super(App.getInstance());
    }

    /**
     * 获取选项对应的标图标
     */
    public int getOptionIcon(AttitudeBean info) {
        // Unknown or missing options fall back to the grey icon, the same icon a draw gets.
        if (info == null || info.getOption() == null) return R.drawable.ic_attitude_grey;
        switch (info.getOption()) {
            case "3":
                return R.drawable.ic_attitude_blue;
            case "1":
                return R.drawable.ic_attitude_grey;
            case "0":
                return R.drawable.ic_attitude_red;
            default:
                return R.drawable.ic_attitude_grey;
        }
    }

    /**
     * 打开详情
     */
    public void openDetail(View view, AttitudeBean info) {
        if (DeviceUtils.isRepeatCall((Object) view)) {
            return;
        }
        if (info == null) {
            return;
        }
        // The bean id is formatted into the page URL, so a null id still opens the page.
        WebPageActivity.openInNavigator(
            "酷迷态度",
            String.format("https://h5.app.example/communal/attitude/?source=app&id=%s", info.getId())
        );
    }

    /**
     * 获取选项对应的队名
     */
    public String getOptionTeam(AttitudeBean info) {
        if (info == null || TextUtils.isEmpty(info.getOption())) {
            return "";
        }
        switch (info.getOption()) {
            case "3":
                return info.getHostTeamName();
            case "1":
                return "平局";
            case "0":
                return info.getVisitTeamName();
            default:
                return "";
        }
    }

    /**
     * 切换关注状态
     */
    public void toggleFollow(View view, AttitudeBean info) {
        // Taps on this view within 1000 ms of the previous one are ignored, which keeps a double
        // tap from sending a second request before the first returns.
        if (DeviceUtils.isRepeatCallWithin(view, 1000L)) {
            return;
        }
        if (info == null) {
            return;
        }
        if (!UserSession.getInstance().isLogin()) {
            LoginActivity.start(ViewNavigator.getHostContext(view));
            return;
        }
        LoadingDialogHelper.show(DeviceUtils.getActivity(view));
        // The new state is the inverse of the current one: 1 becomes 0, and any other value,
        // including 0, becomes 1.
        final int follow = info.getFollow() == 1 ? 0 : 1;
        ApiClient.fetchPushStatus(
            JsonParams.buildUserStatusJson(info.getUserId(), follow),
            (CommonBean<String> response) -> {
                // The loading dialog is closed on every reply, whether or not it succeeded.
                LoadingDialogHelper.dismiss();
                if (response.getCode() == 0) {
                    // The bean is updated only after the server returns code 0. The posted event
                    // carries the new state and the user id so that other subscribers can match
                    // it.
                    info.setFollow(follow);
                    EventUserCare payload = new EventUserCare(follow);
                    payload.setUserId(info.getUserId());
                    EventBus.getDefault().post(payload);
                } else {
                    DeviceUtils.showToast(App.getInstance(), response.getMsg());
                }
            }
        );
    }

    /**
     * 格式化比赛开始时间
     */
    public String formatMatchStartTime(AttitudeBean info) {
        if (info == null) return "";
        try {
            return DateUtils.formatShortDate(info.getMatchStartTime(), true);
        } catch (Exception e) {
            // If formatting throws, the raw start time string is shown unchanged.
            return info.getMatchStartTime();
        }
    }

    /**
     * 格式化创建时间
     */
    public String formatCreateTime(AttitudeBean info) {
        if (info == null) return "";
        try {
            Date date = dateFormat.parse(info.getCreateTime());
            // A zero current timestamp means there is no reference time, so only month and day are
            // shown. Otherwise the time is shown relative to that timestamp. A missing or
            // malformed createTime throws and yields an empty string.
            if (info.getCurrentTimeStamp() == 0) {
                return DateUtils.formatMonthDay(Long.valueOf(date.getTime()));
            }
            return DateUtils.timeAgo(date.getTime(), info.getCurrentTimeStamp());
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 判断选项是否正确
     */
    public boolean isOptionCorrect(AttitudeBean info) {
        if (info == null) return false;
        String spfResult = info.getJczqSpfResult();
        String userOption = info.getOption();
        if (TextUtils.isEmpty(spfResult) || TextUtils.isEmpty(userOption)) {
            return false;
        }
        // Both values are trimmed before comparing, so a result of "3 " matches option "3". An
        // empty result or option counts as not correct.
        return spfResult.trim().equals(userOption.trim());
    }

    /**
     * 判断是否有赛果
     */
    public boolean hasSpfResult(AttitudeBean info) {
        if (info == null) return false;
        return !TextUtils.isEmpty(info.getJczqSpfResult());
    }
}
