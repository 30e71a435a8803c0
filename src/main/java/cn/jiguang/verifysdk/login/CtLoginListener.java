/*
 * Handles the CT response to the token request sent from CtAuthManager.login. It removes the
 * pending 2005 timeout and parses the JSON into the result. Then, under the manager's lock, it
 * completes the stored session and notifies and clears the stored VerifyListener. Last, it resets
 * preLoginDone so a later loginAuth runs pre-login again.
 */
package cn.jiguang.verifysdk.login;

import cn.com.chinatelecom.account.api.ResultListener;
import cn.jiguang.verifysdk.model.AuthResult;
import cn.jiguang.verifysdk.util.Logger;

import org.json.JSONObject;

public class CtLoginListener implements ResultListener {
    public final CtAuthManager owner;
    public final AuthResult tokenResult;

    public CtLoginListener(CtAuthManager owner, AuthResult tokenResult) {
        this.owner = owner;
        this.tokenResult = tokenResult;
    }

    @Override
    public void onResult(String str) {
        String content = null;
        // Defaults for every failure path: code 6001, null content, and str set to null below so
        // the session's operator becomes null.
        int i = 6001;
        try {
            CtAuthManager.getHandler(owner).removeMessages(2005);
            Logger.verbose("JVerificationInterface", "ct login=" + str);
            JSONObject jSONObject = new JSONObject(str);
            // Success needs both an accepted parse and code 0, which gives 6000 with the token as
            // content and operator "CT". An accepted parse with a nonzero code gives 6001 with the
            // result's message as content.
            if (this.tokenResult.parseCtLogin(jSONObject)) {
                if (this.tokenResult.code == 0) {
                    i = 6000;
                    content = this.tokenResult.token;
                    str = "CT";
                } else {
                    str = null;
                    content = this.tokenResult.message;
                }
            } else {
                str = null;
            }
        } catch (Throwable th) {
            Logger.warn("JVerificationInterface", "ct login e: " + th);
            str = null;
        }
        // The null checks sit inside the lock, so of this listener and CtTimeoutHandler, whichever
        // takes the lock second finds session and listener already cleared and does nothing.
        synchronized (CtAuthManager.getLock(this.owner)) {
            if (CtAuthManager.getAuthSession(this.owner) != null) {
                CtAuthManager.getAuthSession(this.owner).content = content;
                CtAuthManager.getAuthSession(this.owner).operator = str;
                CtAuthManager.getAuthSession(this.owner).complete(i);
                CtAuthManager.setAuthSession(this.owner, null);
            }
            if (CtAuthManager.getVerifyListener(this.owner) != null) {
                CtAuthManager.getVerifyListener(this.owner).onResult(0, "", "");
                CtAuthManager.setVerifyListener(this.owner, null);
            }
        }
        CtAuthManager.setPreLoginDone(owner, false);
    }
}
