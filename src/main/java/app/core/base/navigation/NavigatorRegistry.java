package app.core.base.navigation;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import app.util.LogUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Registers this device with the push service so pushes can be aimed at it: a request either adds
 * tags (aliases, e.g. the channel) or sets the device alias (isJpush, deviceId). Each request waits
 * under its sequence number until PushHandler sees its result.
 */
public class NavigatorRegistry {

    /**
     * The sequence number for the next request; every register moves it on.
     */
    public static int sequence = 1;

    public static NavigatorRegistry instance;

    public final Map<Integer, NavigatorRequest> pending = new HashMap<>();

    public static synchronized NavigatorRegistry getInstance() {
        if (instance == null) {
            instance = new NavigatorRegistry();
        }
        return instance;
    }

    public void register(Context context, int seq, NavigatorRequest request) {
        synchronized (pending) {
            pending.put(seq, request);
        }
        sequence = Math.max(sequence, seq) + 1;
        LogUtils.logDebug("NavigatorRegistry", "register seq=" + seq + " type=" + request.type + " jpush=" + request.isJpush);
        if (request.isJpush) {
            JPushInterface.setAlias(context, seq, request.deviceId);
        } else {
            JPushInterface.addTags(context, seq, request.aliases);
        }
    }

    /**
     * Takes the request waiting under seq, or null.
     */
    public NavigatorRequest remove(int seq) {
        synchronized (pending) {
            return pending.remove(seq);
        }
    }

    /**
     * type 1 adds, 2 sets; aliases are the tags, deviceId the alias of an isJpush request.
     */
    public static class NavigatorRequest {
        public int type;
        public Set<String> aliases;
        public String deviceId;
        public boolean isJpush;
    }
}
