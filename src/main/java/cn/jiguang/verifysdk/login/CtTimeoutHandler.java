/*
 * Main-looper handler that acts on message 2005, scheduled by CtAuthManager.login. Under the
 * manager's lock, it gives the stored VerifyListener an empty result and completes the stored
 * session with 2005, clearing both.
 */
package cn.jiguang.verifysdk.login;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class CtTimeoutHandler extends Handler {
    public final CtAuthManager owner;

    public CtTimeoutHandler(CtAuthManager owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        // The unlocked session check is repeated inside the lock because CtLoginListener may clear
        // the session in between.
        if (message.what == 2005 && CtAuthManager.getAuthSession(owner) != null) {
            synchronized (CtAuthManager.getLock(owner)) {
                if (CtAuthManager.getVerifyListener(owner) != null) {
                    CtAuthManager.getVerifyListener(owner).onResult(0, "", "");
                    CtAuthManager.setVerifyListener(owner, null);
                }
                if (CtAuthManager.getAuthSession(owner) != null) {
                    CtAuthManager.getAuthSession(owner).complete(2005);
                    CtAuthManager.setAuthSession(owner, null);
                }
            }
        }
    }
}
