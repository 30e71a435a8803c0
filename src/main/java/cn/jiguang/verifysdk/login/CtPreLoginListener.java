/*
 * Default callback for CtAuthManager.preGetPhoneInfo when pre-login is requested on its own. A
 * response that parseCtPreLogin accepts sets the manager's preLoginDone, copies the operator and
 * completes with 7000. A rejected, unparsable or throwing response completes with 7001.
 */
package cn.jiguang.verifysdk.login;

import cn.com.chinatelecom.account.api.ResultListener;

import cn.jiguang.verifysdk.model.AuthSession;
import cn.jiguang.verifysdk.util.Logger;

import org.json.JSONObject;

public class CtPreLoginListener implements ResultListener {
    public final CtAuthManager owner;
    public final AuthSession authSession;

    public CtPreLoginListener(CtAuthManager owner, AuthSession authSession) {
        this.owner = owner;
        this.authSession = authSession;
    }

    @Override
    public void onResult(String str) {
        try {
            Logger.verbose("JVerificationInterface", "ct prelogin get result:" + str);
            if (CtAuthManager.getPreLoginResult(this.owner).parseCtPreLogin(new JSONObject(str))) {
                // This flag lets a later loginAuth skip pre-login and open the page with the
                // stored result.
                CtAuthManager.setPreLoginDone(owner, true);
                this.authSession.operator = CtAuthManager.getPreLoginResult(this.owner).operator;
                this.authSession.complete(7000);
                return;
            }
            this.authSession.complete(7001);
        } catch (Throwable th) {
            Logger.warn("JVerificationInterface", "ct prelogin e: " + th);
            this.authSession.complete(7001);
        }
    }
}
