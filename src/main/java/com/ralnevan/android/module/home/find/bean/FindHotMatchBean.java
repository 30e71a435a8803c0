/*
 * Holds a channel's hot-match entries as a FindItem created with the value 2, plus a nested Item
 * type that JSON binding fills from one match record. Item fields bind through their @JSONField
 * names, which differ in case from the Java names (key awayteamId fills awayTeamId). A Java field
 * can therefore be renamed as long as its annotation keeps the key. Scores and ids stay as the
 * strings received, and nothing here parses them. The status field takes the three STATUS_
 * constants declared at the end of the class.
 */
package com.ralnevan.android.module.home.find.bean;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import home.find.model.FindItem;

import java.util.List;

@Keep
public class FindHotMatchBean extends FindItem {
    public int mChannelId;

    /**
     * Each FindItem subclass shown here passes its own constant: 2 here, 3 for news, 4 for
     * operations and 6 for posts.
     */
    public FindHotMatchBean() {
        super(2);
    }

    /**
     * Not annotated; its entries are the same Item type that FindListBean uses for its
     * hotMatchList.
     */
    public List<Item> matchList;

    public int getChannelId() {
        return mChannelId;
    }

    public List<Item> getMatchList() {
        return matchList;
    }

    public void setChannelId(int mChannelId) {
        this.mChannelId = mChannelId;
    }

    public void setMatchList(List<Item> matchList) {
        this.matchList = matchList;
    }

    @Keep
    public static class Item {
        /**
         * 热度
         */
        @JSONField(name = "attitudeCount")
        public int attitudeCount;

        /**
         * 客队id
         */
        @JSONField(name = "awayteamId")
        public String awayTeamId;

        /**
         * 客队队徽
         */
        @JSONField(name = "awayteamImage")
        public String awayTeamImage;

        /**
         * 客队名称
         */
        @JSONField(name = "awayteamName")
        public String awayTeamName;

        /**
         * 主队id
         */
        @JSONField(name = "hometeamId")
        public String homeTeamId;

        /**
         * 主队队徽
         */
        @JSONField(name = "hometeamImage")
        public String homeTeamImage;

        /**
         * 主队名称
         */
        @JSONField(name = "hometeamName")
        public String homeTeamName;

        /**
         * 主队半场比分
         */
        @JSONField(name = "hostHalfScore")
        public String hostHalfScore;

        /**
         * 主队(全场)比分
         */
        @JSONField(name = "hostScore")
        public String hostScore;

        /**
         * 彩果id
         */
        @JSONField(name = "lotteryId")
        public String lotteryId;

        /**
         * 比赛id
         */
        @JSONField(name = "matchId")
        public String matchId;

        /**
         * 比赛时间
         */
        @JSONField(name = "matchTime")
        public String matchTime;

        /**
         * 比赛状态 0-未开赛，1-进行中，2-完赛
         */
        @JSONField(name = "status")
        public int status;

        /**
         * 联赛名称
         */
        @JSONField(name = "tournamentName")
        public String tournamentName;

        /**
         * 客队半场比分
         */
        @JSONField(name = "visitHalfScore")
        public String visitHalfScore;

        /**
         * 客队(全场)比分
         */
        @JSONField(name = "visitScore")
        public String visitScore;

        /**
         * Popularity count; unlike most fields here it is an int, so a record without this key
         * leaves it at 0.
         */
        public int getAttitudeCount() {
            return attitudeCount;
        }

        public String getAwayTeamId() {
            return awayTeamId;
        }

        public String getAwayTeamImage() {
            return awayTeamImage;
        }

        public String getAwayTeamName() {
            return awayTeamName;
        }

        public String getHomeTeamId() {
            return homeTeamId;
        }

        public String getHomeTeamImage() {
            return homeTeamImage;
        }

        public String getHomeTeamName() {
            return homeTeamName;
        }

        /**
         * Score fields use host and visit naming while team fields use home and away; per their
         * field comments, host scores belong to the home team and visit scores to the away team.
         */
        public String getHostHalfScore() {
            return hostHalfScore;
        }

        public String getHostScore() {
            return hostScore;
        }

        public String getLotteryId() {
            return lotteryId;
        }

        public String getMatchId() {
            return matchId;
        }

        /**
         * Kept as the raw string; no format is checked or converted here.
         */
        public String getMatchTime() {
            return matchTime;
        }

        /**
         * Expected to hold STATUS_NOT_START, STATUS_ON_GOING or STATUS_FINISH; any other int is
         * stored unchanged.
         */
        public int getStatus() {
            return status;
        }

        public String getTournamentName() {
            return tournamentName;
        }

        public String getVisitHalfScore() {
            return visitHalfScore;
        }

        public String getVisitScore() {
            return visitScore;
        }

        public void setAttitudeCount(int attitudeCount) {
            this.attitudeCount = attitudeCount;
        }

        public void setAwayTeamId(String awayTeamId) {
            this.awayTeamId = awayTeamId;
        }

        public void setAwayTeamImage(String awayTeamImage) {
            this.awayTeamImage = awayTeamImage;
        }

        public void setAwayTeamName(String awayTeamName) {
            this.awayTeamName = awayTeamName;
        }

        public void setHomeTeamId(String homeTeamId) {
            this.homeTeamId = homeTeamId;
        }

        public void setHomeTeamImage(String homeTeamImage) {
            this.homeTeamImage = homeTeamImage;
        }

        public void setHomeTeamName(String homeTeamName) {
            this.homeTeamName = homeTeamName;
        }

        public void setHostHalfScore(String hostHalfScore) {
            this.hostHalfScore = hostHalfScore;
        }

        public void setHostScore(String hostScore) {
            this.hostScore = hostScore;
        }

        public void setLotteryId(String lotteryId) {
            this.lotteryId = lotteryId;
        }

        public void setMatchId(String matchId) {
            this.matchId = matchId;
        }

        public void setMatchTime(String matchTime) {
            this.matchTime = matchTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTournamentName(String tournamentName) {
            this.tournamentName = tournamentName;
        }

        public void setVisitHalfScore(String visitHalfScore) {
            this.visitHalfScore = visitHalfScore;
        }

        public void setVisitScore(String visitScore) {
            this.visitScore = visitScore;
        }
    }

    /**
     * These values match the 0, 1 and 2 listed in the status field's comment.
     */
    public static final int STATUS_NOT_START = 0;
    public static final int STATUS_ON_GOING = 1;
    public static final int STATUS_FINISH = 2;
}
