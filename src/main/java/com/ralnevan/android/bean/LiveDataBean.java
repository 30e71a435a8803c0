package com.ralnevan.android.bean;

import java.util.List;

/**
 * One day of the live list: its date ("yyyy-MM-dd"), label and weekday, the neighbouring days to
 * page to, and the day's matches.
 */
public class LiveDataBean {
    public String currentDate;
    public String day;
    public int week;
    public String preDate;
    public String nextDate;
    public List<LiveScoreBean> coolMatchListBoList;

    public String getCurrentDate() {
        return currentDate;
    }

    public String getDay() {
        return day;
    }

    public int getWeek() {
        return week;
    }

    public String getPreDate() {
        return preDate;
    }

    public String getNextDate() {
        return nextDate;
    }

    public List<LiveScoreBean> getCoolMatchListBoList() {
        return coolMatchListBoList;
    }
}
