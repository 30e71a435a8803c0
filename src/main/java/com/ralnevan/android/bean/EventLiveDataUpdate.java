/*
 * Wraps one string payload, set by the constructor.
 */
package com.ralnevan.android.bean;

/**
 * 数据更新
 */

public class EventLiveDataUpdate {
    public String data;

    public EventLiveDataUpdate(String data) {
        this.data = data;
    }
}
