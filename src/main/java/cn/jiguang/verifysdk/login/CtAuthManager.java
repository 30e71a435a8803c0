/*
 * Lazily built singleton that runs the CT carrier flows over CtAuth and SdkConfig: a pre-login, a
 * pre-code fetch, a login that reuses a finished pre-login or runs one first and then opens
 * CtLoginActivity, and the token request made from that page. The current AuthSession,
 * VerifyListener and preLoginDone flag are shared with the listener classes through the static
 * accessors at the end. lock guards the hand-off of session and listener between those callbacks
 * and the main-thread timeout handler. Each flow ends by completing the session with a code.
 */
package cn.jiguang.verifysdk.login;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.com.chinatelecom.account.api.CtAuth;
import cn.com.chinatelecom.account.api.CtSetting;
import cn.com.chinatelecom.account.api.ResultListener;
import cn.jiguang.verifysdk.AuthPage;
import cn.jiguang.verifysdk.CtLoginActivity;
import cn.jiguang.verifysdk.api.VerifyListener;
import cn.jiguang.verifysdk.core.SdkConfig;
import cn.jiguang.verifysdk.model.AuthResult;
import cn.jiguang.verifysdk.model.AuthSession;
import cn.jiguang.verifysdk.util.Logger;

import java.lang.ref.WeakReference;

public class CtAuthManager implements AuthController {
    /**
     * Volatile so the double-checked creation in getInstance publishes a fully set manager.
     */
    public static volatile CtAuthManager instance;
    public SdkConfig sdkConfig;
    public CtAuth ctAuth;
    /**
     * Held weakly so this long-lived singleton does not keep the page alive.
     */
    public WeakReference<AuthPage> authPage;
    public String logo;
    /**
     * Set by CtPreLoginListener after an accepted pre-login and reset by onAuthFinished and
     * CtLoginListener; loginAuth reuses preLoginResult only while it is true.
     */
    public boolean preLoginDone;
    public AuthSession authSession;
    public final Object lock = new Object();
    public VerifyListener verifyListener;
    public Handler handler = new CtTimeoutHandler(this, Looper.getMainLooper());
    public AuthResult preLoginResult;

    /**
     * The second null test inside the lock stops two threads that both saw null from each building
     * a manager. If construction throws, the error is logged and null is returned.
     */
    public static CtAuthManager getInstance() {
        if (instance == null) {
            synchronized (CtAuthManager.class) {
                if (instance == null) {
                    try {
                        SdkConfig config = SdkConfig.getInstance();
                        CtAuth auth = CtAuth.getInstance();
                        CtAuthManager manager = new CtAuthManager();
                        manager.sdkConfig = config;
                        manager.ctAuth = auth;
                        instance = manager;
                    } catch (Throwable th) {
                        Logger.warn("JVerificationInterface", "init ctcc sdk failed:" + th);
                    }
                }
            }
        }
        return instance;
    }

    @Override
    public void setAuthPage(AuthPage authPage) {
        this.authPage = new WeakReference<>(authPage);
    }

    @Override
    public void closeAuthActivity() {
        if (!(authPage == null || authPage.get() == null)) {
            authPage.get().close();
            clearAuthPage();
        }
    }

    @Override
    public void clearAuthPage() {
        if (authPage != null) {
            authPage.clear();
            authPage = null;
        }
    }

    public void setLogo(String path) {
        logo = path;
    }

    /**
     * The result is attached to the session before the request so the listener can read it via
     * getPreLoginResult. A null resultListener defaults to CtPreLoginListener, which only records
     * the pre-login; loginAuth passes CtLoginResultListener instead so the flow goes on to the
     * login page.
     */
    public void preGetPhoneInfo(Context context, String appId, String appSecret, AuthSession authSession, ResultListener resultListener) {
        preLoginResult = new AuthResult("CT");
        authSession.results.ctResult = preLoginResult;
        ctAuth.init(context, appId, appSecret, new CtTraceLogger(this));
        Logger.debug("JVerificationInterface", "CT start preGetPhoneInfo");
        CtSetting ctSetting = new CtSetting(10000, 10000, 20000);
        if (resultListener == null) {
            resultListener = new CtPreLoginListener(this, authSession);
        }
        ctAuth.requestPreLogin(ctSetting, resultListener);
    }

