/*
 * Plain data holder for one match prediction: team and tournament details, scores as strings, and
 * several option lists, each with public fields and matching accessors. Two nested types hold list
 * elements. PlayForecastResult, with odds, option and value, fills way3OptionList and
 * handicapWay3OptionList. RecommendOption adds a key and a separate double value, and fills
 * scoreList, totalGoalList and halfFullWay3List. No accessor copies, checks or converts anything,
 * so the getters and the public fields expose the same state.
 */
package com.ralnevan.android.module.mirino.bean;

import androidx.annotation.Keep;

import java.util.List;

/**
 * Keep stops the shrinker from removing or renaming this class and its members. The nested classes
 * carry their own Keep.
 */
@Keep
public class MiriNoAttitudeBean {

    public String awayTeamId;
    public String awayTeamName;
    /**
     * The four int fields and the two booleans default to 0 and false when never set. Everything
     * else is a String or List and defaults to null.
     */
    public int confidenceValue;
    public int handicap;
    public int hit;
    public String homeTeamId;
    public String homeTeamName;
    public String id;
    public String issueId;
    public String matchId;
    public String matchTime;
    public String minutes;
    public String num;
    public String orderBet;
    /**
     * Scores are held as strings and never parsed here.
     */
    public String scoreFull;
    public String scoreHalf;
    public String scoreNormal;
    public int status;
    public String tournamentId;
    public String tournamentName;
    public String week;
    /**
     * Lists stay null until assigned. Callers must handle null as well as an empty list.
     */
    public List<PlayForecastResult> handicapWay3OptionList;
    public List<RecommendOption> scoreList;
    public List<RecommendOption> totalGoalList;
    public List<PlayForecastResult> way3OptionList;
    public List<RecommendOption> halfFullWay3List;
    public boolean accurate;
    public boolean stable;

    public String getAwayTeamId() {
        return awayTeamId;
    }

    public void setAwayTeamId(String awayTeamId) {
        this.awayTeamId = awayTeamId;
    }

    public String getAwayTeamName() {
        return awayTeamName;
    }

    public void setAwayTeamName(String awayTeamName) {
        this.awayTeamName = awayTeamName;
    }

    public int getConfidenceValue() {
        return confidenceValue;
    }

    public void setConfidenceValue(int confidenceValue) {
        this.confidenceValue = confidenceValue;
    }

    public int getHandicap() {
        return handicap;
    }

    public void setHandicap(int handicap) {
        this.handicap = handicap;
    }

    public int getHit() {
        return hit;
    }

    public void setHit(int hit) {
        this.hit = hit;
    }

    public String getHomeTeamId() {
        return homeTeamId;
    }

    public void setHomeTeamId(String homeTeamId) {
        this.homeTeamId = homeTeamId;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public void setHomeTeamName(String homeTeamName) {
        this.homeTeamName = homeTeamName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIssueId() {
        return issueId;
    }

    public void setIssueId(String issueId) {
        this.issueId = issueId;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    public String getMinutes() {
        return minutes;
    }

    public void setMinutes(String minutes) {
        this.minutes = minutes;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getOrderBet() {
        return orderBet;
    }

    public void setOrderBet(String orderBet) {
        this.orderBet = orderBet;
    }

    public String getScoreFull() {
        return scoreFull;
    }

    public void setScoreFull(String scoreFull) {
        this.scoreFull = scoreFull;
    }

    public String getScoreHalf() {
        return scoreHalf;
    }

    public void setScoreHalf(String scoreHalf) {
        this.scoreHalf = scoreHalf;
    }

    public String getScoreNormal() {
        return scoreNormal;
    }

    public void setScoreNormal(String scoreNormal) {
        this.scoreNormal = scoreNormal;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTournamentId() {
        return tournamentId;
    }

    public void setTournamentId(String tournamentId) {
        this.tournamentId = tournamentId;
    }

    public String getTournamentName() {
        return tournamentName;
    }

    public void setTournamentName(String tournamentName) {
        this.tournamentName = tournamentName;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    /**
     * Returns the stored list itself, so changes made through it change this bean.
     */
    public List<PlayForecastResult> getWay3OptionList() {
        return way3OptionList;
    }

    /**
     * Stores the given reference without copying it.
     */
    public void setWay3OptionList(List<PlayForecastResult> way3OptionList) {
        this.way3OptionList = way3OptionList;
    }

    public List<PlayForecastResult> getHandicapWay3OptionList() {
        return handicapWay3OptionList;
    }

    public void setHandicapWay3OptionList(List<PlayForecastResult> handicapWay3OptionList) {
        this.handicapWay3OptionList = handicapWay3OptionList;
    }

    public List<RecommendOption> getScoreList() {
        return scoreList;
    }

    public void setScoreList(List<RecommendOption> scoreList) {
        this.scoreList = scoreList;
    }

    public List<RecommendOption> getTotalGoalList() {
        return totalGoalList;
    }

    public void setTotalGoalList(List<RecommendOption> totalGoalList) {
        this.totalGoalList = totalGoalList;
    }

    public List<RecommendOption> getHalfFullWay3List() {
        return halfFullWay3List;
    }

    public void setHalfFullWay3List(List<RecommendOption> halfFullWay3List) {
        this.halfFullWay3List = halfFullWay3List;
    }

    /**
     * Boolean accessors use the is prefix rather than get.
     */
    public boolean isAccurate() {
        return accurate;
    }

    public void setAccurate(boolean accurate) {
        this.accurate = accurate;
    }

    public boolean isStable() {
        return stable;
    }

    public void setStable(boolean stable) {
        this.stable = stable;
    }

    /**
     * Element type of the two three-way option lists. All three values are strings.
     */
    @Keep
    public static class PlayForecastResult {

        public String odds;
        public String option;
        public String value;

        public String getOdds() {
            return odds;
        }

        public void setOdds(String odds) {
            this.odds = odds;
        }

        public String getOption() {
            return option;
        }

        public void setOption(String option) {
            this.option = option;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Element type of the score, total goal and half/full lists.
     */
    @Keep
    public static class RecommendOption {

        public String key;
        public String odds;
        public String value;
        /**
         * Held independently of value. Setting one never updates the other.
         */
        public double doubleValue;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getOdds() {
            return odds;
        }

        public void setOdds(String odds) {
            this.odds = odds;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public double getDoubleValue() {
            return doubleValue;
        }

        public void setDoubleValue(double doubleValue) {
            this.doubleValue = doubleValue;
        }
    }
}
