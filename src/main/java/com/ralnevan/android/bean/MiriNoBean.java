/*
 * Maps a forecast response onto plain public fields: the headline result codes and handicap, a
 * list of recommended plans, and six distributions that share one PercentBean shape. Each
 * distribution list has its own empty subclass of PercentBean, so every list keeps a distinct
 * element type while key and doubleValue are read the same way through the base class.
 */
package com.ralnevan.android.bean;

import java.util.List;

/**
 * The MiriNo model forecast of a match. Result codes are "3" win, "1" draw, "0" loss, comma
 * separated; the percent lists hold {key, doubleValue} pairs.
 */
public class MiriNoBean {
    public String updateTime;
    public String handicap;
    /**
     * May hold more than one code, for example "3,1" when both a win and a draw are picked, so
     * split on commas before matching a single result.
     */
    public String way3Result;
    /**
     * Uses the same comma-separated code form as way3Result, kept in a separate field for the
     * handicap forecast.
     */
    public String handicapWay3Result;
    public List<RecommendProjectListBean> recommendProjectList;
    public List<Way3PercentBean> way3Percent;
    public List<GoalDiffPercentBean> goalDiffPercent;
    public List<TotalGoalPercentBean> totalGoalPercent;
    public List<HalfWay3PercentBean> halfWay3Percent;
    public List<HomeGoalPercentBean> homeGoalPercent;
    public List<AwayGoalPercentBean> awayGoalPercent;

    public String getUpdateTime() {
        return updateTime;
    }

    public String getHandicap() {
        return handicap;
    }

    public String getWay3Result() {
        return way3Result;
    }

    public String getHandicapWay3Result() {
        return handicapWay3Result;
    }

    public List<RecommendProjectListBean> getRecommendProjectList() {
        return recommendProjectList;
    }

    public List<Way3PercentBean> getWay3Percent() {
        return way3Percent;
    }

    public List<GoalDiffPercentBean> getGoalDiffPercent() {
        return goalDiffPercent;
    }

    public List<TotalGoalPercentBean> getTotalGoalPercent() {
        return totalGoalPercent;
    }

    public List<HalfWay3PercentBean> getHalfWay3Percent() {
        return halfWay3Percent;
    }

    public List<HomeGoalPercentBean> getHomeGoalPercent() {
        return homeGoalPercent;
    }

    public List<AwayGoalPercentBean> getAwayGoalPercent() {
        return awayGoalPercent;
    }

    /**
     * A recommended plan: its result codes and its point.
     */
    public static class RecommendProjectListBean {
        /**
         * Uses the same code form as the forecast's own way3Result, such as "3" or "3,1".
         */
        public String way3Result;
        public String handicapWay3Result;
        public int point;

        public String getWay3Result() {
            return way3Result;
        }

        public String getHandicapWay3Result() {
            return handicapWay3Result;
        }

        public int getPoint() {
            return point;
        }
    }

    /**
     * One slice of a distribution: the key (result code or goal count) and its share.
     */
    public static class PercentBean {
        public String key;
        public double doubleValue;

        public String getKey() {
            return key;
        }

        public double getDoubleValue() {
            return doubleValue;
        }
    }

    /**
     * These subclasses add no fields and only give each list its own element type, so a new
     * distribution needs just another empty subclass and a list field with its getter.
     */
    public static class Way3PercentBean extends PercentBean {
    }

    public static class GoalDiffPercentBean extends PercentBean {
    }

    public static class TotalGoalPercentBean extends PercentBean {
    }

    public static class HalfWay3PercentBean extends PercentBean {
    }

    public static class HomeGoalPercentBean extends PercentBean {
    }

    public static class AwayGoalPercentBean extends PercentBean {
    }
}
