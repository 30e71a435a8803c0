/*
 * Handles the response of the CM login-auth call: it parses the response into the session's
 * cmResult, copies token and operator into the AuthSession and completes it with a code picked
 * from the parse outcome. After every outcome, including a thrown exception, it clears the owner's
 * pre-login flag, quits the auth activity when the session asked for autoFinish, and clears the
 * session held by the singleton manager.
 */
package cn.jiguang.verifysdk.login;

import com.cmic.sso.sdk.auth.TokenListener;

import org.json.JSONObject;

import cn.jiguang.verifysdk.model.AuthResult;
import cn.jiguang.verifysdk.model.AuthSession;
import cn.jiguang.verifysdk.util.Logger;

public class CmLoginAuthListener implements TokenListener {
    public final CmAuthManager owner;
    public final AuthSession authSession;

    public CmLoginAuthListener(CmAuthManager owner, AuthSession authSession) {
        this.owner = owner;
        this.authSession = authSession;
    }

    @Override
    public void onGetTokenComplete(int i, JSONObject jSONObject) {
        try {
            Logger.verbose("JVerificationInterface", "cm loginAuth=" + jSONObject);
            AuthResult authResult = this.authSession.results.cmResult;
            // delScrip runs only after a successful parse, right after the session completes with
            // 6000.
            if (authResult.parseCmLogin(jSONObject)) {
                this.authSession.content = authResult.token;
                this.authSession.operator = authResult.operator;
                this.authSession.complete(6000);
                CmAuthManager.getAuthHelper(this.owner).delScrip();
            } else {
                this.authSession.operator = authResult.operator;
                // On failure the operator is still copied. Code 200020 completes with 6002, 200040
                // with 6003 and a fixed UI-resource message as content, and any other code with
                // 6001.
                if (authResult.code == 200020) {
                    this.authSession.complete(6002);
                } else if (200040 != authResult.code) {
                    this.authSession.complete(6001);
                } else {
                    this.authSession.content = "UI 资源加载异常";
                    this.authSession.complete(6003);
                }
            }
        } catch (Throwable th) {
            Logger.warn("JVerificationInterface", "cmcc loginAuth e:" + th);
            this.authSession.complete(6001);
        }
        CmAuthManager.setPreLoginDone(this.owner, false);
        if (this.authSession.autoFinish) {
            CmAuthManager.getAuthHelper(this.owner).quitAuthActivity();
        }
        CmAuthManager.setAuthSession(CmAuthManager.getInstance(), null);
    }
}
