package com.ralnevan.android.bean;

import app.util.DateUtils;

/**
 * A match of a league round. matchTime is "yyyy-MM-dd HH:mm:ss".
 */
public class MatchesBean {
    public String matchId;
    public String matchTime;
    public String homeTeamName;
    public String awayTeamName;
    public String homeUrl;
    public String awayUrl;
    public String fullScore;
    public String halfScore;

    public String getMatchId() {
        return matchId;
    }

    /**
     * The kick-off as "MM-dd HH:mm", or "" when matchTime does not parse.
     */
    public String getShowMatchTime() {
        return DateUtils.formatShortDate(matchTime, true);
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public String getAwayTeamName() {
        return awayTeamName;
    }

    public String getHomeUrl() {
        return homeUrl;
    }

    public String getAwayUrl() {
        return awayUrl;
    }

    public String getFullScore() {
        return fullScore;
    }

    public String getHalfScore() {
        return halfScore;
    }
}
