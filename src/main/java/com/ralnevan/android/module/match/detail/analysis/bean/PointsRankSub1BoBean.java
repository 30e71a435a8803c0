/*
 * Holds a color list and a list of PointsRankChildBean rows, the same pair as PointsRankGroupBean
 * but without a group name. It backs sub1Bo on PointsRankBean, and lists that are never set stay
 * null.
 */
package com.ralnevan.android.module.match.detail.analysis.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class PointsRankSub1BoBean {
    public List<PointsRankColorBean> colorList;
    public List<PointsRankChildBean> rankingBoList;

    public List<PointsRankColorBean> getColorList() {
        return this.colorList;
    }

    public List<PointsRankChildBean> getRankingBoList() {
        return this.rankingBoList;
    }

    public void setColorList(List<PointsRankColorBean> colorList) {
        this.colorList = colorList;
    }

    public void setRankingBoList(List<PointsRankChildBean> rankingBoList) {
        this.rankingBoList = rankingBoList;
    }
}
