/*
 * Turns the JSON answer to an access-code request into a completion of the waiting AuthSession. A
 * successful parse copies the operator and token from the AuthResult into the session and
 * completes it with 2000. A failed parse, or any exception, completes it with 2.
 */
package cn.jiguang.verifysdk.login;

import cn.jiguang.verifysdk.model.AuthResult;
import cn.jiguang.verifysdk.model.AuthSession;
import cn.jiguang.verifysdk.util.Logger;
import cn.jiguang.verifysdk.util.StringChecker;

import com.unicom.xiaowo.login.ResultListener;

import org.json.JSONObject;

public class AccessCodeCallback implements ResultListener {

    public final UnicomLoginManager owner;
    public final AuthResult result;
    public final AuthSession request;

    public AccessCodeCallback(UnicomLoginManager owner, AuthResult result, AuthSession request) {
        this.owner = owner;
        this.result = result;
        this.request = request;
    }

    @Override
    public void onResult(String jsonStr) {
        try {
            Logger.debug("JVerificationInterface", "cu getAccessCode result received");
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (this.result.parseAccessCode(jsonObject)) {
                AuthSession session = this.request;
                // Falls back to "CU" when the parsed result carries no operator name.
                session.operator = StringChecker.isEmpty(this.result.operator) ? "CU" : this.result.operator;
                this.request.content = this.result.token;
                this.request.complete(2000);
            } else {
                this.request.complete(2);
            }
        } catch (Throwable e) {
            Logger.warn("JVerificationInterface", "cucc getAccessCode e: " + e);
            this.request.complete(2);
        }
    }
}
