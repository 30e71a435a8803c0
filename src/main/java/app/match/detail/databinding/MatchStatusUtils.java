/*
 * Tests status code strings against fixed sets of values; each check calls equals on the literal,
 * so a null status returns false.
 */
package app.match.detail.databinding;

public class MatchStatusUtils {

    public static boolean isSpecialStatus(String status) {
        return "33".equals(status) || "34".equals(status) || "120".equals(status);
    }

    public static boolean isZeroStatus(String status) {
        return "0".equals(status);
    }

    public static boolean isEventType(String status) {
        return "13".equals(status)
                || "14".equals(status)
                || "15".equals(status)
                || "17".equals(status)
                || "18".equals(status)
                || "19".equals(status)
                || "20".equals(status)
                || "21".equals(status)
                || "24".equals(status);
    }

    /**
     * Both accepted codes also pass isEventType, so any goal event is an event type too.
     */
    public static boolean isGoalEvent(String status) {
        return "13".equals(status) || "20".equals(status);
    }
}
