// Stand-in for the JVerification SDK (cn.jiguang.verifysdk), which no registry serves.
// Logger: the SDK's log; verbose, debug and info only in debug mode.
package cn.jiguang.verifysdk.util;

import android.util.Log;

public class Logger {
    public static boolean debugMode;

    public static void verbose(String tag, String message) {
        if (debugMode) Log.v(tag, message);
    }

    public static void debug(String tag, String message) {
        if (debugMode) Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        if (debugMode) Log.i(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
