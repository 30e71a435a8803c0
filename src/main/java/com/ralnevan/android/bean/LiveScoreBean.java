package com.ralnevan.android.bean;

import android.text.TextUtils;

import app.util.DateUtils;

/**
 * A match row of the live list. matchTime is "yyyy-MM-dd HH:mm:ss"; matchInProgressCool is 0
 * before kick-off and 4 while the match runs. The score fields are updated in place by the live
 * socket.
 */
public class LiveScoreBean extends LiveBaseBean {
    public String matchId;
    public String matchTime;
    public String tournamentName;
    public String homeTeamName;
    public String awayTeamName;
    public String homeUrl;
    public String awayUrl;
    public int matchInProgress;
    public int matchInProgressCool;
    public String minutes;
    public String coolMinutes;
    public String scoreNormal;
    public String scoreFull;
    public String scoreHalf;
    public String scoreOverTime;
    public String scorePenalty;
    public String source;
    public int statusCode;
    public String statusName;
    public String statusNameLotteryDesc;

    public String getMatchId() {
        return matchId;
    }

    public String getMatchTime() {
        return matchTime;
    }

    /**
     * The kick-off time as "HH:mm", or "" when matchTime does not parse.
     */
    public String getShowMatchTime() {
        return DateUtils.toTime(matchTime);
    }

    public String getShowTournamentName() {
        return tournamentName;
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

    public int getMatchInProgressCool() {
        return matchInProgressCool;
    }

    public void setMatchInProgressCool(int matchInProgressCool) {
        this.matchInProgressCool = matchInProgressCool;
    }

    public void setMatchInProgress(int matchInProgress) {
        this.matchInProgress = matchInProgress;
    }

    public void setMinutes(String minutes) {
        this.minutes = minutes;
    }

    public String getCoolMinutes() {
        return coolMinutes;
    }

    public void setCoolMinutes(String coolMinutes) {
        this.coolMinutes = coolMinutes;
    }

    public String getScoreNormal() {
        return scoreNormal;
    }

    public void setScoreNormal(String scoreNormal) {
        this.scoreNormal = scoreNormal;
    }

    public void setScoreFull(String scoreFull) {
        this.scoreFull = scoreFull;
    }

    public void setScoreHalf(String scoreHalf) {
        this.scoreHalf = scoreHalf;
    }

    public void setScoreOverTime(String scoreOverTime) {
        this.scoreOverTime = scoreOverTime;
    }

    public void setScorePenalty(String scorePenalty) {
        this.scorePenalty = scorePenalty;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setStatusNameLotteryDesc(String statusNameLotteryDesc) {
        this.statusNameLotteryDesc = statusNameLotteryDesc;
    }

    /**
     * The line under the score: half-time, extra-time and penalty scores, each only when present.
     * Example: "半场 1-0 点球 4-3".
     */
    public String getBottomString() {
        StringBuilder builder = new StringBuilder();
        appendScore(builder, "半场 ", scoreHalf);
        appendScore(builder, "加时 ", scoreOverTime);
        appendScore(builder, "点球 ", scorePenalty);
        return builder.toString();
    }

    private static void appendScore(StringBuilder builder, String label, String score) {
        if (TextUtils.isEmpty(score)) return;
        if (builder.length() > 0) builder.append(' ');
        builder.append(label).append(score);
    }

    /**
     * The live dot blinks while the match runs.
     */
    public boolean isNeedFlash() {
        return matchInProgressCool == 4;
    }

    /**
     * The follow icon is shown for matches not yet started or still running.
     */
    public boolean isNeedCare() {
        return matchInProgressCool == 0 || matchInProgressCool == 4;
    }
}
