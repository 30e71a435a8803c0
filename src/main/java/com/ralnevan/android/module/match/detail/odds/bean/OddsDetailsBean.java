/*
 * Groups the change records of one odds detail response: four lists of OddsChangeBean, one per
 * odds kind, plus one OddsPercentBean. Nothing is initialised here, so each field stays null until
 * the deserializer or a setter fills it. Getters return the stored list itself, so changes made
 * through a returned list show in this object.
 */
package com.ralnevan.android.module.match.detail.odds.bean;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public class OddsDetailsBean {
    /**
     * 大小盘
     */
    public ArrayList<OddsChangeBean> oddsAsiaDetailChangeBoList;
    /**
     * 欧赔
     */
    public ArrayList<OddsChangeBean> oddsEuroDetailCurrChangeBoList;
    /**
     * 亚赔
     */
    public ArrayList<OddsChangeBean> oddsHandicapDetailChangeBoList;

    /**
     * 历史命中率
     */
    public OddsPercentBean oddsHisSameRateBo;
    /**
     * 大小球
     */
    public ArrayList<OddsChangeBean> oddsOverUnderDetailChangeBoList;

    /**
     * Each element's own oddsType decides which of its fields getOdds reads, whichever list it
     * sits in.
     */
    public ArrayList<OddsChangeBean> getOddsAsiaDetailChangeBoList() {
        return oddsAsiaDetailChangeBoList;
    }

    public ArrayList<OddsChangeBean> getOddsEuroDetailCurrChangeBoList() {
        return oddsEuroDetailCurrChangeBoList;
    }

    public ArrayList<OddsChangeBean> getOddsHandicapDetailChangeBoList() {
        return oddsHandicapDetailChangeBoList;
    }

    /**
     * May be null; nothing here creates a default.
     */
    public OddsPercentBean getOddsHisSameRateBo() {
        return oddsHisSameRateBo;
    }

    public ArrayList<OddsChangeBean> getOddsOverUnderDetailChangeBoList() {
        return oddsOverUnderDetailChangeBoList;
    }

    /**
     * Replaces the list reference; the former list is neither copied nor cleared.
     */
    public void setOddsAsiaDetailChangeBoList(ArrayList<OddsChangeBean> oddsAsiaDetailChangeBoList) {
        this.oddsAsiaDetailChangeBoList = oddsAsiaDetailChangeBoList;
    }

    public void setOddsEuroDetailCurrChangeBoList(ArrayList<OddsChangeBean> oddsEuroDetailCurrChangeBoList) {
        this.oddsEuroDetailCurrChangeBoList = oddsEuroDetailCurrChangeBoList;
    }

    public void setOddsHandicapDetailChangeBoList(ArrayList<OddsChangeBean> oddsHandicapDetailChangeBoList) {
        this.oddsHandicapDetailChangeBoList = oddsHandicapDetailChangeBoList;
    }

    public void setOddsHisSameRateBo(OddsPercentBean oddsHisSameRateBo) {
        this.oddsHisSameRateBo = oddsHisSameRateBo;
    }

    public void setOddsOverUnderDetailChangeBoList(ArrayList<OddsChangeBean> oddsOverUnderDetailChangeBoList) {
        this.oddsOverUnderDetailChangeBoList = oddsOverUnderDetailChangeBoList;
    }
}
