/*
 * Holds one bookmaker's row in an odds list: first and latest values for three odds, a handicap, a
 * back rate and Kelly indexes, plus integer change flags for the latest values. The colour getters
 * turn a change flag into a colour int, and getLastOpOdds wraps each latest odd in a coloured font
 * tag. Both treat 1 as #f84948, -1 as #06b588 and anything else as unchanged. getFirstOpOdds,
 * getFirstKelly and getLastKelly join three strings with slashes coloured #999999 as font-tag
 * markup. isCheck is an observable flag for data binding, and JSON serialisation skips it.
 */
package com.ralnevan.android.module.match.detail.odds.bean;

import android.graphics.Color;

import androidx.annotation.Keep;
import androidx.databinding.ObservableBoolean;

import com.alibaba.fastjson.annotation.JSONField;

@Keep
public class OddsListBean {
    /**
     * 初始数据
     */
    public String firstBackRate;
    public String firstHandicap;
    public KellyBean firstKellyIndex;
    public String firstOdds1;
    public String firstOdds2;
    public String firstOdds3;

    /**
     * 是否关注
     */
    @JSONField(serialize = false)
    public ObservableBoolean isCheck = new ObservableBoolean();
    /**
     * 厂商id
     */
    public String bookmakerId;
    /**
     * 厂商名称
     */
    public String bookmakerName;
    /**
     * 最新数据
     */
    public String lastBackRate;
    public String lastHandicap;

    public KellyBean lastKellyIndex;
    public String lastOdds1;
    public String lastOdds2;
    public String lastOdds3;
    /**
     * 是否是推荐厂商
     */
    public int isRecommend;

    /**
     * The values 1 and -1 pick the two highlight colours, while 0 and any other value give
     * #333333; a flag missing from the input stays 0.
     */
    public int lastChangeHandicap;
    public int lastChangeOdds1;
    public int lastChangeOdds2;
    public int lastChangeOdds3;

    /**
     * Colour for the third odd, keyed on lastChangeOdds3; case 0 shares the default branch, so
     * only 1 and -1 change the colour.
     */
    public int getAwayColor() {
        String c;
        switch (lastChangeOdds3) {
            case -1:
                c = "#06b588";
                break;
            case 1:
                c = "#f84948";
                break;
            case 0:
            default:
                c = "#333333";
                break;
        }
        // Color.parseColor returns an opaque ARGB int for these six-digit hex strings.
        return Color.parseColor(c);
    }

    public String getBookmakerId() {
        return bookmakerId;
    }

    public String getBookmakerName() {
        return bookmakerName;
    }

    public String getFirstBackRate() {
        return firstBackRate;
    }

    public String getFirstHandicap() {
        return firstHandicap;
    }

    /**
     * 获取凯利
     */
    public String getFirstKelly() {
        // Throws NullPointerException if firstKellyIndex is null, and a null index string prints
        // as "null". Example: indexes 0.9, 1.0 and 0.95 appear in that order, split by two
        // slashes, each slash in a font tag coloured #999999.
        return firstKellyIndex.index1 + "<font color='#999999'>/</font>" + firstKellyIndex.index2 + "<font color='#999999'>/</font>" + firstKellyIndex.index3;
    }

    public KellyBean getFirstKellyIndex() {
        return firstKellyIndex;
    }

    public String getFirstOdds1() {
        return firstOdds1;
    }

    public String getFirstOdds2() {
        return firstOdds2;
    }

    public String getFirstOdds3() {
        return firstOdds3;
    }

    /**
     * 获取初始赔率
     */
    public String getFirstOpOdds() {
        // Initial odds in plain colour; unlike getLastOpOdds, no change flag is applied, and a
        // null odd is concatenated as "null".
        return firstOdds1 + "<font color='#999999'>/</font>" + firstOdds2 + "<font color='#999999'>/</font>" + firstOdds3;
    }

