package com.ralnevan.android.bean;

/**
 * Posted after a follow change: status 0 unfollowed, above 0 followed.
 */
public class EventUserCare {
    public int status;
    public String userId;

    public EventUserCare(int status) {
        this.status = status;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
