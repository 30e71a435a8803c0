/*
 * Default listener for prefetchPhone. It parses the phone-info answer into the manager's shared
 * authResult and completes the session with 7000 on success or 7001 on failure. On success it also
 * saves the token on the manager and sets prefetched, which lets a later startAuth skip this
 * request and open the login screen directly.
 */
package cn.jiguang.verifysdk.login;

import cn.jiguang.verifysdk.model.AuthSession;
import cn.jiguang.verifysdk.util.Logger;

import com.unicom.xiaowo.login.ResultListener;

import org.json.JSONObject;

public class PhoneInfoCallback implements ResultListener {

    public final UnicomLoginManager owner;
    public final AuthSession request;

    public PhoneInfoCallback(UnicomLoginManager owner, AuthSession request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void onResult(String jsonStr) {
        try {
            Logger.debug("JVerificationInterface", "cu preGetPhoneInfo result received");
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (UnicomLoginManager.getAuthResult(this.owner).parsePhoneInfo(jsonObject)) {
                UnicomLoginManager.setToken(this.owner, UnicomLoginManager.getAuthResult(this.owner).token);
                UnicomLoginManager.setPrefetched(this.owner, true);
                this.request.operator = "CU";
                this.request.complete(7000);
            } else {
                this.request.complete(7001);
            }
        } catch (Throwable e) {
            Logger.warn("JVerificationInterface", "cucc getAccesscode e: " + e);
            this.request.complete(7001);
        }
    }
}
