/*
 * Second step of the CM token flow: it parses the mobile-auth response into the session's cmResult
 * and completes the parent's AuthSession with 2000 on success, or with 1 on a rejected parse or
 * any thrown exception.
 */
package cn.jiguang.verifysdk.login;

import com.cmic.sso.sdk.auth.TokenListener;

import org.json.JSONObject;

import cn.jiguang.verifysdk.model.AuthResult;
import cn.jiguang.verifysdk.util.Logger;

public class CmMobileAuthListener implements TokenListener {
    public final CmTokenRetryListener parent;

    public CmMobileAuthListener(CmTokenRetryListener parent) {
        this.parent = parent;
    }

    @Override
    public void onGetTokenComplete(int i, JSONObject jSONObject) {
        try {
            Logger.verbose("JVerificationInterface", "cm getToken=" + jSONObject);
            AuthResult authResult = parent.authSession.results.cmResult;
            if (authResult.parseCmToken(jSONObject)) {
                parent.authSession.content = authResult.token;
                parent.authSession.operator = authResult.operator;
                parent.authSession.complete(2000);
                // Returning here keeps the failure completion below from also running.
                return;
            }
            // The operator is copied even when parsing fails.
            parent.authSession.operator = authResult.operator;
            parent.authSession.complete(1);
        } catch (Throwable th) {
            Logger.warn("JVerificationInterface", "cmcc getToken e:" + th);
            parent.authSession.complete(1);
        }
    }
}
