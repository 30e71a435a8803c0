package com.ralnevan.android.bean;

/**
 * Carries the raw attitude-count JSON array to the live tab pages.
 */
public class LiveAttitudeEvent {
    public String data;

    public LiveAttitudeEvent(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
