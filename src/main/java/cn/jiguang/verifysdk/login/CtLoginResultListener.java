/*
 * Pre-login callback used when loginAuth found no finished pre-login. It removes message 2005 and,
 * if the session is still open, parses the response into the manager's preLoginResult. It then
 * opens the CT login page with the context, appId and appSecret captured at construction. A
 * rejected parse or any exception completes the session with 6001.
 */
package cn.jiguang.verifysdk.login;

import android.content.Context;

import cn.com.chinatelecom.account.api.ResultListener;

import cn.jiguang.verifysdk.model.AuthSession;
import cn.jiguang.verifysdk.util.Logger;

import org.json.JSONObject;

public class CtLoginResultListener implements ResultListener {
    public final CtAuthManager owner;
    public final AuthSession authSession;
    public final Context context;
    public final String appId;
    public final String appSecret;

    public CtLoginResultListener(CtAuthManager owner, AuthSession authSession, Context context, String appId_, String appSecret_) {
        this.owner = owner;
        this.authSession = authSession;
        this.context = context;
        this.appId = appId_;
        this.appSecret = appSecret_;
    }

    @Override
    public void onResult(String str) {
        try {
            this.authSession.removeMessage(2005);
            // A session already finished elsewhere is skipped, so the login page is not opened for
            // it.
            if (!this.authSession.finished) {
                Logger.verbose("JVerificationInterface", "ct prelogin get result:" + str);
                if (CtAuthManager.getPreLoginResult(this.owner).parseCtPreLogin(new JSONObject(str))) {
                    this.authSession.operator = CtAuthManager.getPreLoginResult(this.owner).operator;
                    // Unlike CtPreLoginListener, this does not set preLoginDone, so the next
                    // loginAuth repeats pre-login.
                    CtAuthManager.startLoginActivityFor(this.owner, this.context, this.appId, this.appSecret, CtAuthManager.getPreLoginResult(this.owner));
                    return;
                }
                this.authSession.complete(6001);
            }
        } catch (Throwable th) {
            Logger.warn("JVerificationInterface", "ct prelogin e: " + th);
            this.authSession.complete(6001);
        }
    }
}
