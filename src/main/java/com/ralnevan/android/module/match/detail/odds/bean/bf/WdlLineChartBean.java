/*
 * Holds one point of a combined line chart: win, draw and loss amounts with a shared update time,
 * all as strings. WinOrDrawOrLoseLineChartBean carries one outcome per point, while this type puts
 * all three outcomes in one object.
 */
package com.ralnevan.android.module.match.detail.odds.bean.bf;

import androidx.annotation.Keep;

@Keep
public class WdlLineChartBean {

    public String drawAmount;
    public String lossAmount;
    public String updateTime;
    public String winAmount;

    public String getDrawAmount() {
        return drawAmount;
    }

    public String getLossAmount() {
        return lossAmount;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getWinAmount() {
        return winAmount;
    }

    public void setDrawAmount(String drawAmount) {
        this.drawAmount = drawAmount;
    }

    public void setLossAmount(String lossAmount) {
        this.lossAmount = lossAmount;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setWinAmount(String winAmount) {
        this.winAmount = winAmount;
    }
}
