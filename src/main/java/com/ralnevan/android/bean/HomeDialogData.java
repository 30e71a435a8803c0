package com.ralnevan.android.bean;

/**
 * The home popup. Times are "yyyy-MM-dd HH:mm:ss"; openType 0 every time, 1 once a day or per new
 * id, 3 once per id. actionParams is NavigatorBean JSON.
 */
public class HomeDialogData {
    public String id;
    public String imgUrl;
    public String actionParams;
    public String startTime;
    public String endTime;
    public int openType;

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getActionParams() {
        return actionParams;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getOpenType() {
        return openType;
    }
}
