/*
 * Wraps one list of PointsRankChildBean rows for sub4Bo on PointsRankBean; the list stays null
 * until set.
 */
package com.ralnevan.android.module.match.detail.analysis.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class PointsRankSub4BoBean {
    public List<PointsRankChildBean> fifaBoList;

    public List<PointsRankChildBean> getFifaBoList() {
        return this.fifaBoList;
    }

    public void setFifaBoList(List<PointsRankChildBean> fifaBoList) {
        this.fifaBoList = fifaBoList;
    }
}
