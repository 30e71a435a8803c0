package cn.jiguang.verifysdk.login;

import com.cmic.sso.sdk.auth.AuthnHelper;

import cn.jiguang.verifysdk.model.AuthResult;
import cn.jiguang.verifysdk.model.AuthSession;
import cn.jiguang.verifysdk.util.Logger;

/**
 * Singleton that drives the CM flow over the carrier's AuthnHelper. The session is shared with the
 * listener classes, which reach the fields through the static accessors.
 */
public class CmAuthManager {
    public static volatile CmAuthManager instance;
    public AuthnHelper authHelper;
    public boolean preLoginDone;
    public AuthSession authSession;

    public static CmAuthManager getInstance() {
        if (instance == null) {
            synchronized (CmAuthManager.class) {
                if (instance == null) {
                    CmAuthManager manager = new CmAuthManager();
                    manager.authHelper = AuthnHelper.getInstance();
                    instance = manager;
                }
            }
        }
        return instance;
    }

    /**
     * Opens the CM login page once the phone-info check passed. A fresh CM result goes into the
     * session, which CmLoginAuthListener completes.
     */
    public void loginAuth(String appId, String appSecret, AuthSession authSession) {
        this.authSession = authSession;
        this.preLoginDone = true;
        authSession.results.cmResult = new AuthResult("CM");
        Logger.verbose("JVerificationInterface", "cm loginAuth start");
        authHelper.loginAuth(appId, appSecret, new CmLoginAuthListener(this, authSession));
    }

    public static AuthnHelper getAuthHelper(CmAuthManager manager) {
        return manager.authHelper;
    }

    public static boolean setPreLoginDone(CmAuthManager manager, boolean done) {
        manager.preLoginDone = done;
        return done;
    }

    public static AuthSession setAuthSession(CmAuthManager manager, AuthSession session) {
        manager.authSession = session;
        return session;
    }

    public static void startLoginAuth(CmAuthManager manager, String appId, String appSecret, AuthSession authSession) {
        manager.loginAuth(appId, appSecret, authSession);
    }
}
