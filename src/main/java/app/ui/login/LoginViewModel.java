/*
 * Drives the login screens: fragments bind their inputs into phone and code and route clicks here.
 * Actions that need the hosting LoginActivity are not run directly; they are posted as callbacks
 * on loginEvent, and each fragment's observer runs them against its activity. Code requests go
 * through ApiClient, which delivers the reply into sendCodeResult. Carrier one-key login runs
 * through JVerificationInterface. Both one-key login and phone-and-code login are gated by
 * oneKeyEnabled, and the agreement dialog is shown instead when it is false.
 */
package app.ui.login;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.App;
import com.ralnevan.android.bean.CommonBean;
import com.ralnevan.android.module.user.login.LoginActivity;
import com.ralnevan.android.module.wab.WebPageActivity;

import androidx.lifecycle.MutableLiveData;
import app.base.BaseViewModel;
import app.api.ApiClient;
import app.api.HelpUrls;
import app.api.JsonParams;
import app.session.LoginManager;
import app.api.ResultCallback;
import app.ui.navigation.ViewNavigator;
import app.util.DeviceUtils;
import app.util.HtmlUtils;

/**
 * 登录视图模型
 *
 */
public class LoginViewModel extends BaseViewModel {

    /**
     * SmsCodeFragment's text watchers write phone and code, replacing null with an empty string on
     * every edit.
     */
    public String phone;
    public String code;
    /**
     * Gate read by onOneKeyLoginClick and onLoginClick; while it is false, both open the agreement
     * dialog instead of logging in.
     */
    public Boolean oneKeyEnabled = true;

    public LoginViewModel(Application application) {
        super(application);
    }

    public void openUserAgreement(View view) {
        WebPageActivity.openInNavigator("用户协议", HelpUrls.userAgreementUrl);
    }

    public void openPrivacyPolicy(View view) {
        WebPageActivity.openInNavigator("隐私协议", HelpUrls.privacyPolicyUrl);
    }

    public MutableLiveData<CommonBean<String>> sendCodeResult = new MutableLiveData<>();
    /**
     * Holds a callback rather than a plain value, so the observer can supply the LoginActivity the
     * action needs at the moment it runs.
     */
    public MutableLiveData<ResultCallback<LoginActivity>> loginEvent = new MutableLiveData<>();
    public MutableLiveData<Boolean> showAgreement = new MutableLiveData<>();
    public AgreementDialog agreementDialog;

    /**
     * Creates the dialog once and reuses it on later calls. Agreeing sets showAgreement to true;
     * it does not change oneKeyEnabled.
     */
    public final void showAgreementDialog(FragmentActivity context) {
        if (agreementDialog == null) {
            agreementDialog = AgreementDialog.newInstance();
            agreementDialog.setListener(() -> showAgreement.setValue(true));
        }
        agreementDialog.show(context.getSupportFragmentManager(), "AttitudeBottomSelectDialogFragmentHome");
    }


    public void onSendCodeClick(View v) {

        // SmsCodeFragment marks its send-code text selected while the countdown runs, and a click
        // on a selected view returns here without sending.
        if (v.isSelected()) {
            return;
        }

        if (TextUtils.isEmpty(phone)) {
            DeviceUtils.showToast(App.getInstance(), R.string.phone_cannot_be_empty);
            return;
        }

        // Only the length is checked, so any 11-character string passes, for example "13800000000"
        // but also eleven letters.
        if (phone.length() != 11) {
            DeviceUtils.showToast(App.getInstance(), R.string.input_ok_mobile_phone_number);
            return;
        }

        // The reply lands in sendCodeResult, where SmsCodeFragment starts the countdown on code 0
        // and shows a toast otherwise.
        ApiClient.getStringData(JsonParams.buildMobileJson(phone), sendCodeResult);
    }


    public void onAccountLoginClick(View view) {

        // Taps on the same view within 500 ms are dropped, so a double tap posts only one event.
        if (DeviceUtils.isRepeatCall(view, 500L)) {
            return;
        }

        loginEvent.setValue(LoginActivity::showQuickLogin);
    }

