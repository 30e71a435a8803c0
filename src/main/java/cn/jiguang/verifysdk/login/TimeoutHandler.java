/*
 * Runs on the looper it is given and acts when the delayed message 2005 posted by
 * requestLoginToken comes due. It notifies and drops the VerifyListener, then completes the
 * pending login request with 2005 and clears it. Both steps run under the manager's lock, which it
 * shares with LoginResultCallback.
 */
package cn.jiguang.verifysdk.login;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class TimeoutHandler extends Handler {

    public final UnicomLoginManager owner;

    public TimeoutHandler(UnicomLoginManager owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        // Login did not answer in time: release the listener and fail the pending request
        if (message.what == 2005 && UnicomLoginManager.getLoginRequest(this.owner) != null) {
            synchronized (UnicomLoginManager.getLock(owner)) {
                if (UnicomLoginManager.getVerifyListener(this.owner) != null) {
                    UnicomLoginManager.getVerifyListener(this.owner).onResult(0, "", "");
                    UnicomLoginManager.setVerifyListener(this.owner, null);
                }
                // Checked again inside the lock because LoginResultCallback may have completed and
                // cleared the request after the unlocked check above.
                if (UnicomLoginManager.getLoginRequest(owner) != null){
                    UnicomLoginManager.getLoginRequest(owner).complete(2005);
                    UnicomLoginManager.setLoginRequest(owner, null);
                }
            }
        }
    }
}
