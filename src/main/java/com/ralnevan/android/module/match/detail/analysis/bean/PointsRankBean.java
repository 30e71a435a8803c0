/*
 * Top-level container for a match's points-ranking data: the two team ids and the match id, a few
 * text tags, an int code, and four nested sections that each have a different type. Fields are
 * public and the accessors read or write them with no checks, so unset object fields stay null and
 * innerCode stays 0. @Keep stops the shrinker from removing or renaming them.
 */
package com.ralnevan.android.module.match.detail.analysis.bean;

import androidx.annotation.Keep;

@Keep
public class PointsRankBean {
    public String awayTeamId;
    public String dataType;
    public String homeTeamId;
    public int innerCode;
    public String matchId;
    public String source;
    /**
     * sub1Bo and sub2Bo both carry a color list and a list of PointsRankChildBean rows. The type
     * of sub2Bo adds a groupName, and that same type is reused for each side inside sub3Bo.
     */
    public PointsRankSub1BoBean sub1Bo;
    public PointsRankGroupBean sub2Bo;
    public PointsRankSub3BoBean sub3Bo;
    public PointsRankSub4BoBean sub4Bo;

    public String getAwayTeamId() {
        return this.awayTeamId;
    }

    public String getDataType() {
        return this.dataType;
    }

    public String getHomeTeamId() {
        return this.homeTeamId;
    }

    public int getInnerCode() {
        return this.innerCode;
    }

    public String getMatchId() {
        return this.matchId;
    }

    public String getSource() {
        return this.source;
    }

    public PointsRankSub1BoBean getSub1Bo() {
        return this.sub1Bo;
    }

    public PointsRankGroupBean getSub2Bo() {
        return this.sub2Bo;
    }

    public PointsRankSub3BoBean getSub3Bo() {
        return this.sub3Bo;
    }

    public PointsRankSub4BoBean getSub4Bo() {
        return this.sub4Bo;
    }

    public void setAwayTeamId(String awayTeamId) {
        this.awayTeamId = awayTeamId;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public void setHomeTeamId(String homeTeamId) {
        this.homeTeamId = homeTeamId;
    }

    public void setInnerCode(int innerCode) {
        this.innerCode = innerCode;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSub1Bo(PointsRankSub1BoBean sub1Bo) {
        this.sub1Bo = sub1Bo;
    }

    public void setSub2Bo(PointsRankGroupBean sub2Bo) {
        this.sub2Bo = sub2Bo;
    }

    public void setSub3Bo(PointsRankSub3BoBean sub3Bo) {
        this.sub3Bo = sub3Bo;
    }

    public void setSub4Bo(PointsRankSub4BoBean sub4Bo) {
        this.sub4Bo = sub4Bo;
    }
}
