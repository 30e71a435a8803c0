package com.ralnevan.android.bean;

/**
 * A row of the live list: a day header, a match, or (liveType 2) an empty spacer.
 */
public class LiveBaseBean {
    public int liveType;
}
