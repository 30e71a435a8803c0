/*
 * Gathers one trade payload: three lists of per-outcome line points, one list of combined
 * three-way points, a list of large trade details, a list of statistics rows, two pie summaries, a
 * currency string and an int code. Every member is a plain reference with a getter and a setter,
 * and no method builds, copies or checks anything. Each list or object is therefore null until set
 * and holds the caller's reference afterwards.
 */
package com.ralnevan.android.module.match.detail.odds.bean.bf;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class OddsTradeTotalBean {

    public List<BetFairTradeBigDetailBean> betFairBlockTradeDetailBoList;
    /**
     * Same type as tradePieChartBo but a separate field; the two are set independently and nothing
     * here keeps them in step.
     */
    public TradePieChartBoBean betFairTradePieChartBo;
    public List<BetFairTradeStatisticsBoListBean> betFairTradeStatisticsBoList;
    public String currency;
    /**
     * The win, draw and loss lists share the WinOrDrawOrLoseLineChartBean type, so only the field
     * name tells them apart, and calling the wrong setter mixes the series without any error.
     */
    public List<WinOrDrawOrLoseLineChartBean> drawLineChartBoList;
    /**
     * Primitive int, so 0 is both the default and a possible real value.
     */
    public int innerCode;
    public List<WinOrDrawOrLoseLineChartBean> lossLineChartBoList;
    public TradePieChartBoBean tradePieChartBo;
    public List<WdlLineChartBean> wdlLineChartBoList;
    public List<WinOrDrawOrLoseLineChartBean> winLineChartBoList;

    public List<BetFairTradeBigDetailBean> getBetFairBlockTradeDetailBoList() {
        return betFairBlockTradeDetailBoList;
    }

    public TradePieChartBoBean getBetFairTradePieChartBo() {
        return betFairTradePieChartBo;
    }

    public List<BetFairTradeStatisticsBoListBean> getBetFairTradeStatisticsBoList() {
        return betFairTradeStatisticsBoList;
    }

    public String getCurrency() {
        return currency;
    }

    public List<WinOrDrawOrLoseLineChartBean> getDrawLineChartBoList() {
        return drawLineChartBoList;
    }

    public int getInnerCode() {
        return innerCode;
    }

    public List<WinOrDrawOrLoseLineChartBean> getLossLineChartBoList() {
        return lossLineChartBoList;
    }

    public TradePieChartBoBean getTradePieChartBo() {
        return tradePieChartBo;
    }

    public List<WdlLineChartBean> getWdlLineChartBoList() {
        return wdlLineChartBoList;
    }

    public List<WinOrDrawOrLoseLineChartBean> getWinLineChartBoList() {
        return winLineChartBoList;
    }

    public void setBetFairBlockTradeDetailBoList(List<BetFairTradeBigDetailBean> detailBoList) {
        this.betFairBlockTradeDetailBoList = detailBoList;
    }

    /**
     * Writes betFairTradePieChartBo, even though the parameter is named like the other pie field.
     */
    public void setBetFairTradePieChartBo(TradePieChartBoBean tradePieChartBo) {
        this.betFairTradePieChartBo = tradePieChartBo;
    }

    public void setBetFairTradeStatisticsBoList(List<BetFairTradeStatisticsBoListBean> tradeStatisticsBoList) {
        this.betFairTradeStatisticsBoList = tradeStatisticsBoList;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDrawLineChartBoList(List<WinOrDrawOrLoseLineChartBean> drawLineChartBoList) {
        this.drawLineChartBoList = drawLineChartBoList;
    }

    public void setInnerCode(int innerCode) {
        this.innerCode = innerCode;
    }

    public void setLossLineChartBoList(List<WinOrDrawOrLoseLineChartBean> lossLineChartBoList) {
        this.lossLineChartBoList = lossLineChartBoList;
    }

    public void setTradePieChartBo(TradePieChartBoBean tradePieChartBo) {
        this.tradePieChartBo = tradePieChartBo;
    }

    public void setWdlLineChartBoList(List<WdlLineChartBean> wdlLineChartBoList) {
        this.wdlLineChartBoList = wdlLineChartBoList;
    }

    public void setWinLineChartBoList(List<WinOrDrawOrLoseLineChartBean> winLineChartBoList) {
        this.winLineChartBoList = winLineChartBoList;
    }
}
