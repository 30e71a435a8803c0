// Stand-in for China Mobile's SSO SDK (com.cmic.sso.sdk), which no registry serves.
// AuthnHelper: one-key login over the mobile network. The stand-in's network is this machine: the
// SIM's number is the Java system property verify.phone. Answers come on the main thread:
//   getPhoneInfo: {"resultCode":"103000","desc":"true","securityphone":masked}
//   loginAuth: shows this build's login page (cn.jiguang.verifysdk.CtLoginActivity, operator CM);
//     its login button answers {"resultCode":"103000","desc":"success","token":"stub-" + number},
//     going back answers {"resultCode":"200020","desc":"user cancelled"}
//   mobileAuth (number verification): {"resultCode":"103000","desc":"true","token":"stub-" + number}
// With no number set each answers {"resultCode":"200010","desc":"no SIM card"}.
package com.cmic.sso.sdk.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;

public class AuthnHelper {
    private static AuthnHelper instance;
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private TokenListener loginListener;
    private WeakReference<Activity> page;

    private AuthnHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized AuthnHelper getInstance(Context context) {
        if (instance == null) instance = new AuthnHelper(context);
        return instance;
    }

    /** The instance getInstance(Context) made. */
    public static synchronized AuthnHelper getInstance() {
        if (instance == null) throw new IllegalStateException("AuthnHelper.getInstance(Context) first");
        return instance;
    }

    public void getPhoneInfo(String appId, String appKey, TokenListener listener) {
        String phone = phone();
        answer(listener, phone == null ? null
                : answer("103000", "true").put("securityphone", masked(phone)));
    }

    public void loginAuth(String appId, String appKey, TokenListener listener) {
        String phone = phone();
        if (phone == null) {
            answer(listener, null);
            return;
        }
        loginListener = listener;
        Intent intent = new Intent().setClassName(context, "cn.jiguang.verifysdk.CtLoginActivity");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("operator", "CM");
        intent.putExtra("mobile", masked(phone));
        context.startActivity(intent);
    }

    public void mobileAuth(String appId, String appKey, TokenListener listener) {
        String phone = phone();
        answer(listener, phone == null ? null : answer("103000", "true").put("token", "stub-" + phone));
    }

    /** Forgets the number fetched for the last login; the stand-in keeps none. */
    public void delScrip() {
    }

    /** Closes the login page. */
    public void quitAuthActivity() {
        Activity activity = page == null ? null : page.get();
        if (activity != null) activity.finish();
        page = null;
    }

    /** Called by the login page when it shows. */
    public void onPageShown(Activity activity) {
        page = new WeakReference<>(activity);
    }

    /** Called by the login page's button: the login goes through. */
    public void onLoginClicked() {
        String phone = phone();
        finishLogin(phone == null ? null : answer("103000", "success").put("token", "stub-" + phone));
    }

    /** Called by the login page when the user leaves it. */
    public void onPageCancelled() {
        finishLogin(answer("200020", "user cancelled"));
    }

    private void finishLogin(Answer answer) {
        TokenListener listener = loginListener;
        loginListener = null;
        if (listener != null) answer(listener, answer);
    }

    private static String phone() {
        String phone = System.getProperty("verify.phone");
        return phone == null || phone.isEmpty() ? null : phone;
    }

    private static String masked(String phone) {
        return phone.length() < 7 ? phone : phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    private static Answer answer(String resultCode, String desc) {
        return new Answer().put("resultCode", resultCode).put("desc", desc);
    }

    /** Answers json, or "no SIM card" when it is null. */
    private void answer(TokenListener listener, Answer json) {
        JSONObject result = (json == null ? answer("200010", "no SIM card") : json).json;
        main.post(() -> listener.onGetTokenComplete(0, result));
    }

    private static final class Answer {
        final JSONObject json = new JSONObject();

        Answer put(String key, String value) {
            try {
                json.put(key, value);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            return this;
        }
    }
}
