/*
 * Drives one-tap login through UniAuthHelper as a process-wide singleton and shares its state with
 * the callback classes through static accessors. startAuth opens the login activity at once when a
 * prefetch succeeded, or else first fetches phone info through LoginAuthCallback.
 * requestLoginToken exchanges the saved token, and either LoginResultCallback or the 15-second
 * TimeoutHandler then finishes the pending session. authResult, token, prefetched, loginRequest
 * and verifyListener hold the current flow's state and are overwritten by the next call;
 * loginRequest and verifyListener are read and cleared under lock.
 */
package cn.jiguang.verifysdk.login;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.jiguang.verifysdk.AuthPage;
import cn.jiguang.verifysdk.CtLoginActivity;
import cn.jiguang.verifysdk.api.VerifyListener;
import cn.jiguang.verifysdk.model.AuthResult;
import cn.jiguang.verifysdk.model.AuthSession;
import cn.jiguang.verifysdk.util.Logger;

import com.unicom.xiaowo.login.ResultListener;
import com.unicom.xiaowo.login.UniAuthHelper;

import java.lang.ref.WeakReference;

public class UnicomLoginManager implements AuthController {

    /**
     * Set only inside getInstance; volatile so the double-checked locking there sees a fully built
     * instance.
     */
    public  static volatile UnicomLoginManager instance = null;
    public Context appContext;
    public UniAuthHelper authHelper;
    public AuthResult authResult;
    public String token;
    public boolean prefetched;
    public AuthSession loginRequest;
    public VerifyListener verifyListener;
    public final Object lock = new Object();
    /**
     * Bound to the main looper, so the 2005 timeout is handled on the main thread.
     */
    public Handler handler = new TimeoutHandler(this, Looper.getMainLooper());
    public WeakReference<AuthPage> pageRef;
    public String logo;

    /**
     * Keeps only the application context so the singleton holds no Activity; a null context leaves
     * appContext null.
     */
    public UnicomLoginManager(Context context){
        if (context != null) {
            this.appContext = context.getApplicationContext();
        }
    }

    /**
     * Returns null if UniAuthHelper throws while being created; instance then stays null, so the
     * next call tries again.
     */
    public static UnicomLoginManager getInstance(Context context){
        if (instance == null) {
            synchronized (UnicomLoginManager.class) {
                if (instance == null) {
                    try {
                        UniAuthHelper authHelper = UniAuthHelper.getInstance(context);
                        UnicomLoginManager controller = new UnicomLoginManager(context);
                        controller.authHelper = authHelper;
                        instance = controller;
                    } catch (Throwable e) {
                        Logger.warn("JVerificationInterface", "init cucc sdk failed:" + e);
                    }
                }
            }
        }
        return instance;
    }

    public void setLogo(String logo){
        this.logo = logo;
    }

    /**
     * Needs loginRequest already set, as startAuth does, because the fresh authResult is attached
     * to its report. It passes the token saved by PhoneInfoCallback or LoginAuthCallback, and the
     * answer goes to LoginResultCallback.
     */
    public void requestLoginToken(String appId, String appKey, VerifyListener verifyListener){
        authResult = new AuthResult("CU");
        loginRequest.report.authResult = authResult;
        // Fails the pending request if no login result arrives within 15 seconds
        handler.sendEmptyMessageDelayed(2005, 15000);
        this.verifyListener = verifyListener;
        authHelper.getLoginToken(appId, appKey, token , new LoginResultCallback(this));
    }

