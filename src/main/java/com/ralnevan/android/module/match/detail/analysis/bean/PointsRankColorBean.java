package com.ralnevan.android.module.match.detail.analysis.bean;

import androidx.annotation.Keep;

/**
 * A zone colour of the points table and what it means.
 */
@Keep
public class PointsRankColorBean {
    public String colorCode;
    public String colorDesc;

    public String getColorCode() {
        return colorCode;
    }

    public String getColorDesc() {
        return colorDesc;
    }
}
