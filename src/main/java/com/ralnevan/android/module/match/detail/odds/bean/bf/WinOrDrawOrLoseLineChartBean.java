/*
 * Holds one point of a single-outcome line: amount, increment, price and update time as strings.
 * OddsTradeTotalBean keeps three separate lists of this type, one per outcome, so a point does not
 * record which outcome it belongs to.
 */
package com.ralnevan.android.module.match.detail.odds.bean.bf;

import androidx.annotation.Keep;

@Keep
public class WinOrDrawOrLoseLineChartBean {

    public String amount;
    public String increment;
    public String price;
    public String updateTime;

    public String getAmount() {
        return amount;
    }

    public String getIncrement() {
        return increment;
    }

    public String getPrice() {
        return price;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setIncrement(String increment) {
        this.increment = increment;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
