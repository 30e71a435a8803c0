/*
 * Per-team score summary used for the home and away sides in ScoreStatusBean: team name and
 * region, rank, score value, and counts of wins, draws, losses, and goals in and out. All values
 * are Strings, so any total or ratio a caller builds needs parsing first and must allow for null
 * or non-numeric text.
 */
package com.ralnevan.android.module.match.detail.analysis.bean;

import androidx.annotation.Keep;

@Keep
public class ScoreStatusBaseBean {
    /**
     * Nothing here checks that the counts agree with each other, such as wins, draws and losses
     * against a game total, or goals in against goals out.
     */
    public String drawCount;
    public String goalInCount;
    public String goalOutCount;
    public String lossCount;
    /**
     * rankNum and scoreValue are text as well, so sorting by them as Strings would put "10" before
     * "9".
     */
    public String rankNum;
    public String scoreValue;
    public String teamName;
    public String teamRegion;
    public String winCount;

    public String getDrawCount() {
        return this.drawCount;
    }

    public String getGoalInCount() {
        return this.goalInCount;
    }

    public String getGoalOutCount() {
        return this.goalOutCount;
    }

    public String getLossCount() {
        return this.lossCount;
    }

    public String getRankNum() {
        return this.rankNum;
    }

    public String getScoreValue() {
        return this.scoreValue;
    }

    public String getTeamName() {
        return this.teamName;
    }

    public String getTeamRegion() {
        return this.teamRegion;
    }

    public String getWinCount() {
        return this.winCount;
    }

    public void setDrawCount(String drawCount) {
        this.drawCount = drawCount;
    }

    public void setGoalInCount(String goalInCount) {
        this.goalInCount = goalInCount;
    }

    public void setGoalOutCount(String goalOutCount) {
        this.goalOutCount = goalOutCount;
    }

    public void setLossCount(String lossCount) {
        this.lossCount = lossCount;
    }

    public void setRankNum(String rankNum) {
        this.rankNum = rankNum;
    }

    public void setScoreValue(String scoreValue) {
        this.scoreValue = scoreValue;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setTeamRegion(String teamRegion) {
        this.teamRegion = teamRegion;
    }

    public void setWinCount(String winCount) {
        this.winCount = winCount;
    }
}
