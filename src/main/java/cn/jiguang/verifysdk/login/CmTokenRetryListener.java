/*
 * First step of the CM token flow: it checks the pre-check response and, when it passes, calls
 * mobileAuth on the owner's auth helper with a CmMobileAuthListener that reaches back to this
 * object for the session. A rejected or null response, or a thrown exception, completes the
 * session with 1.
 */
package cn.jiguang.verifysdk.login;

import com.cmic.sso.sdk.auth.TokenListener;

import org.json.JSONObject;

import cn.jiguang.verifysdk.model.AuthSession;
import cn.jiguang.verifysdk.util.Logger;

public class CmTokenRetryListener implements TokenListener {
    public final CmAuthManager owner;
    public final String appId;
    public final String appSecret;
    /**
     * Read by CmMobileAuthListener through its parent field to complete the second step.
     */
    public final AuthSession authSession;

    public CmTokenRetryListener(CmAuthManager owner, String appId, String appSecret, AuthSession authSession) {
        this.owner = owner;
        this.appId = appId;
        this.appSecret = appSecret;
        this.authSession = authSession;
    }

    @Override
    public void onGetTokenComplete(int i, JSONObject jSONObject) {
        try {
            if (jSONObject != null) {
                int optInt = jSONObject.optInt("resultCode");
                boolean optBoolean = jSONObject.optBoolean("desc");
                // Same acceptance rule as the phone-info path: resultCode 103000 with desc true.
                // Anything else logs the code and falls through to complete(1).
                if (optInt != 103000 || !optBoolean) {
                    Logger.error("JVerificationInterface", "CM getToken result error, resultCode is : " + optInt);
                } else {
                    Logger.debug("JVerificationInterface", "start cm getToken");
                    CmAuthManager.getAuthHelper(this.owner).mobileAuth(this.appId, this.appSecret, new CmMobileAuthListener(this));
                    return;
                }
            } else {
                Logger.error("JVerificationInterface", "CM getToken result error, result is null ! ");
            }
            this.authSession.complete(1);
        } catch (Throwable th) {
            Logger.warn("JVerificationInterface", "cmcc getToken e:" + th);
            this.authSession.complete(1);
        }
    }
}
