/*
 * Exercises the login screen under Robolectric: one-key login through the carrier page, driven by
 * the system property verify.phone; the failure path when that property is unset; SMS-code login,
 * whose codes are read back from sms.log; the send-code countdown; and the consent check. setUp
 * signs out and clears two static SDK fields before each test, and tearDown removes verify.phone,
 * so no test inherits a number, an Application or a session from another. The smsForm helper
 * builds the activity and switches it to its code-entry fragment, which most tests then fill in
 * through InputFormBinding.
 */
package com.ralnevan.android.module.user.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralnevan.android.App;
import com.ralnevan.android.Host;
import com.ralnevan.android.module.user.usercenter.UserInfoEditActivity;

import cn.jpush.android.api.JPushInterface;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import app.databinding.UserSession;
import app.databinding2.InputFormBinding;
import app.databinding2.LoginBinding;
import app.signature.ProfileEditDialog;
import app.ui.login.AgreementDialog;
import app.ui.login.SmsCodeFragment;
import cn.jiguang.verifysdk.CtLoginActivity;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import com.cmic.sso.sdk.auth.AuthnHelper;

/** One-key login through the carrier page, SMS-code login. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * The Application of the current test, read in setUp; started activities are taken from its
     * shadow.
     */
    private App app;

    @Before
    public void setUp() {
        Host.start();
        // Signing out before each test as well as after makes a logged-out session the starting
        // point that the one-key and SMS flows expect.
        Host.signOut();
        app = App.getInstance();
        // The SDK stand-ins keep the first Application they saw; each test has a new one.
        ReflectionHelpers.setStaticField(JVerificationInterface.class, "appContext", null);
        ReflectionHelpers.setStaticField(AuthnHelper.class, "instance", null);
    }

    @After
    public void tearDown() {
        // Clearing the property after each test keeps the no-SIM test, which never sets it, on its
        // failure path whatever order the tests run in.
        System.clearProperty("verify.phone");
        Host.signOut();
    }

    @Test
    public void oneKeyLoginWithTheSimNumberLogsInAndOffersTheNickname() throws Exception {
        // With this number set, the one-key flow has a number to verify. Its masked form keeps the
        // first three and last four digits around four stars, so 13800138000 becomes 138****8000,
        // which is checked on the carrier page and in the account.
        System.setProperty("verify.phone", "13800138000");
        JPushInterface.init(app); // as the startup screen does, before any login
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Host.idleFor(100);
        // The tap starts the carrier page as a separate activity, so the test takes that intent
        // from the Application rather than expecting a login here.
        activity.quickFragment.binding.rootLayout.performClick();
        Host.idleFor(100);

        // The carrier's page shows the masked number; its button logs in with the token "stub-<number>".
        Intent page = shadowOf(app).getNextStartedActivity();
        // The carrier activity is built from the intent the login screen started, so it begins
        // with whatever that screen put into it.
        CtLoginActivity carrier = Robolectric.buildActivity(CtLoginActivity.class, page).setup().get();
        View carrierPage = carrier.getWindow().getDecorView();
        assertTrue(Host.texts(carrierPage).contains("138****8000"));
        Host.tap(carrierPage, "本机号码一键登录");
        // Login finishes asynchronously after the tap, so the test waits up to 10,000 ms for an
        // account to appear and fails if idleUntil reports it never did.
        assertTrue(Host.idleUntil(() -> UserSession.getInstance().account != null, 10_000));
        // Settling lets the follow-up work run before the asserts, including finishing the carrier
        // page and showing the nickname prompt.
        Host.settle();

        assertEquals("138****8000", UserSession.getInstance().account.getMobileNumberText());
        assertTrue(carrier.isFinishing());
        // The new user has no nickname of its own yet: the prompt leads to profile editing.
        ProfileEditDialog prompt = (ProfileEditDialog) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ProfileEditDialog).findFirst().get();
        // Confirming the prompt must start UserInfoEditActivity, read as the next intent started
        // on the Application.
        prompt.binding.tvConfirm.performClick();
        assertEquals(UserInfoEditActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The push registration reached the server under this user.
        JSONObject bindings = JSON.parseObject(Host.serverState()).getJSONObject("pushBindings");
        // pushBindings is searched across all its values for a userId equal to the new user's id.
        // Any single match passes, so other entries in the map do not matter.
        assertTrue(bindings.values().stream().anyMatch(b -> UserSession.getInstance().user.id.equals(((JSONObject) b).getString("userId"))));
    }

    @Test
    public void withoutASimOneKeyLoginFailsAndSmsLoginIsOffered() {
        // No verify.phone is set here, so the one-key attempt must toast error code 6001 and start
        // no carrier page.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Host.idleFor(100);
        activity.quickFragment.binding.rootLayout.performClick();
        Host.idleFor(100);
        assertEquals("一键登录失败，请重试(6001)", ShadowToast.getTextOfLatestToast());
        // A null next intent shows that nothing was started on the Application by the failed
        // attempt.
        assertNull(shadowOf(app).getNextStartedActivity());

        ((LoginBinding) activity.quickFragment.binding).buttonLayout.performClick();
        // After the button switches to SMS login, the first fragment in the manager must be
        // SmsCodeFragment.
        Host.idleFor(1_000);
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof SmsCodeFragment);
    }

    @Test
    public void smsCodeFromTheServerLogsInAndCreatesTheUser() throws Exception {
        // The last four digits, 7000, show up in both the default nickname and the masked number
        // 137****7000 checked at the end.
        String phone = "13700137000";
        InputFormBinding form = smsForm();
        form.phoneEdit.setText(phone);
        form.sendCodeText.performClick();
        Host.settle();
        // A sent code leaves the button selected, with its text at the full 60 seconds.
        assertTrue(form.sendCodeText.isSelected());
        assertEquals("60S后重新获取", form.sendCodeText.getText().toString());

        // The wrong code is chosen so it can never equal the real one: if the logged code is
        // 000000 the test enters 111111, and otherwise it enters 000000.
        form.codeEdit.setText("000000".equals(code(phone)) ? "111111" : "000000");
        form.loginButton.performClick();
        Host.settle();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // A rejected code must leave the session logged out.
        assertFalse(UserSession.getInstance().isLogin());

        // The real code is taken from the SMS log entry written when the code was sent.
        form.codeEdit.setText(code(phone));
        Host.idleFor(1_000);
        form.loginButton.performClick();
        assertTrue(Host.idleUntil(() -> UserSession.getInstance().account != null, 10_000));
        assertEquals("用户7000", UserSession.getInstance().account.getNickName());
        assertEquals("137****7000", UserSession.getInstance().account.getMobileNumberText());
    }

    @Test
    public void sendCodeChecksTheNumberAndCountsDownSixtySeconds() {
        InputFormBinding form = smsForm();
        form.sendCodeText.performClick();
        // With an empty number, the empty check fires before any format check.
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        form.phoneEdit.setText("1370013700");
        form.sendCodeText.performClick();
        // Ten digits fail the format check, while the eleven-digit number below passes and a code
        // is sent.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        form.phoneEdit.setText("13700137001");
        form.sendCodeText.performClick();
        Host.settle();
        Host.idleFor(30_000);
        // Thirty of the 60 seconds have passed, so the text shows 30. Time is advanced by idleFor
        // rather than waited for in real time.
        assertEquals("30S后重新获取", form.sendCodeText.getText().toString());
        // While it counts, a tap sends nothing.
        form.sendCodeText.performClick();
        // Another 31 seconds makes 61 in total, past the end of the countdown, so the text and the
        // selection reset. Had the tap at 30 seconds restarted the count, the text would still be
        // counting.
        Host.idleFor(31_000);
        assertEquals("获取验证码", form.sendCodeText.getText().toString());
        assertFalse(form.sendCodeText.isSelected());
    }

    @Test
    public void withoutConsentLoginAsksForItAndSendsNothing() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Host.idleFor(100);
        // The test switches to the form with the phone and code fields before filling it.
        activity.showPasswordLogin();
        Host.idleFor(1_000);
        InputFormBinding form = (InputFormBinding) activity.passwordFragment.binding;
        // oneKeyEnabled is set to false on the fragment's view model before the form is used, and
        // the asserts below run in that state.
        activity.passwordFragment.viewModel.oneKeyEnabled = false;
        form.phoneEdit.setText("13700137002");
        form.loginButton.performClick();
        // A number without a code is refused first, with a toast asking for the code.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        form.codeEdit.setText("123456");
        Host.idleFor(1_000);
        form.loginButton.performClick();
        Host.settle();

        // Without consent, the login must show an AgreementDialog under the tag
        // AttitudeBottomSelectDialogFragmentHome and leave the session logged out.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("AttitudeBottomSelectDialogFragmentHome") instanceof AgreementDialog);
        assertFalse(UserSession.getInstance().isLogin());
    }

    /**
     * Each call builds a fresh LoginActivity and switches it to the code-entry form. The
     * one-second idle lets that fragment attach before its binding is read.
     */
    private InputFormBinding smsForm() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Host.idleFor(100);
        activity.showPasswordLogin();
        Host.idleFor(1_000);
        return (InputFormBinding) activity.passwordFragment.binding;
    }

    /** The last code the stand-in "sent" to this number, from its SMS log. */
    private static String code(String phone) throws Exception {
        // sms.log is read from the directory named by the stub.state system property.
        List<String> lines = Files.readAllLines(Paths.get(System.getProperty("stub.state"), "sms.log"));
        String code = null;
        for (String line : lines) {
            // Lines are matched by prefix, so lines for other numbers are skipped. The loop does
            // not stop at a match, so the last matching line wins, which is the most recently
            // logged code.
            if (line.startsWith("SMS to " + phone + ": verification code ")) {
                // Split on single spaces, a line such as "SMS to 13700137000: verification code
                // 123456" gives SMS, to, the number with its colon, verification, code and the
                // code, so index 5 holds the code.
                code = line.split(" ")[5];
            }
        }
        // Returns null when no code was logged for the number.
        return code;
    }
}
