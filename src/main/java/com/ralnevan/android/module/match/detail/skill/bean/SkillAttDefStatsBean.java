/*
 * Holds eight attack and defence averages for the home and away teams. Each value is a String with
 * a plain getter and setter, so any number formatting or parsing happens where the values are
 * read. @Keep stops code shrinking from removing or renaming these members, so their names stay
 * exactly as declared.
 */
package com.ralnevan.android.module.match.detail.skill.bean;

import androidx.annotation.Keep;

@Keep
public class SkillAttDefStatsBean {

    /**
     * Every field starts null and stays null until it is set; no default such as zero is supplied.
     */
    public String awayTeamAAvgGoal;
    public String awayTeamAAvgLoss;
    public String awayTeamAvgGoal;
    public String awayTeamAvgLoss;
    /**
     * The home fields mirror the away fields in name, with four Goal and Loss values per team.
     */
    public String homeTeamAvgGoal;
    public String homeTeamAvgLoss;
    public String homeTeamHAvgGoal;
    public String homeTeamHAvgLoss;

    public String getAwayTeamAAvgGoal() {
        return awayTeamAAvgGoal;
    }

    public void setAwayTeamAAvgGoal(String awayTeamAAvgGoal) {
        this.awayTeamAAvgGoal = awayTeamAAvgGoal;
    }

    public String getAwayTeamAAvgLoss() {
        return awayTeamAAvgLoss;
    }

    public void setAwayTeamAAvgLoss(String awayTeamAAvgLoss) {
        this.awayTeamAAvgLoss = awayTeamAAvgLoss;
    }

    public String getAwayTeamAvgGoal() {
        return awayTeamAvgGoal;
    }

    public void setAwayTeamAvgGoal(String awayTeamAvgGoal) {
        this.awayTeamAvgGoal = awayTeamAvgGoal;
    }

    public String getAwayTeamAvgLoss() {
        return awayTeamAvgLoss;
    }

    public void setAwayTeamAvgLoss(String awayTeamAvgLoss) {
        this.awayTeamAvgLoss = awayTeamAvgLoss;
    }

    public String getHomeTeamAvgGoal() {
        return homeTeamAvgGoal;
    }

    public void setHomeTeamAvgGoal(String homeTeamAvgGoal) {
        this.homeTeamAvgGoal = homeTeamAvgGoal;
    }

    public String getHomeTeamAvgLoss() {
        return homeTeamAvgLoss;
    }

    public void setHomeTeamAvgLoss(String homeTeamAvgLoss) {
        this.homeTeamAvgLoss = homeTeamAvgLoss;
    }

    public String getHomeTeamHAvgGoal() {
        return homeTeamHAvgGoal;
    }

    public void setHomeTeamHAvgGoal(String homeTeamHAvgGoal) {
        this.homeTeamHAvgGoal = homeTeamHAvgGoal;
    }

    public String getHomeTeamHAvgLoss() {
        return homeTeamHAvgLoss;
    }

    public void setHomeTeamHAvgLoss(String homeTeamHAvgLoss) {
        this.homeTeamHAvgLoss = homeTeamHAvgLoss;
    }
}