    public void getPreCode(Context context, String appId, String appSecret, AuthSession authSession) {
        AuthResult authResult = new AuthResult("CT");
        try {
            authSession.results.ctResult = authResult;
            // An empty appId or appSecret sets code 2006 and completes with 3 without calling
            // sdkConfig.
            if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appSecret)) {
                authResult.code = 2006;
                authResult.message = "fetch config failed";
                authSession.complete(3);
                return;
            }
            Logger.verbose("JVerificationInterface", "start ct getPreCode");
            this.sdkConfig.init(context, appId, appSecret);
            this.sdkConfig.requestPreCode(new CtPreCodeListener(this, authResult, authSession));
        } catch (Throwable th) {
            Logger.warn("JVerificationInterface", "ctcc getPreCode e:" + th);
            authResult.message = th.toString();
            authSession.complete(3);
        }
    }

    /**
     * The session is stored first because startLoginActivity reads autoFinish from it. After a
     * finished pre-login, the pending 2005 message is removed and the page opens unless the
     * session already finished. Otherwise pre-login runs now, and CtLoginResultListener opens the
     * page.
     */
    public void loginAuth(Context context, String appId, String appSecret, AuthSession authSession) {
        this.authSession = authSession;
        if (preLoginDone) {
            authSession.removeMessage(2005);
            if (!authSession.finished) {
                startLoginActivity(context, appId, appSecret, preLoginResult);
            }
            return;
        }
        preGetPhoneInfo(context, appId, appSecret, authSession, new CtLoginResultListener(this, authSession, context, appId, appSecret));
    }

    /**
     * A failure to start the activity is only logged; the session is not completed here.
     */
    private void startLoginActivity(Context context, String appId, String appSecret, AuthResult authResult) {
        try {
            Intent intent = new Intent();
            intent.setClass(context, CtLoginActivity.class);
            intent.setFlags(268435456);
            intent.putExtra("mobile", authResult.mobile);
            intent.putExtra("operator", authResult.operator);
            intent.putExtra("appId", appId);
            intent.putExtra("accessCode", authResult.token);
            intent.putExtra("appSecret", appSecret);
            intent.putExtra("autoFinish", this.authSession.autoFinish);
            if (logo != null) {
                intent.putExtra("logo", logo);
            }
            context.startActivity(intent);
        } catch (Throwable th) {
            Logger.error("JVerificationInterface", "CT startLoginActivity failed:" + th);
        }
    }

    /**
     * Called with the access code from the login page, and needs authSession to be set. The 15000
     * delay arms the timeout in handler. The stored listener is then answered and cleared by
     * whichever of CtLoginListener or CtTimeoutHandler takes the lock first.
     */
    public void login(String accessCode, VerifyListener verifyListener) {
        AuthResult authResult = new AuthResult("CT");
        this.authSession.results.ctResult = authResult;
        CtSetting ctSetting = new CtSetting(6000, 6000, 12000);
        // Message 2005 signals the login timeout to CtTimeoutHandler
        this.handler.sendEmptyMessageDelayed(2005, 15000L);
        this.verifyListener = verifyListener;
        this.ctAuth.requestLogin(accessCode, ctSetting, new CtLoginListener(this, authResult));
    }

    @Override
    public void onAuthFinished(int i) {
        // Reset first so the next loginAuth runs a fresh pre-login, whatever the code.
        preLoginDone = false;
        synchronized (this.lock) {
            if (this.authSession != null) {
                // 6002 and 6003 set fixed messages as content, and other codes keep the current
                // content; ctResult is replaced by a result carrying 6010 before completion.
                if (i == 6002) {
                    this.authSession.content = "用户取消登录";
                } else if (i == 6003) {
                    this.authSession.content = "UI 资源加载异常";
                }
                this.authSession.operator = "CT";
                this.preLoginResult = new AuthResult("CT");
                this.preLoginResult.update("CT", 6010, "用户取消登录", null);
                this.authSession.results.ctResult = this.preLoginResult;
                this.authSession.complete(i);
            }
            this.authSession = null;
            this.verifyListener = null;
        }
    }

    /**
     * Static accessors for the listener and handler classes; each setter returns the value it
     * stored.
     */
    public static VerifyListener setVerifyListener(CtAuthManager manager, VerifyListener listener) {
        manager.verifyListener = listener;
        return listener;
    }

    public static Object getLock(CtAuthManager manager) {
        return manager.lock;
    }

    public static AuthSession getAuthSession(CtAuthManager manager) {
        return manager.authSession;
    }

    public static AuthSession setAuthSession(CtAuthManager manager, AuthSession session) {
        manager.authSession = session;
        return session;
    }

    public static VerifyListener getVerifyListener(CtAuthManager manager) {
        return manager.verifyListener;
    }

    public static Handler getHandler(CtAuthManager manager) {
        return manager.handler;
    }

    public static boolean setPreLoginDone(CtAuthManager manager, boolean done) {
        manager.preLoginDone = done;
        return done;
    }

    public static AuthResult getPreLoginResult(CtAuthManager manager) {
        return manager.preLoginResult;
    }

    public static void startLoginActivityFor(CtAuthManager manager, Context context, String appId, String appSecret, AuthResult authResult) {
        manager.startLoginActivity(context, appId, appSecret, authResult);
    }
}
