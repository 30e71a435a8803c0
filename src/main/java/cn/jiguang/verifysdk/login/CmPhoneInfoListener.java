/*
 * Handles the CM phone-info response that comes before login auth. It first removes the pending
 * 2005 message from the session. Then, if the session has not finished, it either starts login
 * auth with the stored appId and appSecret or completes the session with 6001.
 */
package cn.jiguang.verifysdk.login;

import com.cmic.sso.sdk.auth.TokenListener;

import org.json.JSONObject;

import cn.jiguang.verifysdk.model.AuthSession;
import cn.jiguang.verifysdk.util.Logger;

public class CmPhoneInfoListener implements TokenListener {
    public final CmAuthManager owner;
    public final AuthSession authSession;
    public final String appId;
    public final String appSecret;

    public CmPhoneInfoListener(CmAuthManager owner, AuthSession authSession, String appId_, String appSecret_) {
        this.owner = owner;
        this.authSession = authSession;
        this.appId = appId_;
        this.appSecret = appSecret_;
    }

    @Override
    public void onGetTokenComplete(int i, JSONObject jSONObject) {
        this.authSession.removeMessage(2005);
        // A session that was already completed is left untouched, so a late response does nothing.
        if (!this.authSession.finished) {
            if (jSONObject != null) {
                int optInt = jSONObject.optInt("resultCode");
                boolean optBoolean = jSONObject.optBoolean("desc");
                // Login goes ahead only when resultCode is 103000 and desc reads as true; a
                // missing desc or one that isn't true falls through to completion with 6001.
                if (optInt != 103000 || !optBoolean) {
                    Logger.error("JVerificationInterface", "CM getPhoneInfo result error, resultCode is : " + optInt);
                } else {
                    Logger.verbose("JVerificationInterface", "start cm loginAuth");
                    CmAuthManager.startLoginAuth(this.owner, this.appId, this.appSecret, this.authSession);
                    return;
                }
            } else {
                Logger.error("JVerificationInterface", "CM getPhoneInfo result error, result is null ! ");
            }
            this.authSession.complete(6001);
        }
    }
}
