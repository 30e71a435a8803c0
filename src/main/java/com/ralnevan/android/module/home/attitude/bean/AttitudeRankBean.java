/*
 * Holds one ladder-ranking response: the caller's own row in currUserScore and one page of rows in
 * ladderList. AttitudeRankModel appends ladderList across pages and takes currUserScore only from
 * page 1, while loadLadder keeps just the first three rows.
 */
package com.ralnevan.android.module.home.attitude.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class AttitudeRankBean {

    public RankLadderListBean currUserScore;
    public List<RankLadderListBean> ladderList;

    public RankLadderListBean getCurrUserScore() {
        return currUserScore;
    }

    public List<RankLadderListBean> getLadderList() {
        return ladderList;
    }

    public void setCurrUserScore(RankLadderListBean currUserScore) {
        this.currUserScore = currUserScore;
    }

    public void setLadderList(List<RankLadderListBean> ladderList) {
        this.ladderList = ladderList;
    }
}
