package com.ralnevan.android.bean;

import java.util.List;

/**
 * A round of a league season with its matches. sortOrder is compared with the server's sortPoint
 * to pick the round shown.
 */
public class RoundBean {
    public String roundNo;
    public String roundName;
    public String lorcId;
    public int sortOrder;
    public List<MatchesBean> matches;

    public String getRoundNo() {
        return roundNo;
    }

    public String getRoundName() {
        return roundName;
    }

    public String getLorcId() {
        return lorcId;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public List<MatchesBean> getMatches() {
        return matches;
    }
}
