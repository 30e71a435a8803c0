/*
 * Describes one ring slice: the caller supplies its share of the whole, a slice color resource id,
 * a text color resource id and the label text. MagicPieView.setEntities then writes the start and
 * sweep angles in degrees and a vertical label shift, which the drawing methods read.
 */
package com.ralnevan.android.customView.sj;

import androidx.annotation.Keep;

@Keep
public class PieEntity {
    public int startAngle;
    public int sweepAngle;
    /**
     * A fraction of 1; e.g. 0.25 becomes a 90-degree sweep.
     */
    public double count;
    public String des;
    public int colorResource;
    public int textColorResource;
    /**
     * Extra pixels the label is moved up or down; it stays 0 until setEntities finds the label
     * crowded.
     */
    public int offsetY;

    public PieEntity(double count, int colorResource, int textColorResource, String des) {
        this.count = count;
        this.colorResource = colorResource;
        this.textColorResource = textColorResource;
        this.des = des;
    }


    public int getColorResource() {
        return colorResource;
    }

    public double getCount() {
        return count;
    }

    public String getDes() {
        return des;
    }

    public int getOffsetY() {
        return offsetY;
    }

    public int getStartAngle() {
        return startAngle;
    }

    public int getSweepAngle() {
        return sweepAngle;
    }

    public int getTextColorResource() {
        return textColorResource;
    }

    public void setColorResource(int colorResource) {
        this.colorResource = colorResource;
    }

    public void setCount(double count) {
        this.count = count;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }

    public void setStartAngle(int startAngle) {
        this.startAngle = startAngle;
    }

    public void setSweepAngle(int sweepAngle) {
        this.sweepAngle = sweepAngle;
    }

    public void setTextColorResource(int textColorResource) {
        this.textColorResource = textColorResource;
    }
}
