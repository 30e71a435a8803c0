package com.ralnevan.android.bean;

/**
 * The number of attitudes published for one match.
 */
public class LiveAttitudeBean {
    public String matchId;
    public int attitudeCount;

    public String getMatchId() {
        return matchId;
    }

    public int getAttitudeCount() {
        return attitudeCount;
    }
}
