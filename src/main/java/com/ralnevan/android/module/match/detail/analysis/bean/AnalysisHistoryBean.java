/*
 * Holds the history analysis data for one match as a plain, mutable container. It carries the home
 * and away team ids and names, lists of past and upcoming matches for each side, a list not tied
 * to either side, and a ScoreStatusBean with the aggregated score figures. Every field is public
 * and also has a getter and setter that read or write it directly, with no checks, copies or
 * defaults, so any field never set stays null. @Keep stops the Android shrinker from removing or
 * renaming the class or its members.
 */
package com.ralnevan.android.module.match.detail.analysis.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class AnalysisHistoryBean {
    /**
     * The four per-side lists are split by side and by history versus future, and the element type
     * keeps them apart: HistoryMatchesBean for the history lists and FutureMatchesBean for the
     * future lists.
     */
    public List<FutureMatchesBean> awayFutureMatches;
    public List<HistoryMatchesBean> awayHistoryMatches;
    public String awayTeamId;
    public String awayTeamName;
    /**
     * Held as a String rather than a number, so any arithmetic on it must parse it first and allow
     * for null.
     */
    public String hisCount;
    /**
     * Not tied to either side, unlike homeHistoryMatches and awayHistoryMatches, though it uses
     * the same element type.
     */
    public List<HistoryMatchesBean> historyMatches;
    public List<FutureMatchesBean> homeFutureMatches;
    public List<HistoryMatchesBean> homeHistoryMatches;
    public String homeTeamId;
    public String homeTeamName;
    /**
     * Stored as raw text; no date format is parsed or checked here.
     */
    public String matchDate;
    public String ruleType;
    /**
     * Nested holder for the per-side statistics; it is null until set, so callers must check it
     * before calling its getters.
     */
    public ScoreStatusBean scoreStats;

    /**
     * Getters return the stored list reference itself, so a change a caller makes to the returned
     * list is seen by this bean and by anyone else holding that list.
     */
    public List<FutureMatchesBean> getAwayFutureMatches() {
        return this.awayFutureMatches;
    }

    public List<HistoryMatchesBean> getAwayHistoryMatches() {
        return this.awayHistoryMatches;
    }

    public String getAwayTeamId() {
        return this.awayTeamId;
    }

    public String getAwayTeamName() {
        return this.awayTeamName;
    }

    public String getHisCount() {
        return this.hisCount;
    }

    public List<HistoryMatchesBean> getHistoryMatches() {
        return this.historyMatches;
    }

    public List<FutureMatchesBean> getHomeFutureMatches() {
        return this.homeFutureMatches;
    }

    public List<HistoryMatchesBean> getHomeHistoryMatches() {
        return this.homeHistoryMatches;
    }

    public String getHomeTeamId() {
        return this.homeTeamId;
    }

    public String getHomeTeamName() {
        return this.homeTeamName;
    }

    public String getMatchDate() {
        return this.matchDate;
    }

    public String getRuleType() {
        return this.ruleType;
    }

    public ScoreStatusBean getScoreStats() {
        return this.scoreStats;
    }

    /**
     * Setters store the argument as given, including null, and keep the caller's list instead of a
     * copy.
     */
    public void setAwayFutureMatches(List<FutureMatchesBean> awayFutureMatches) {
        this.awayFutureMatches = awayFutureMatches;
    }

    public void setAwayHistoryMatches(List<HistoryMatchesBean> awayHistoryMatches) {
        this.awayHistoryMatches = awayHistoryMatches;
    }

    public void setAwayTeamId(String awayTeamId) {
        this.awayTeamId = awayTeamId;
    }

    public void setAwayTeamName(String awayTeamName) {
        this.awayTeamName = awayTeamName;
    }

    public void setHisCount(String hisCount) {
        this.hisCount = hisCount;
    }

    public void setHistoryMatches(List<HistoryMatchesBean> historyMatches) {
        this.historyMatches = historyMatches;
    }

    public void setHomeFutureMatches(List<FutureMatchesBean> homeFutureMatches) {
        this.homeFutureMatches = homeFutureMatches;
    }

    public void setHomeHistoryMatches(List<HistoryMatchesBean> homeHistoryMatches) {
        this.homeHistoryMatches = homeHistoryMatches;
    }

    public void setHomeTeamId(String homeTeamId) {
        this.homeTeamId = homeTeamId;
    }

    public void setHomeTeamName(String homeTeamName) {
        this.homeTeamName = homeTeamName;
    }

    public void setMatchDate(String matchDate) {
        this.matchDate = matchDate;
    }

    public void setRuleType(String ruleType) {
        this.ruleType = ruleType;
    }

    public void setScoreStats(ScoreStatusBean scoreStats) {
        this.scoreStats = scoreStats;
    }
}
