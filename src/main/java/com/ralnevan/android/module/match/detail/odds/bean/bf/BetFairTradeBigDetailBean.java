/*
 * Holds one trade record as five text fields: an amount, an option type id, a percent, a trade
 * type and an update time. The fields are public, the accessors match them, and nothing is
 * validated, so every value, numeric or not, stays a string that the caller must parse and
 * null-check.
 */
package com.ralnevan.android.module.match.detail.odds.bean.bf;

import androidx.annotation.Keep;

@Keep
public class BetFairTradeBigDetailBean {

    public String amount;
    public String optionTypeId;
    public String percent;
    public String tradeType;
    public String updateTime;

    public String getAmount() {
        return amount;
    }

    public String getOptionTypeId() {
        return optionTypeId;
    }

    public String getPercent() {
        return percent;
    }

    public String getTradeType() {
        return tradeType;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setOptionTypeId(String optionTypeId) {
        this.optionTypeId = optionTypeId;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
