/*
 * Describes the newest release offered to the app: its version, download link, message and kind of
 * upgrade.
 */
package com.ralnevan.android.bean;

/**
 * The latest release. upgradeType 1 and 3 are optional updates, 2 is forced.
 */
public class UpdateData {
    /**
     * An int, so it can be compared numerically with the installed version code.
     */
    public int versionCode;
    public String versionName;
    public String downloadUrl;
    public String upgradeMessage;
    public int upgradeType;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getUpgradeMessage() {
        return upgradeMessage;
    }

    public int getUpgradeType() {
        return upgradeType;
    }
}
