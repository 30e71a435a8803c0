/*
 * Represents one group of a points ranking: an optional group name, a color list, and the list of
 * PointsRankChildBean rows in list order. It is the type of sub2Bo on PointsRankBean and of both
 * sides in PointsRankSub3BoBean. The accessors read and write fields directly, so unset fields
 * stay null.
 */
package com.ralnevan.android.module.match.detail.analysis.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class PointsRankGroupBean {
    public List<PointsRankColorBean> colorList;
    public String groupName;
    public List<PointsRankChildBean> rankingBoList;

    public List<PointsRankColorBean> getColorList() {
        return this.colorList;
    }

    public String getGroupName() {
        return this.groupName;
    }

    public List<PointsRankChildBean> getRankingBoList() {
        return this.rankingBoList;
    }

    public void setColorList(List<PointsRankColorBean> colorList) {
        this.colorList = colorList;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setRankingBoList(List<PointsRankChildBean> rankingBoList) {
        this.rankingBoList = rankingBoList;
    }
}
