/*
 * Groups the score statistics for the two sides of a match: one ScoreStatusBaseBean summary per
 * side and three ScoreStatusWinBean blocks per side. Three of the six fields are for home and
 * three for away. It is reached through AnalysisHistoryBean.scoreStats, and all six fields stay
 * null until set, so each must be null-checked before use.
 */
package com.ralnevan.android.module.match.detail.analysis.bean;

import androidx.annotation.Keep;

@Keep
public class ScoreStatusBean {
    /**
     * awayAWinStats and homeHWinStats have the same ScoreStatusWinBean type as awayWinStats and
     * homeWinStats. Only the field names tell these blocks apart, so swapping two assignments
     * would not be caught by the compiler.
     */
    public ScoreStatusWinBean awayAWinStats;
    public ScoreStatusBaseBean awayScoreStats;
    public ScoreStatusWinBean awayWinStats;
    public ScoreStatusWinBean homeHWinStats;
    public ScoreStatusBaseBean homeScoreStats;
    public ScoreStatusWinBean homeWinStats;

    public ScoreStatusWinBean getAwayAWinStats() {
        return this.awayAWinStats;
    }

    public ScoreStatusBaseBean getAwayScoreStats() {
        return this.awayScoreStats;
    }

    public ScoreStatusWinBean getAwayWinStats() {
        return this.awayWinStats;
    }

    public ScoreStatusWinBean getHomeHWinStats() {
        return this.homeHWinStats;
    }

    public ScoreStatusBaseBean getHomeScoreStats() {
        return this.homeScoreStats;
    }

    public ScoreStatusWinBean getHomeWinStats() {
        return this.homeWinStats;
    }

    public void setAwayAWinStats(ScoreStatusWinBean awayAWinStats) {
        this.awayAWinStats = awayAWinStats;
    }

    public void setAwayScoreStats(ScoreStatusBaseBean awayScoreStats) {
        this.awayScoreStats = awayScoreStats;
    }

    public void setAwayWinStats(ScoreStatusWinBean awayWinStats) {
        this.awayWinStats = awayWinStats;
    }

    public void setHomeHWinStats(ScoreStatusWinBean homeHWinStats) {
        this.homeHWinStats = homeHWinStats;
    }

    public void setHomeScoreStats(ScoreStatusBaseBean homeScoreStats) {
        this.homeScoreStats = homeScoreStats;
    }

    public void setHomeWinStats(ScoreStatusWinBean homeWinStats) {
        this.homeWinStats = homeWinStats;
    }
}
