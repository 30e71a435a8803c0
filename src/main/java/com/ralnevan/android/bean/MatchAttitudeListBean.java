package com.ralnevan.android.bean;

import java.util.List;

/**
 * A page of attitudes on one match, the vote counts, the user's own option and the tip shown above
 * the list.
 */
public class MatchAttitudeListBean {
    public MiriNoAdBean attitudeTip;
    public List<MatchAttutideBean> schemeAttitudeVOList;
    public int winCount;
    public int drawCount;
    public int lossCount;
    public String myOption;

    public MiriNoAdBean getAttitudeTip() {
        return attitudeTip;
    }

    public List<MatchAttutideBean> getSchemeAttitudeVOList() {
        return schemeAttitudeVOList;
    }

    public int getWinCount() {
        return winCount;
    }

    public int getDrawCount() {
        return drawCount;
    }

    public int getLossCount() {
        return lossCount;
    }

    public String getMyOption() {
        return myOption;
    }
}
