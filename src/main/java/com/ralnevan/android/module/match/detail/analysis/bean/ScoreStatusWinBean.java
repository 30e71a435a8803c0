/*
 * Holds win figures split into three bands named up, mid and under, each with a win count, a total
 * count and a percent. The counts are ints that read as 0 when never set, the percents are Strings
 * that read as null, and nothing here computes a percent from its counts.
 */
package com.ralnevan.android.module.match.detail.analysis.bean;

import androidx.annotation.Keep;

@Keep
public class ScoreStatusWinBean {
    /**
     * Each percent is stored on its own. Setting midWinCount to 3 and midTotalCount to 4 leaves
     * midPercent unchanged, so a caller wanting "75" must set it or derive 3/4 itself. With a
     * total of 0, the default, there is no ratio to derive.
     */
    public String midPercent;
    /**
     * An unset count and a real count of zero both read as 0, so the two cases cannot be told
     * apart.
     */
    public int midTotalCount;
    public int midWinCount;
    public String underPercent;
    public int underTotalCount;
    public int underWinCount;
    public String upPercent;
    public int upTotalCount;
    public int upWinCount;

    public String getMidPercent() {
        return this.midPercent;
    }

    public int getMidTotalCount() {
        return this.midTotalCount;
    }

    public int getMidWinCount() {
        return this.midWinCount;
    }

    public String getUnderPercent() {
        return this.underPercent;
    }

    public int getUnderTotalCount() {
        return this.underTotalCount;
    }

    public int getUnderWinCount() {
        return this.underWinCount;
    }

    public String getUpPercent() {
        return this.upPercent;
    }

    public int getUpTotalCount() {
        return this.upTotalCount;
    }

    public int getUpWinCount() {
        return this.upWinCount;
    }

    public void setMidPercent(String midPercent) {
        this.midPercent = midPercent;
    }

    public void setMidTotalCount(int midTotalCount) {
        this.midTotalCount = midTotalCount;
    }

    public void setMidWinCount(int midWinCount) {
        this.midWinCount = midWinCount;
    }

    public void setUnderPercent(String underPercent) {
        this.underPercent = underPercent;
    }

    public void setUnderTotalCount(int underTotalCount) {
        this.underTotalCount = underTotalCount;
    }

    public void setUnderWinCount(int underWinCount) {
        this.underWinCount = underWinCount;
    }

    public void setUpPercent(String upPercent) {
        this.upPercent = upPercent;
    }

    public void setUpTotalCount(int upTotalCount) {
        this.upTotalCount = upTotalCount;
    }

    public void setUpWinCount(int upWinCount) {
        this.upWinCount = upWinCount;
    }
}
