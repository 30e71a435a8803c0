/*
 * Groups two sets of outcome tallies of the same shape, one under an "all" field and one under a
 * "current" field, each holding counts, percentages and a name as strings. Nothing here works out
 * a percentage from the counts or checks them against each other, so every value is returned
 * exactly as set. The public fields and the getters and setters share the same storage, and @Keep
 * keeps the names from being changed by shrinking.
 */
package com.ralnevan.android.module.match.detail.odds.bean;

import androidx.annotation.Keep;

@Keep
public class OddsPercentBean {
    /**
     * Either object may be null when not set, so check both before reading their fields.
     */
    public OddsPercent oddsHisSameRateAllBo;
    public OddsPercent oddsHisSameRateCurrentBo;

    public OddsPercent getOddsHisSameRateAllBo() {
        return oddsHisSameRateAllBo;
    }

    public OddsPercent getOddsHisSameRateCurrentBo() {
        return oddsHisSameRateCurrentBo;
    }

    public void setOddsHisSameRateAllBo(OddsPercent oddsHisSameRateAllBo) {
        this.oddsHisSameRateAllBo = oddsHisSameRateAllBo;
    }

    public void setOddsHisSameRateCurrentBo(OddsPercent oddsHisSameRateCurrentBo) {
        this.oddsHisSameRateCurrentBo = oddsHisSameRateCurrentBo;
    }

    /**
     * One static nested type serves both outer fields. Counts and percents are text, so a winCount
     * of "3" and an allCount of "10" must be parsed before any arithmetic, and the caller must
     * handle null or non-numeric text.
     */
    @Keep
    public static class OddsPercent {
        public String allCount;
        public String drawCount;
        public String drawPercent;
        public String lossCount;
        public String lossPercent;
        public String uniqueTourName;
        public String winCount;
        public String winPercent;

        public String getAllCount() {
            return allCount;
        }

        public String getDrawCount() {
            return drawCount;
        }

        public String getDrawPercent() {
            return drawPercent;
        }

        public String getLossCount() {
            return lossCount;
        }

        public String getLossPercent() {
            return lossPercent;
        }

        public String getUniqueTourName() {
            return uniqueTourName;
        }

        public String getWinCount() {
            return winCount;
        }

        public String getWinPercent() {
            return winPercent;
        }

        public void setAllCount(String allCount) {
            this.allCount = allCount;
        }

        public void setDrawCount(String drawCount) {
            this.drawCount = drawCount;
        }

        public void setDrawPercent(String drawPercent) {
            this.drawPercent = drawPercent;
        }

        public void setLossCount(String lossCount) {
            this.lossCount = lossCount;
        }

        public void setLossPercent(String lossPercent) {
            this.lossPercent = lossPercent;
        }

        public void setUniqueTourName(String uniqueTourName) {
            this.uniqueTourName = uniqueTourName;
        }

        public void setWinCount(String winCount) {
            this.winCount = winCount;
        }

        public void setWinPercent(String winPercent) {
            this.winPercent = winPercent;
        }
    }
}
