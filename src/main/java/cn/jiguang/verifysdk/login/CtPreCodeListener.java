/*
 * Receives the result of SdkConfig.requestPreCode, started by CtAuthManager.getPreCode, and turns
 * it into a session completion. It completes with 2000, copying the token and operator, when
 * parsePreCode accepts the values, and with 3 otherwise. The tokenResult passed in is the object
 * getPreCode already set as the session's ctResult, so parsing here updates that ctResult.
 */
package cn.jiguang.verifysdk.login;

import cn.jiguang.verifysdk.core.TokenCallback;
import cn.jiguang.verifysdk.model.AuthResult;
import cn.jiguang.verifysdk.model.AuthSession;
import cn.jiguang.verifysdk.util.Logger;

public class CtPreCodeListener implements TokenCallback {
    public final CtAuthManager owner;
    public final AuthResult tokenResult;
    public final AuthSession authSession;

    public CtPreCodeListener(CtAuthManager owner, AuthResult tokenResult, AuthSession authSession) {
        this.owner = owner;
        this.tokenResult = tokenResult;
        this.authSession = authSession;
    }

    @Override
    public void onResult(int code, String token, String message, String operator) {
        try {
            Logger.verbose("JVerificationInterface", "ctcc getPreCode code=" + code + " message=" + message + " op=" + operator);
            if (this.tokenResult.parsePreCode(code, token, message, operator)) {
                this.authSession.content = this.tokenResult.token;
                this.authSession.operator = this.tokenResult.operator;
                this.authSession.complete(2000);
                return;
            }
            // On rejection only the operator is copied; content stays as it was.
            this.authSession.operator = this.tokenResult.operator;
            this.authSession.complete(3);
        } catch (Throwable th) {
            Logger.warn("JVerificationInterface", "ctcc getPreCode e:" + th + " code=" + code + " msg=" + token);
            this.authSession.complete(3);
        }
    }

    @Override
    public void onFailure(int code, String message) {
        try {
            Logger.warn("JVerificationInterface", "ctcc getPreCode e: code=" + code + " msg=" + message);
            // Failure values still go through parsePreCode with a null token and operator. Its
            // return value is ignored, and completion is 3 in every case.
            this.tokenResult.parsePreCode(code, null, message, null);
            this.authSession.complete(3);
        } catch (Throwable th) {
            Logger.warn("JVerificationInterface", "ctcc getPreCode e:" + th + " code=" + code + " msg=" + message);
            this.authSession.complete(3);
        }
    }
}
