package com.ralnevan.android.bean;

/**
 * A footprint of a viewed attitude. formatTime is the day ("yyyy-MM-dd") the rows are grouped
 * by; type 1 opens a day group and -1 closes it.
 */
public class RecordAttutideBean extends MatchAttutideBean {
    public String attitudeId;
    public String formatTime;
    public int type;

    public String getAttitudeId() {
        return attitudeId;
    }

    public String getFormatTime() {
        return formatTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The server time the relative publish time is measured against.
     */
    public void setCurrentTime(long currentTime) {
        this.currentTimeStamp = currentTime;
    }
}
