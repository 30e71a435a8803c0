/*
 * One past match row for the analysis pages, holding the scores, the handicap and three result
 * codes, all as server strings.
 */
package com.ralnevan.android.module.match.detail.analysis.bean;

import androidx.annotation.Keep;

/**
 * A past match. result is the home side's outcome ("3" win, "1" draw, "0" loss), result1 the
 * handicap outcome in the same codes, result2 the goal line ("3" over, "0" under).
 */
@Keep
public class HistoryMatchesBean {
    public String tournamentId;
    public String tournamentName;
    public String matchDate;
    public String homeTeamId;
    public String homeTeamName;
    /**
     * Scores are text, so compare them only after parsing them; as strings, "10" sorts before "9".
     */
    public String homeTeamScore;
    public String awayTeamId;
    public String awayTeamName;
    public String awayTeamScore;
    public String handicap;
    /**
     * The codes are compared as strings: a check such as "3".equals(result) stays false for null
     * and for any code other than the three listed.
     */
    public String result;
    public String result1;
    /**
     * Uses the same code strings as result, but only "3" and "0" are defined for it.
     */
    public String result2;

    public String getTournamentId() {
        return tournamentId;
    }

    public String getTournamentName() {
        return tournamentName;
    }

    public String getMatchDate() {
        return matchDate;
    }

    public String getHomeTeamId() {
        return homeTeamId;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public String getHomeTeamScore() {
        return homeTeamScore;
    }

    public String getAwayTeamId() {
        return awayTeamId;
    }

    public String getAwayTeamName() {
        return awayTeamName;
    }

    public String getAwayTeamScore() {
        return awayTeamScore;
    }

    public String getHandicap() {
        return handicap;
    }

    public String getResult() {
        return result;
    }

    public String getResult1() {
        return result1;
    }

    public String getResult2() {
        return result2;
    }
}
