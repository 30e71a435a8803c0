/*
 * Handles the phone-info answer that startAuth requests when no prefetch was done, and on success
 * goes straight on to the login screen. It parses into the manager's shared authResult and stores
 * that result's token on the manager for the later requestLoginToken call. It then launches the
 * login activity with the app id and secret it was built with. A failed parse or an exception
 * completes the session with 6001.
 */
package cn.jiguang.verifysdk.login;

import cn.jiguang.verifysdk.model.AuthSession;
import cn.jiguang.verifysdk.util.Logger;

import com.unicom.xiaowo.login.ResultListener;

import org.json.JSONObject;

public class LoginAuthCallback implements ResultListener {

    public final UnicomLoginManager owner;
    public final AuthSession request;
    public final String appId;
    public final String appSecret;

    public LoginAuthCallback(UnicomLoginManager owner, AuthSession request, String appId, String appSecret) {
        this.owner = owner;
        this.request = request;
        this.appId = appId;
        this.appSecret = appSecret;
    }

    @Override
    public void onResult(String jsonStr) {
        try {
            // Records step 2005 first and returns if the session is then finished, so a closed
            // session is never pushed on to the login screen.
            request.markStep(2005);
            if (request.finished){
                return;
            }
            Logger.debug("JVerificationInterface", "cu getAccessCode result received");
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (UnicomLoginManager.getAuthResult(this.owner).parsePhoneInfo(jsonObject)) {
                UnicomLoginManager.setToken(this.owner, UnicomLoginManager.getAuthResult(this.owner).token);
                this.request.operator = "CU";
                UnicomLoginManager.startLoginActivity(this.owner, this.appId ,this.appSecret );
            } else {
                this.request.complete(6001);
            }
        } catch (Throwable e) {
            Logger.warn("JVerificationInterface", "cucc getAccesscode e: "+ e);
            this.request.complete(6001);
        }
    }
}
