/*
 * Holds one row of a scorer ranking as strings and exposes each through a getter; every figure,
 * averages included, stays as text, so any sorting or arithmetic has to parse it first.
 */
package com.ralnevan.android.bean;

/**
 * A row of a league's scorer ranking.
 */
public class ShooterBean {
    public String playerName;
    public String teamName;
    public String matchPosition;
    public String matchesTotal;
    public String goalsTotal;
    public String assistsAmount;
    /**
     * Average goals as the text received; it is not computed here from goalsTotal and
     * matchesTotal.
     */
    public String goalsAVG;

    public String getPlayerName() {
        return playerName;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getMatchPosition() {
        return matchPosition;
    }

    public String getMatchesTotal() {
        return matchesTotal;
    }

    public String getGoalsTotal() {
        return goalsTotal;
    }

    public String getAssistsAmount() {
        return assistsAmount;
    }

    public String getGoalsAVG() {
        return goalsAVG;
    }
}
