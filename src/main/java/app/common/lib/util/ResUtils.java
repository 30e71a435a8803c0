package app.common.lib.util;

import android.content.Context;

public class ResUtils {

    /**
     * The string resource, formatted with args when there are any.
     */
    public static String getString(Context context, int resId, Object... args) {
        return args == null || args.length == 0 ? context.getString(resId) : context.getString(resId, args);
    }
}
