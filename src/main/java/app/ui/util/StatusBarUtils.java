/*
 * Sets the status bar colour and switches its icons to the dark variant, with brand-specific
 * window flags reached by reflection for two vendors. applyStatusBarStyle picks the path from the
 * FitUtils brand, always asks for dark icons, and then applies the requested colour if the vendor
 * call succeeded or a fixed light background colour if it failed. Below API 23 that entry point
 * changes nothing.
 */
package app.ui.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.ddyc.lotterytool.R;
import com.ralrarix.base.utils.FitUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * status bar
 */
public class StatusBarUtils {

    /**
     * colorId is a resource id, resolved through the activity's resources; below API 21 nothing
     * happens.
     */
    public static void setStatusBarColor(Activity activity, int colorId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.setStatusBarColor(activity.getResources().getColor(colorId));
        }
    }

    public static boolean setMiuiDarkStatusBarIcon(Activity activity, boolean dark) {
        boolean result = false;
        Window window = activity.getWindow();
        if (window != null) {
            Class clazz = window.getClass();
            try {
                int darkModeFlag = 0;
                // The class lookup throws on systems without it, which lands in the catch and
                // leaves result false.
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                darkModeFlag = field.getInt(layoutParams);
                // setExtraFlags takes a value and a mask; only bits inside the mask change.
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (dark) {
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);//状态栏黑色字体
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag);//清除黑色字体
                }
                result = true;
                // The standard API 23 flag is applied as well, only once the vendor call has
                // succeeded.
                setAndroidDarkStatusBarIcon(activity, dark);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }


    public static boolean setMeizuDarkStatusBarIcon(Window window, boolean dark) {
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                // Both fields are read reflectively; the flag bit is static, read with null, while
                // meizuFlags belongs to the LayoutParams instance.
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                // Writing the edited params back is what makes the window apply the change.
                window.setAttributes(lp);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }


    public static void setAndroidDarkStatusBarIcon(Activity activity, boolean dark) {
        if (Build.VERSION.SDK_INT < 23) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        int vis = decorView.getSystemUiVisibility();
        if (dark) {
            // The light-status-bar flag gives dark icons; OR and the check leave all other
            // visibility bits untouched.
            if ((vis & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) == 0) {
                vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
        } else {
            if ((vis & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0) {
                // XOR is used only once the bit is known to be set, so it clears it.
                vis ^= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
        }
        decorView.setSystemUiVisibility(vis);
    }


    public static void applyStatusBarStyle(Activity activity, int statusBarColor) {
        if (Build.VERSION.SDK_INT < 23) {
            return;
        }
        // Stays true on the generic path, which reports no result.
        boolean result = true;
        FitUtils.Brand brand = FitUtils.getBrand(activity);
        if (brand == FitUtils.Brand.XIAO_MI) {
            result = setMiuiDarkStatusBarIcon(activity, true);
        } else if (brand == FitUtils.Brand.MEI_ZU) {
            result = setMeizuDarkStatusBarIcon(activity.getWindow(), true);
        } else {
            setAndroidDarkStatusBarIcon(activity, true);
        }
        // statusBarColor is a colour resource id; a failed vendor reflection call uses the
        // fallback colour resource instead.
        if (result) {
            setStatusBarColor(activity, statusBarColor);
        } else {
            setStatusBarColor(activity, R.color.status_bar_background_light_api21);
        }

    }
}
