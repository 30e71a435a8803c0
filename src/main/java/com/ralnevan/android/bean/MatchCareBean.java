package com.ralnevan.android.bean;

/**
 * A followed match as kept in the local follow list.
 */
public class MatchCareBean {
    public String matchId;
    public String matchTime;

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }
}
