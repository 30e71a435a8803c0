/*
 * Turns the final login-token answer into a result code and content, then hands them to whatever
 * pending login request and VerifyListener the manager still holds. It first removes the pending
 * 2005 message so TimeoutHandler does not also complete the request. Both classes complete and
 * clear the request and listener under the manager's lock, so whichever runs second finds them
 * null. Afterwards prefetched is reset, so the next startAuth fetches phone info again.
 */
package cn.jiguang.verifysdk.login;

import cn.jiguang.verifysdk.util.Logger;

import com.unicom.xiaowo.login.ResultListener;

import org.json.JSONObject;

public class LoginResultCallback implements ResultListener {

    public final UnicomLoginManager owner;

    public LoginResultCallback(UnicomLoginManager owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(String jsonStr) {
        String content = null;
        String operator = null;
        // code stays 0 and content null when the parse succeeds with a result code outside 0, 1
        // and 2. For example, result code 3 skips every branch and completes the request with 0.
        int code = 0;
        try {
            UnicomLoginManager.getHandler(this.owner).removeMessages(2005);
            Logger.debug("JVerificationInterface", "cu login result received");
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (UnicomLoginManager.getAuthResult(this.owner).parseLoginResult(jsonObject)) {
                // Result code 0 maps to 6000 with the token as content, 1 to 6001 and 2 to 6002,
                // the last two with the message as content; only success sets the operator.
                if (UnicomLoginManager.getAuthResult(this.owner).code == 0) {
                    content = UnicomLoginManager.getAuthResult(this.owner).token;
                    code = 6000;
                    operator = "CU";
                } else if (UnicomLoginManager.getAuthResult(this.owner).code != 1) {
                    if (UnicomLoginManager.getAuthResult(this.owner).code == 2) {
                        content = UnicomLoginManager.getAuthResult(this.owner).message;
                        code = 6002;
                    }
                } else {
                    content =  UnicomLoginManager.getAuthResult(this.owner).message;
                    code = 6001;
                }
            } else {
                code = 6001;
            }
        } catch (Throwable e) {
            Logger.warn("JVerificationInterface", "cucc loginAuth e: " + e);
            code = 6001;
        }
        synchronized (UnicomLoginManager.getLock(this.owner)) {
            if (UnicomLoginManager.getLoginRequest(this.owner) != null) {
                UnicomLoginManager.getLoginRequest(this.owner).content = content;
                UnicomLoginManager.getLoginRequest(this.owner).operator = operator;
                UnicomLoginManager.getLoginRequest(this.owner).complete(code);
                UnicomLoginManager.setLoginRequest(this.owner, null);
            }
            if (UnicomLoginManager.getVerifyListener(this.owner) != null) {
                UnicomLoginManager.getVerifyListener(this.owner).onResult(0, "", "");
                UnicomLoginManager.setVerifyListener(this.owner, null);
            }
        }
        UnicomLoginManager.setPrefetched(this.owner, false);
    }
}
