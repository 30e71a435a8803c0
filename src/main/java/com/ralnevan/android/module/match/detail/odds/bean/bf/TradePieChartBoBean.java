/*
 * Holds one three-way split as strings: an amount and a percent for each of win, draw and loss,
 * plus a total amount. The class derives none of these values from the others, so each percent is
 * returned as set rather than worked out from the amounts, and callers must parse the text and
 * handle null. The public fields and the accessors touch the same storage, and @Keep keeps the
 * names safe from shrinking.
 */
package com.ralnevan.android.module.match.detail.odds.bean.bf;

import androidx.annotation.Keep;

@Keep
public class TradePieChartBoBean {

    public String drawAmount;
    public String drawPercent;
    public String lossAmount;
    public String lossPercent;
    public String totalAmount;
    public String winAmount;
    public String winPercent;

    public String getDrawAmount() {
        return drawAmount;
    }

    public String getDrawPercent() {
        return drawPercent;
    }

    public String getLossAmount() {
        return lossAmount;
    }

    public String getLossPercent() {
        return lossPercent;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getWinAmount() {
        return winAmount;
    }

    public String getWinPercent() {
        return winPercent;
    }

    public void setDrawAmount(String drawAmount) {
        this.drawAmount = drawAmount;
    }

    public void setDrawPercent(String drawPercent) {
        this.drawPercent = drawPercent;
    }

    public void setLossAmount(String lossAmount) {
        this.lossAmount = lossAmount;
    }

    public void setLossPercent(String lossPercent) {
        this.lossPercent = lossPercent;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setWinAmount(String winAmount) {
        this.winAmount = winAmount;
    }

    public void setWinPercent(String winPercent) {
        this.winPercent = winPercent;
    }
}