    /**
     * Keyed on lastChangeOdds2, the second odd, and not on lastChangeHandicap; getOddsColor is the
     * getter that reads the handicap flag.
     */
    public int getHandicapColor() {
        String c;
        switch (lastChangeOdds2) {
            case -1:
                c = "#06b588";
                break;
            case 1:
                c = "#f84948";
                break;
            case 0:
            default:
                c = "#333333";
                break;
        }
        return Color.parseColor(c);
    }

    /**
     * Same mapping as getAwayColor, keyed on lastChangeOdds1, the first odd.
     */
    public int getHomeColor() {
        String c;
        switch (lastChangeOdds1) {
            case -1:
                c = "#06b588";
                break;
            case 1:
                c = "#f84948";
                break;
            case 0:
            default:
                c = "#333333";
                break;
        }
        return Color.parseColor(c);
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public String getLastBackRate() {
        return lastBackRate;
    }

    public int getLastChangeHandicap() {
        return lastChangeHandicap;
    }

    public int getLastChangeOdds1() {
        return lastChangeOdds1;
    }

    public int getLastChangeOdds2() {
        return lastChangeOdds2;
    }

    public int getLastChangeOdds3() {
        return lastChangeOdds3;
    }

    public String getLastHandicap() {
        return lastHandicap;
    }

    /**
     * 获取最新凯利
     */
    public String getLastKelly() {
        // Same layout as getFirstKelly, applied to lastKellyIndex, which must be non-null; the
        // change strings of KellyBean are not read.
        return lastKellyIndex.index1 + "<font color='#999999'>/</font>" + lastKellyIndex.index2
                + "<font color='#999999'>/</font>" + lastKellyIndex.index3;
    }

    public KellyBean getLastKellyIndex() {
        return lastKellyIndex;
    }

    public String getLastOdds1() {
        return lastOdds1;
    }

    public String getLastOdds2() {
        return lastOdds2;
    }

    public String getLastOdds3() {
        return lastOdds3;
    }

    /**
     * 获取最新赔率
     */
    public String getLastOpOdds() {
        // Builds odd1/odd2/odd3, wrapping each odd in a font tag when its own flag is 1 (#F84948)
        // or -1 (#06B588); a flag of 0 leaves the odd bare. Example: lastOdds1 1.85 with
        // lastChangeOdds1 equal to 1 becomes 1.85 inside an #F84948 font tag, followed by a
        // #999999 slash.
        StringBuilder sb = new StringBuilder();

        // The local copies shadow the fields, so wrapping never changes the stored values.
        String lastOdds1 = this.lastOdds1;
        if (lastChangeOdds1 == 1) {
            lastOdds1 = "<font color='#F84948'>" + lastOdds1 + "</font>";
        } else if (lastChangeOdds1 == -1) {
            lastOdds1 = "<font color='#06B588'>" + lastOdds1 + "</font>";
        }
        sb.append(lastOdds1).append("<font color='#999999'>/</font>");

        String lastOdds2 = this.lastOdds2;
        if (lastChangeOdds2 == 1) {
            lastOdds2 = "<font color='#F84948'>" + lastOdds2 + "</font>";
        } else if (lastChangeOdds2 == -1) {
            lastOdds2 = "<font color='#06B588'>" + lastOdds2 + "</font>";
        }
        sb.append(lastOdds2).append("<font color='#999999'>/</font>");

        String lastOdds3 = this.lastOdds3;
        if (lastChangeOdds3 == 1) {
            lastOdds3 = "<font color='#F84948'>" + lastOdds3 + "</font>";
        } else if (lastChangeOdds3 == -1) {
            lastOdds3 = "<font color='#06B588'>" + lastOdds3 + "</font>";
        }
        // No slash follows the third odd, so the result always has exactly two separators.
        sb.append(lastOdds3);

        return sb.toString();
    }

    public int getOddsColor() {
        String c;
        // Reads lastChangeHandicap, so this colours the handicap's change, with the same mapping
        // as the other colour getters.
        switch (lastChangeHandicap) {
            case -1:
                c = "#06b588";
                break;
            case 1:
                c = "#f84948";
                break;
            case 0:
            default:
                c = "#333333";
                break;
        }
        return Color.parseColor(c);
    }

    /**
     * Returns the shared observable, which is created with the object, so it is non-null unless
     * setIsCheck is passed null.
     */
    public ObservableBoolean isCheck() {
        return isCheck;
    }

    public void setBookmakerId(String bookmakerId) {
        this.bookmakerId = bookmakerId;
    }

    public void setBookmakerName(String bookmakerName) {
        this.bookmakerName = bookmakerName;
    }

    public void setFirstBackRate(String firstBackRate) {
        this.firstBackRate = firstBackRate;
    }

    public void setFirstHandicap(String firstHandicap) {
        this.firstHandicap = firstHandicap;
    }

    public void setFirstKellyIndex(KellyBean firstKellyIndex) {
        this.firstKellyIndex = firstKellyIndex;
    }

    public void setFirstOdds1(String firstOdds1) {
        this.firstOdds1 = firstOdds1;
    }

    public void setFirstOdds2(String firstOdds2) {
        this.firstOdds2 = firstOdds2;
    }

    public void setFirstOdds3(String firstOdds3) {
        this.firstOdds3 = firstOdds3;
    }

    /**
     * Replaces the observable instance, so anything bound to the former instance no longer sees
     * changes made through this object.
     */
    public void setIsCheck(ObservableBoolean check) {
        isCheck = check;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    public void setLastBackRate(String lastBackRate) {
        this.lastBackRate = lastBackRate;
    }

    public void setLastChangeHandicap(int lastChangeHandicap) {
        this.lastChangeHandicap = lastChangeHandicap;
    }

    public void setLastChangeOdds1(int lastChangeOdds1) {
        this.lastChangeOdds1 = lastChangeOdds1;
    }

    public void setLastChangeOdds2(int lastChangeOdds2) {
        this.lastChangeOdds2 = lastChangeOdds2;
    }

    public void setLastChangeOdds3(int lastChangeOdds3) {
        this.lastChangeOdds3 = lastChangeOdds3;
    }

    public void setLastHandicap(String lastHandicap) {
        this.lastHandicap = lastHandicap;
    }

    public void setLastKellyIndex(KellyBean lastKellyIndex) {
        this.lastKellyIndex = lastKellyIndex;
    }

    public void setLastOdds1(String lastOdds1) {
        this.lastOdds1 = lastOdds1;
    }

    public void setLastOdds2(String lastOdds2) {
        this.lastOdds2 = lastOdds2;
    }

    public void setLastOdds3(String lastOdds3) {
        this.lastOdds3 = lastOdds3;
    }

    @Keep
    public static class KellyBean {
        public String changeIndex1;
        public String changeIndex2;
        public String changeIndex3;
        public String index1;
        public String index2;
        public String index3;

        public String getChangeIndex1() {
            return changeIndex1;
        }

        public String getChangeIndex2() {
            return changeIndex2;
        }

        public String getChangeIndex3() {
            return changeIndex3;
        }

        public String getIndex1() {
            return index1;
        }

        public String getIndex2() {
            return index2;
        }

        public String getIndex3() {
            return index3;
        }

        public void setChangeIndex1(String changeIndex1) {
            this.changeIndex1 = changeIndex1;
        }

        public void setChangeIndex2(String changeIndex2) {
            this.changeIndex2 = changeIndex2;
        }

        public void setChangeIndex3(String changeIndex3) {
            this.changeIndex3 = changeIndex3;
        }

        public void setIndex1(String index1) {
            this.index1 = index1;
        }

        public void setIndex2(String index2) {
            this.index2 = index2;
        }

        public void setIndex3(String index3) {
            this.index3 = index3;
        }
    }

}
