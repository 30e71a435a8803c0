package app.common.base.util;

public class NumberUtils {

    /**
     * Null or text that is no integer gives 0.
     */
    public static int parseIntOrZero(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
