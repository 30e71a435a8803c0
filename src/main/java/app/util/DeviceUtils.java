package app.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Static helpers for device facts, units, toasts, click debouncing and number text.
 */
public class DeviceUtils {

    public static final long DEFAULT_REPEAT_INTERVAL = 1000L;
    public static final Pattern LEADING_NUMBER = Pattern.compile("^\\s*([-+]?\\d+(?:\\.\\d+)?)");

    /**
     * Last accepted call time per key (a view, an activity, ...).
     */
    public static final Map<Object, Long> lastCallTimes = new WeakHashMap<>();

    /**
     * The first call for a key passes; a call within the default interval after the last
     * accepted one is a repeat.
     */
    public static boolean isRepeatCall(Object key) {
        return isRepeatCall(key, DEFAULT_REPEAT_INTERVAL);
    }

    public static boolean isRepeatCall(Object key, long intervalMillis) {
        synchronized (lastCallTimes) {
            long now = android.os.SystemClock.elapsedRealtime();
            Long last = lastCallTimes.get(key);
            if (last != null && now - last < intervalMillis) {
                return true;
            }
            lastCallTimes.put(key, now);
            return false;
        }
    }

    public static boolean isRepeatCallWithin(View view, long intervalMillis) {
        return isRepeatCall(view, intervalMillis);
    }

    /**
     * The Activity the view lives in, or the view's own context when it is in none.
     */
    public static Context getActivity(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return view.getContext();
    }

    public static void showToast(Context context, String text) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int resId) {
        if (context == null) {
            return;
        }
        showToast(context, context.getString(resId));
    }

    public static int dp2px(Context context, float dp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()) + 0.5f);
    }

    public static Point getScreenSize(Context context) {
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static void hideKeyboard(Context context, View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * A UUID made once per installation and kept in preferences.
     */
    public static String getDeviceUuid(Context context) {
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences("device_info", Context.MODE_PRIVATE);
        String uuid = sp.getString("device_uuid", null);
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            sp.edit().putString("device_uuid", uuid).apply();
        }
        return uuid;
    }

    /**
     * The name of the process with this pid, or null when it is not found.
     */
    public static String getProcessName(Context context, int pid) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        if (Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName();
        }
        return null;
    }

    /**
     * The asset's text, or "" when it cannot be read.
     */
    public static String readAssetFile(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static int parseIntOrZero(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static long parseLongOrZero(String text) {
        return parseLongOrDefault(text, 0L);
    }

    public static long parseLongOrDefault(String text, long defaultValue) {
        try {
            return Long.parseLong(text.trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * "#RRGGBB" or "#AARRGGBB" (the "#" may be left out); 0 when empty or not a colour.
     */
    public static int parseColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return 0;
        }
        try {
            return Color.parseColor(color.startsWith("#") ? color : "#" + color);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Groups the integer part in threes: "1234567.5" gives "1,234,567.5". Null gives "", text
     * that is no number comes back unchanged.
     */
    public static String formatThousands(String number) {
        if (TextUtils.isEmpty(number)) {
            return "";
        }
        try {
            BigDecimal value = new BigDecimal(number.trim());
            DecimalFormat format = new DecimalFormat("#,##0.##########");
            return format.format(value);
        } catch (Exception e) {
            return number;
        }
    }

    /**
     * A money amount for chart labels: whole units with thousands separators.
     */
    public static String formatMoney(float amount) {
        return new DecimalFormat("#,##0").format(amount);
    }

    /**
     * A value for chart labels with two decimals.
     */
    public static String formatNumber(float value) {
        return new DecimalFormat("0.00").format(value);
    }

    /**
     * The number a text starts with: "1.5亿欧" gives "1.5". "" when there is none.
     */
    public static String extractLeadingNumber(String text) {
        if (text == null) {
            return "";
        }
        Matcher matcher = LEADING_NUMBER.matcher(text);
        return matcher.find() ? matcher.group(1) : "";
    }

    /**
     * The text after its leading number: "1.5亿欧" gives "亿欧".
     */
    public static String removeNumberPrefix(String text) {
        if (text == null) {
            return "";
        }
        Matcher matcher = LEADING_NUMBER.matcher(text);
        return matcher.find() ? text.substring(matcher.end()).trim() : text;
    }
}
