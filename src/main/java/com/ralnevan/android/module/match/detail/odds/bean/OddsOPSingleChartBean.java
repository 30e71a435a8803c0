/*
 * Holds one chart's data: an int code, a time value kept as text, and an ordered list of nested
 * points that each carry three rates and a time as strings. The public fields and the plain
 * getters and setters read and write the same storage with no checks, and @Keep stops shrinkers
 * from removing or renaming the class and its members.
 */
package com.ralnevan.android.module.match.detail.odds.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class OddsOPSingleChartBean {

    /**
     * Defaults to 0 when never set, so 0 cannot be told apart from a missing value.
     */
    public int innerCode;
    public String matchBeforeTime;
    /**
     * Null until set; the setter stores the caller's list reference itself, so later changes to
     * that list show up here.
     */
    public List<ChartDetailBean> oddsEuroChartBoList;

    public int getInnerCode() {
        return innerCode;
    }

    public String getMatchBeforeTime() {
        return matchBeforeTime;
    }

    public List<ChartDetailBean> getOddsEuroChartBoList() {
        return oddsEuroChartBoList;
    }

    public void setInnerCode(int innerCode) {
        this.innerCode = innerCode;
    }

    public void setMatchBeforeTime(String matchBeforeTime) {
        this.matchBeforeTime = matchBeforeTime;
    }

    public void setOddsEuroChartBoList(List<ChartDetailBean> oddsEuroChartBoList) {
        this.oddsEuroChartBoList = oddsEuroChartBoList;
    }

    /**
     * Static nested, so it needs no outer instance; rates stay as text, and callers must parse
     * them and handle null.
     */
    @Keep
    public static class ChartDetailBean {

        public String drawRate;
        public String lossRate;
        public String updateTime;
        public String winRate;

        public String getDrawRate() {
            return drawRate;
        }

        public String getLossRate() {
            return lossRate;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getWinRate() {
            return winRate;
        }

        public void setDrawRate(String drawRate) {
            this.drawRate = drawRate;
        }

        public void setLossRate(String lossRate) {
            this.lossRate = lossRate;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setWinRate(String winRate) {
            this.winRate = winRate;
        }
    }
}
