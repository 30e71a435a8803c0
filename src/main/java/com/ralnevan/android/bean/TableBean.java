/*
 * One row of a league table, with every figure kept as the server's text and read through getters
 * when the row is drawn.
 */
package com.ralnevan.android.bean;

/**
 * A row of a league table. color is the zone colour ("#rrggbb", empty for none).
 */
public class TableBean {
    public String rank;
    /**
     * An empty value means no zone, so test for it before parsing the colour, because an empty
     * string is not a valid "#rrggbb".
     */
    public String color;
    public String tName;
    public String teamIconUrl;
    public String matchs;
    public String spfCount;
    public String goal;
    public String goalDiff;
    public String score;

    public String getRank() {
        return rank;
    }

    public String getColor() {
        return color;
    }

    public String getTName() {
        return tName;
    }

    public String getTeamIconUrl() {
        return teamIconUrl;
    }

    public String getMatchs() {
        return matchs;
    }

    public String getSpfCount() {
        return spfCount;
    }

    public String getGoal() {
        return goal;
    }

    public String getGoalDiff() {
        return goalDiff;
    }

    public String getScore() {
        return score;
    }
}
