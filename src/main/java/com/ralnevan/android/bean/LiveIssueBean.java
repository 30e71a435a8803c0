/*
 * Adds a date, a day label and a weekday to the liveType inherited from LiveBaseBean, which lets
 * header rows share one list with match and spacer rows.
 */
package com.ralnevan.android.bean;

/**
 * The day header row of the live list.
 */
public class LiveIssueBean extends LiveBaseBean {
    public String date;
    public String day;
    public int week;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }
}
