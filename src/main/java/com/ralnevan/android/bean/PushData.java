package com.ralnevan.android.bean;

/**
 * The push switches: 1 on, anything else off.
 */
public class PushData {
    public int ifNews;
    public int ifMatchStart;

    public int getIfNews() {
        return ifNews;
    }

    public int getIfMatchStart() {
        return ifMatchStart;
    }
}
