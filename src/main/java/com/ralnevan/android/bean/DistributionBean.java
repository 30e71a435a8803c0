/*
 * One slice of a count distribution. The count, label and colour resource id are fixed by the
 * constructor, and percent is set afterwards through setPercent.
 */
package com.ralnevan.android.bean;

import androidx.annotation.Keep;

@Keep
public class DistributionBean {
    /**
     * 次数
     */
    public int number;
    /**
     * 标记
     */
    public String label;
    /**
     * 颜色
     */
    public int colorId;
    /**
     * Not derived from number here: it stays 0.0 until setPercent is called, and the caller
     * decides its scale.
     */
    public double percent;

    public DistributionBean(int number, String label, int colorId) {
        this.number = number;
        this.label = label;
        this.colorId = colorId;
    }


    public int getColorId() {
        return colorId;
    }

    public void setColorId(int colorId) {
        this.colorId = colorId;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public double getPercent() {
        return percent;
    }

    public void setPercent(double percent) {
        this.percent = percent;
    }
}
