/*
 * One upcoming fixture of a team, shown in the match analysis, with every field held as the
 * server's string and read through getters.
 */
package com.ralnevan.android.module.match.detail.analysis.bean;

import androidx.annotation.Keep;

/**
 * An upcoming match of one team; futureDay is the number of days until it.
 */
@Keep
public class FutureMatchesBean {
    public String tournamentName;
    /**
     * The date text as received; nothing here parses or formats it.
     */
    public String matchDate;
    /**
     * Held as a string, not a number, so parse it before any comparison or arithmetic on the day
     * count.
     */
    public String futureDay;
    public String homeTeamId;
    public String homeTeamName;
    public String awayTeamId;
    public String awayTeamName;

    public String getTournamentName() {
        return tournamentName;
    }

    public String getMatchDate() {
        return matchDate;
    }

    public String getFutureDay() {
        return futureDay;
    }

    public String getHomeTeamId() {
        return homeTeamId;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public String getAwayTeamId() {
        return awayTeamId;
    }

    public String getAwayTeamName() {
        return awayTeamName;
    }
}