    /**
     * Uses a local AuthResult rather than the shared authResult, so the login flow's state is
     * untouched. An empty appId or appKey records 2006 and completes with 2 without calling the
     * helper.
     */
    public void fetchAccessCode(String appId, String appKey, AuthSession session){
        AuthResult result = new AuthResult("CU");
        try {
            session.report.authResult = result;
            if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
                result.code = 2006;
                result.message = "fetch config failed";
                session.complete(2);
                return;
            }
            Logger.info("JVerificationInterface", "start cu getAccessCode");
            authHelper.getAccessCode(appId, appKey, new AccessCodeCallback(this, result, session));
        } catch (Throwable e) {
            Logger.warn("JVerificationInterface", "cucc getAccessCode e:" + e);
            session.complete(2);
        }
    }

    /**
     * Replaces the shared authResult. With no listener, PhoneInfoCallback treats the answer as a
     * plain prefetch; startAuth passes LoginAuthCallback so the answer leads on to the login
     * screen. An empty appId or appKey records 2006 and completes with 6001.
     */
    public void prefetchPhone(String appId, String appKey, AuthSession session, ResultListener listener){
        authResult = new AuthResult("CU");
        session.report.authResult = authResult;
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
            authResult.code = 2006;
            authResult.message = "fetch config failed";
            session.complete(6001);
            return;
        }
        Logger.info("JVerificationInterface", "CU start preGetPhoneInfo");
        if (listener == null){
            listener = new PhoneInfoCallback(this, session);
        }
        authHelper.getLoginPhone(appId, appKey, listener);
    }

    /**
     * These static accessors let the callback classes read and change the manager's fields; each
     * setter returns the value it stored.
     */
    public static String setToken(UnicomLoginManager controller, String token) {
        controller.token = token;
        return token;
    }

    public static void startLoginActivity(UnicomLoginManager controller, String appId, String appKey) {
        controller.launchLoginActivity(appId, appKey);
    }

    public static boolean setPrefetched(UnicomLoginManager controller, boolean prefetched) {
        controller.prefetched = prefetched;
        return prefetched;
    }

    public static AuthSession setLoginRequest(UnicomLoginManager controller, AuthSession session) {
        controller.loginRequest = session;
        return session;
    }

    public static VerifyListener setVerifyListener(UnicomLoginManager controller, VerifyListener listener) {
        controller.verifyListener = listener;
        return listener;
    }

    public static AuthResult getAuthResult(UnicomLoginManager controller) {
        return controller.authResult;
    }

    public static AuthSession getLoginRequest(UnicomLoginManager controller) {
        return controller.loginRequest;
    }

    public static VerifyListener getVerifyListener(UnicomLoginManager controller) {
        return controller.verifyListener;
    }

    public static Handler getHandler(UnicomLoginManager controller) {
        return controller.handler;
    }

    public static Object getLock(UnicomLoginManager controller) {
        return controller.lock;
    }

    @Override
    public void setAuthPage(AuthPage page) {
        this.pageRef = new WeakReference<>(page);
    }

    @Override
    public void closeAuthActivity(){
        // close() runs only while the page is still reachable; otherwise the weak reference is
        // left in place.
        if (this.pageRef != null && this.pageRef.get() != null) {
            this.pageRef.get().close();
            clearAuthPage();
        }
    }

    @Override
    public void clearAuthPage(){
        if (this.pageRef != null) {
            this.pageRef.clear();
            this.pageRef = null;
        }
    }

    /**
     * Codes 6002 and 6003 get a fixed message as content, and the report gets a new AuthResult set
     * to 6010 for every code. The request and listener are cleared even when no request was
     * pending.
     */
    @Override
    public void onAuthFinished(int code) {
        prefetched = false;
        synchronized (lock) {
            if (loginRequest != null) {
                if (code == 6002) {
                    loginRequest.content = "用户取消登录";
                } else if (code == 6003) {
                    loginRequest.content = "UI 资源加载异常";
                }
                loginRequest.operator = "CU";
                authResult = new AuthResult("CU");
                authResult.setResult("CU", 6010, "用户取消登录", null);
                loginRequest.report.authResult = authResult;
                loginRequest.complete(code);
            }
            loginRequest = null;
            verifyListener = null;
        }
    }

    public void startAuth(String appId, String appKey, AuthSession session) {
        Logger.info("JVerificationInterface", "start cu loginAuth");
        // Stored first because launchLoginActivity and the callbacks read loginRequest.
        loginRequest = session;
        // With a prefetched phone number the login screen opens at once; otherwise phone info is
        // fetched first, and LoginAuthCallback opens the screen.
        if (prefetched) {
            session.markStep(2005);
            if (session.finished){
                return;
            }
            launchLoginActivity(appId, appKey);
        } else {
            prefetchPhone(appId, appKey, session, new LoginAuthCallback(this, session, appId, appKey));
        }
    }

    /**
     * Reads authResult.mobile and loginRequest.autoFinish, so it needs a parsed phone-info result
     * and a set loginRequest. FLAG_ACTIVITY_NEW_TASK is needed because the activity starts from
     * the application context. Failures are only logged, so the session stays open.
     */
    private void launchLoginActivity(String appId, String appKey) {
        try {
            Intent intent = new Intent();
            intent.setClass(appContext, CtLoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("mobile", authResult.mobile);
            intent.putExtra("operator", "CU");
            intent.putExtra("appId", appId);
            intent.putExtra("appSecret", appKey);
            intent.putExtra("autoFinish", loginRequest.autoFinish);
            if (logo != null){
                intent.putExtra("logo", logo);
            }
            appContext.startActivity(intent);
        } catch (Throwable e) {
            Logger.error("JVerificationInterface", "CU startLoginActivity failed:" + e);
        }
    }
}
