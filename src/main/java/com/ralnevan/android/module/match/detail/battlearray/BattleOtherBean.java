/*
 * Holds the extra per-team figures for one match: average age, average height and price for each
 * side, plus the match and team ids. It is the type returned by fetchBattleOther and stored in the
 * view model's otherBeanField.
 */
package com.ralnevan.android.module.match.detail.battlearray;

import androidx.annotation.Keep;

@Keep
public class BattleOtherBean {

    public String awayAvgAge;
    public String awayAvgHeight;
    public String awayPrice;
    public String awayTeamId;
    public String homeAvgAge;
    public String homeAvgHeight;
    public String homePrice;
    public String homeTeamId;
    public String matchId;

    public String getAwayAvgAge() {
        return awayAvgAge;
    }

    public String getAwayAvgHeight() {
        return awayAvgHeight;
    }

    public String getAwayPrice() {
        return awayPrice;
    }

    public String getAwayTeamId() {
        return awayTeamId;
    }

    public String getHomeAvgAge() {
        return homeAvgAge;
    }

    public String getHomeAvgHeight() {
        return homeAvgHeight;
    }

    public String getHomePrice() {
        return homePrice;
    }

    public String getHomeTeamId() {
        return homeTeamId;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setAwayAvgAge(String awayAvgAge) {
        this.awayAvgAge = awayAvgAge;
    }

    public void setAwayAvgHeight(String awayAvgHeight) {
        this.awayAvgHeight = awayAvgHeight;
    }

    public void setAwayPrice(String awayPrice) {
        this.awayPrice = awayPrice;
    }

    public void setAwayTeamId(String awayTeamId) {
        this.awayTeamId = awayTeamId;
    }

    public void setHomeAvgAge(String homeAvgAge) {
        this.homeAvgAge = homeAvgAge;
    }

    public void setHomeAvgHeight(String homeAvgHeight) {
        this.homeAvgHeight = homeAvgHeight;
    }

    public void setHomePrice(String homePrice) {
        this.homePrice = homePrice;
    }

    public void setHomeTeamId(String homeTeamId) {
        this.homeTeamId = homeTeamId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }
}
