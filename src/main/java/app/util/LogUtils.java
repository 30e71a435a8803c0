package app.util;

// Logging is disabled in this build; all methods are no-ops.
public class LogUtils {

    /**
     * Callers still evaluate their string arguments before the call, so building messages still
     * costs time.
     */
    public static void logInfo(String tag, String msg) {
    }

    public static void logWarning(String tag, String msg) {
    }

    public static void logVerbose(String tag, String msg) {
    }

    public static void logDebug(String tag, String msg) {
    }
}
