package com.ralnevan.android.common.share;

/**
 * The places a share can go, named in the web page's "ways" list as "wechat" and "moments".
 */
public enum SharePlatform {
    WECHAT("wechat"),
    MOMENTS("moments");

    public final String shareName;

    SharePlatform(String shareName) {
        this.shareName = shareName;
    }

    /**
     * The platform with this name, case ignored, or null for an unknown name.
     */
    public static SharePlatform valueByName(String name) {
        for (SharePlatform platform : values()) {
            if (platform.shareName.equalsIgnoreCase(name) || platform.name().equalsIgnoreCase(name)) {
                return platform;
            }
        }
        return null;
    }
}
