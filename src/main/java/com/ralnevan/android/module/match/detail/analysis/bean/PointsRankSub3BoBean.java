/*
 * Pairs a home and an away PointsRankGroupBean with one color list that sits beside both groups
 * rather than inside either. Each group also has its own colorList, so the two levels hold
 * separate lists. It backs sub3Bo on PointsRankBean, and unset fields stay null.
 */
package com.ralnevan.android.module.match.detail.analysis.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class PointsRankSub3BoBean {
    public PointsRankGroupBean awayRankingBo;
    public List<PointsRankColorBean> colorList;
    public PointsRankGroupBean homeRankingBo;

    public PointsRankGroupBean getAwayRankingBo() {
        return this.awayRankingBo;
    }

    public List<PointsRankColorBean> getColorList() {
        return this.colorList;
    }

    public PointsRankGroupBean getHomeRankingBo() {
        return this.homeRankingBo;
    }

    public void setAwayRankingBo(PointsRankGroupBean awayRankingBo) {
        this.awayRankingBo = awayRankingBo;
    }

    public void setColorList(List<PointsRankColorBean> colorList) {
        this.colorList = colorList;
    }

    public void setHomeRankingBo(PointsRankGroupBean homeRankingBo) {
        this.homeRankingBo = homeRankingBo;
    }
}
