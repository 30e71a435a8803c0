/*
 * Holds one row of trade statistics as five strings: amount, bankerProfit, caloricIndex, price and
 * typeId. Nothing here converts or checks them; each getter returns exactly what was set, or null
 * if nothing was, and @Keep keeps the field names intact under shrinking.
 */
package com.ralnevan.android.module.match.detail.odds.bean.bf;

import androidx.annotation.Keep;

@Keep
public class BetFairTradeStatisticsBoListBean {

    public String amount;
    public String bankerProfit;
    public String caloricIndex;
    public String price;
    public String typeId;

    public String getAmount() {
        return amount;
    }

    public String getBankerProfit() {
        return bankerProfit;
    }

    public String getCaloricIndex() {
        return caloricIndex;
    }

    public String getPrice() {
        return price;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBankerProfit(String bankerProfit) {
        this.bankerProfit = bankerProfit;
    }

    public void setCaloricIndex(String caloricIndex) {
        this.caloricIndex = caloricIndex;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }
}
