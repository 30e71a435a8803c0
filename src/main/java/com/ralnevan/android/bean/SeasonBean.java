package com.ralnevan.android.bean;

/**
 * A season of a league.
 */
public class SeasonBean {
    public String sId;
    public String sName;

    public String getSId() {
        return sId;
    }

    public String getSName() {
        return sName;
    }
}
