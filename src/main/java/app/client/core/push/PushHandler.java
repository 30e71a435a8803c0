/*
 * Sends the push service's results for tag, tag-check, alias and mobile-number operations into one
 * finish step. That step drops the matching pending request from NavigatorRegistry and logs the
 * outcome.
 */
package app.client.core.push;

import android.content.Context;

import cn.jpush.android.api.JPushMessage;

import app.core.base.navigation.NavigatorRegistry;
import app.util.LogUtils;

/**
 * Sees the push service's answers to NavigatorRegistry's requests: each answer ends the request
 * waiting under its sequence; a failure is logged with its error code.
 */
public class PushHandler {

    public static PushHandler instance;

    /**
     * Synchronized so that two threads making the first call at once still create only one
     * instance.
     */
    public static synchronized PushHandler getInstance() {
        if (instance == null) {
            instance = new PushHandler();
        }
        return instance;
    }

    public void onTagResult(Context context, JPushMessage message) {
        finish("tags", message);
    }

    public void onCheckTagResult(Context context, JPushMessage message) {
        finish("check tag", message);
    }

    public void onAliasResult(Context context, JPushMessage message) {
        finish("alias", message);
    }

    public void onMobileNumberResult(Context context, JPushMessage message) {
        finish("mobile number", message);
    }

    public final void finish(String operation, JPushMessage message) {
        // The request is taken out before the error check, so its sequence leaves the pending map
        // on success and on failure alike; an unknown sequence gives null.
        NavigatorRegistry.NavigatorRequest request = NavigatorRegistry.getInstance().remove(message.getSequence());
        // Error code 0 counts as success; any other code is logged as a warning, with the type
        // added only when a pending request was found.
        if (message.getErrorCode() == 0) {
            LogUtils.logDebug("PushHandler", operation + " done, seq=" + message.getSequence());
        } else {
            LogUtils.logWarning("PushHandler", operation + " failed, seq=" + message.getSequence()
                    + " code=" + message.getErrorCode() + (request == null ? "" : " type=" + request.type));
        }
    }
}
