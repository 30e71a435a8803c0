/*
 * One row of the ladder ranking: position, points, a level pair, nested user identity, the follow
 * flag and the matches the user is good at. AttitudeRankModel.formatGoodAtMatch turns goodAtMatch
 * into a display line, and getRankIcon uses rank for the top three. loadLadder maps the first
 * three rows into HomeAttitudeGodBean.LadderListBean.
 */
package com.ralnevan.android.module.home.attitude.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class RankLadderListBean {

    public int rank;
    public int point;
    public int subLevel;
    /**
     * loadLadder reads this through getMainLvel and copies it into the home row's mainLevel.
     */
    public int mainLvel;
    public RankUserInfoBean userInfo;
    /** 1 when the logged-in caller follows this row's user, else 0. */
    public int follow;

    /**
     * May be null or empty, in which case formatGoodAtMatch returns an empty string for the row.
     */
    public List<String> goodAtMatch;

    /**
     * follow has only a getter here and is assigned through the public field.
     */
    public int getFollow() {
        return follow;
    }

    public List<String> getGoodAtMatch() {
        return goodAtMatch;
    }

    public int getMainLvel() {
        return mainLvel;
    }

    public int getPoint() {
        return point;
    }

    public int getRank() {
        return rank;
    }

    public int getSubLevel() {
        return subLevel;
    }

    public RankUserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setGoodAtMatch(List<String> goodAtMatch) {
        this.goodAtMatch = goodAtMatch;
    }

    public void setMainLvel(int mainLvel) {
        this.mainLvel = mainLvel;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setSubLevel(int subLevel) {
        this.subLevel = subLevel;
    }

    public void setUserInfo(RankUserInfoBean userInfo) {
        this.userInfo = userInfo;
    }
}
