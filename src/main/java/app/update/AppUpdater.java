/*
 * Shows an update dialog from server update data, starts an update check and compares version
 * codes. showUpdateDialog turns UpdateData into UpdateInfo through buildUpdateInfo, configures an
 * UpdateBuilder from the UpdateManager singleton, and swaps in an UpdateDialog through a dialog
 * factory. checkUpdate delivers its result into the caller's LiveData, and isNewerVersion compares
 * that data with the installed version.
 */
package app.update;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.ralnevan.android.App;
import com.ralnevan.android.bean.CommonBean;
import com.ralnevan.android.bean.UpdateData;

import app.databinding.UserSession;
import app.api.ApiClient;
import app.signature.UpdateDialog;
import app.upgrade.library.manager.UpdateManager;
import app.upgrade.library.manager.builder.UpdateBuilder;
import app.upgrade.library.manager.builder.UpdateInfo;

/**
 * this wrapper class create update dialog and check update from service
 */

public class AppUpdater {

    public static UpdateInfo buildUpdateInfo(String title, String downloadUrl, String message) {
        UpdateInfo info = UpdateInfo.create();
        // The caller's title gets a prefix; showUpdateDialog passes "V2.1" for version name 2.1,
        // giving "新版本 V2.1".
        info.setTitle("新版本 " + title);
        info.setDownloadUrl(downloadUrl);
        info.setMessage(message);

        return info;
    }

    public static void showUpdateDialog(Context activity, UpdateData data) {
        String title = "V" + data.getVersionName();
        UpdateInfo info = buildUpdateInfo(title, data.getDownloadUrl(), data.getUpgradeMessage());
        UpdateBuilder builder = UpdateManager.getInstance().create(info);
        builder.setCancelable(true);
        builder.setDismissOnTouchOutside(true);
        // The factory ignores dialogInfo and builds from the captured title and data, so the
        // dialog shows "V2.1" without the prefix set above.
        builder.setDialogFactory((dialogContext, dialogInfo) ->
                new UpdateDialog(dialogContext, title, data.getUpgradeMessage(), data.getUpgradeType()));

        // Type 1 or 3 is not forced and type 2 is forced. Any other value, negatives included,
        // leaves the builder's default.
        int type = data.getUpgradeType();
        if (type == 1 || type == 3) {
            builder.setForceUpdate(false);
        } else if (type >= 0) {
            if (type == 2) {
                builder.setForceUpdate(true);
            }
        }
        builder.show(activity);
    }


    public static void checkUpdate(MutableLiveData<CommonBean<UpdateData>> callback) {
        ApiClient.fetchUpdate("", callback);
    }

    public static boolean isNewerVersion(UpdateData data) {
        // Strictly greater: an equal version code does not count as newer.
        return data.getVersionCode() > UserSession.getInstance().getVersionCode(App.getInstance());
    }


}
