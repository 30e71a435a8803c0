/*
 * Works with the app's notification permission: a non-cancelable prompt dialog, a check whether
 * notifications are enabled, and two ways to open system settings. The settings helpers start
 * activities from the Application instance, and openNotificationSettings falls back to the general
 * app-details page on older systems or when its own intent fails.
 */
package app.ui.util;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.DataBindingUtil;

import app.ui.binding.ImageDialogBinding;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.App;

/**
 * 通知权限
 */
public class NotificationHelper {
    /**
     * Callbacks receive the dialog itself; nothing here dismisses it, so closing it is up to the
     * listener.
     */
    public interface NotificationDialogListener {
        void onPositiveClick(DialogInterface dialog);

        void onNegativeClick(DialogInterface dialog);
    }


    // 通知权限弹窗
    public static void showNotificationDialog(Activity activity, NotificationDialogListener listener) {
        // A finishing activity can no longer show a window, so the dialog is skipped.
        if (activity == null || activity.isFinishing()) return;
        final AppCompatDialog bottomSheetDialog = new AppCompatDialog(activity);
        ImageDialogBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_notification_switch, null, false);
        //close
        dialogBinding.closeView.setOnClickListener(v -> {
            if (listener != null) listener.onPositiveClick(bottomSheetDialog);
        });
        dialogBinding.confirmView.setOnClickListener(v -> {
            if (listener != null) listener.onNegativeClick(bottomSheetDialog);
        });
        Window window = bottomSheetDialog.getWindow();
        if (window != null) {
            // Transparent window background, so only the layout's own drawing shows around the
            // content.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        bottomSheetDialog.setContentView(dialogBinding.getRoot());
        // Back presses and outside touches cannot close it; with a null listener the buttons do
        // nothing either, so the dialog stays until other code dismisses it.
        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        bottomSheetDialog.show();
    }


    //是否开启了通知权限
    public static boolean isNotificationEnabled() {
        // Uses the application context, so it can be called without an activity.
        return NotificationManagerCompat.from(App.getInstance()).areNotificationsEnabled();
    }


    // 打开应用详情页
    public static void openAppDetailSettings() {
        try {
            Application app = App.getInstance();
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // Needed when starting an activity from a non-activity context such as the
            // Application.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse("package:" + app.getPackageName()));
            app.startActivity(intent);
        } catch (Exception e) {
            // Failures, for example when no activity handles the intent, are only logged.
            e.printStackTrace();
        }
    }

    /**
     * 打开指定应用的通知管理页面
     */
    public static void openNotificationSettings() {
        try {
            Application app = App.getInstance();
            Intent intent = new Intent();
            // API 26 and up use the public notification-settings action keyed by package name.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, app.getPackageName());
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, app.getApplicationInfo().uid);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                app.startActivity(intent);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // API 21 to 25 use the same action string with the extras app_package and app_uid
                // instead.
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("app_package", app.getPackageName());
                intent.putExtra("app_uid", app.getApplicationInfo().uid);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                app.startActivity(intent);
            } else {
                openAppDetailSettings();
            }
        } catch (Exception e) {
            // Any exception on either branch falls back to the app-details page.
            openAppDetailSettings();
        }
    }


}