    public void onOneKeyLoginClick(View view) {

        // Everything below runs later, inside the fragment observer, with context being the
        // LoginActivity.
        loginEvent.setValue(context -> {

            // Availability is queried before the gate check, although the result is only used once
            // the gate is passed.
            boolean enable = JVerificationInterface.checkVerifyEnable(context);

            if (!oneKeyEnabled) {
                showAgreementDialog(context);
                return;
            }

            if (!enable) {
                DeviceUtils.showToast(getContext(), "当前网络环境不支持认证");
                return;
            }

            JVerifyUIConfig uiConfig = new JVerifyUIConfig.Builder()

                    //导航栏
                    .setNavColor(HtmlUtils.getColor(getContext(), R.color.color_accent))
                    .setNavText("注册/登录")
                    .setNavTextColor(HtmlUtils.getColor(getContext(), R.color.white))
                    .setNavReturnImgPath("icon_toolbar_back_gray")

                    //logo
                    .setLogoWidth(70)
                    .setLogoHeight(70)
                    .setLogoHidden(false)

                    //手机号码
                    .setNumberColor(0xFF333333)

                    //登录按钮
                    .setLogBtnText("本机号码一键登录")
                    .setLogBtnTextColor(0xFFFFFFFF)
                    .setLogBtnImgPath("bg_btn_rect_round_accent")

                    //隐私
                    .setAppPrivacyColor(0xFF666666, 0xFF3775FF)
                    .setUncheckedImgPath("icon_checkbox_unchecked")
                    .setCheckedImgPath("icon_checkbox_checked")

                    .setSloganTextColor(0xFF999999)
                    .setLogoOffsetY(50)
                    .setPrivacyState(true)

                    .setNumFieldOffsetY(190)
                    .setSloganOffsetY(220)
                    .setLogBtnOffsetY(254)
                    .setPrivacyOffsetY(35)

                    .build();

            // The custom UI is applied before loginAuth so the authorization page opened by that
            // call uses it.
            JVerificationInterface.setCustomUIWithConfig(uiConfig);

            JVerificationInterface.loginAuth(
                    context,
                    true,
                    (resultCode, content, operator) -> {
                        // On 6000 the returned content is handed to LoginManager as the token.
                        // 6002 produces no message. Any other code shows a retry toast with the
                        // code appended in parentheses.
                        if (resultCode == 6000) { //认证成功
                            LoginManager.getInstance().loginWithJgToken(content);
                        } else if (resultCode == 6002) {
                        } else {
                            DeviceUtils.showToast(getContext(), "一键登录失败，请重试(" + resultCode + ")");
                        }
                    }
            );
        });
    }

    public void onSmsLoginClick(View view) {

        if (DeviceUtils.isRepeatCall(view, 500L)) {
            return;
        }

        loginEvent.setValue(LoginActivity::showPasswordLogin);
    }

    public MutableLiveData<CommonBean<String>> getSendCodeResult() {
        return sendCodeResult;
    }

    public void onLoginClick(View view) {

        // Uses DeviceUtils' default repeat interval, not the 500 ms passed by the other click
        // handlers.
        if (DeviceUtils.isRepeatCall(view)) {
            return;
        }

        // This activity context is used only for the empty-code toast; the empty-phone toast uses
        // the application instance.
        Context context = DeviceUtils.getActivity(view);

        if (TextUtils.isEmpty(phone)) {
            DeviceUtils.showToast(App.getInstance(), R.string.phone_cannot_be_empty);
            return;
        }

        if (TextUtils.isEmpty(code)) {
            DeviceUtils.showToast(context, "请输入验证码");
            return;
        }

        if (!oneKeyEnabled) {
            Context hostContext = ViewNavigator.getHostContext(view);
            // The dialog needs a FragmentManager, so a host that is not a FragmentActivity leaves
            // the click with no visible effect.
            if (hostContext instanceof FragmentActivity) {
                showAgreementDialog((FragmentActivity) hostContext);
            }
            return;
        }

        LoginManager.getInstance().loginWithCredentials(phone, code);
    }

    public LiveData<ResultCallback<LoginActivity>> getLoginEvent() {
        return loginEvent;
    }
}
