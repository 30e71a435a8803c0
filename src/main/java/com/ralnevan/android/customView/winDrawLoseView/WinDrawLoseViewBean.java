/*
 * Holds one badge of WinDrawLoseView: its label and background color resource, set by parseData or
 * a caller, and the centre and size that onMeasure writes back for onDraw to read.
 */
package com.ralnevan.android.customView.winDrawLoseView;

import android.graphics.Bitmap;

import androidx.annotation.Keep;

@Keep
public class WinDrawLoseViewBean {
    public String data;
    /**
     * Set by onMeasure; zero until the first measure pass.
     */
    public float cx;
    public float cy;
    public float width;
    public float heigth;
    public Bitmap bgBitmap;
    /**
     * A color resource id, not a color; 0 makes the view skip the entry in both measuring and
     * drawing.
     */
    public int bgColor;
    public int textColor;
    public int bgDrawable;

    public Bitmap getBgBitmap() {
        return bgBitmap;
    }

    public void setBgBitmap(Bitmap bgBitmap) {
        this.bgBitmap = bgBitmap;
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public int getBgDrawable() {
        return bgDrawable;
    }

    public void setBgDrawable(int bgDrawable) {
        this.bgDrawable = bgDrawable;
    }

    public float getCx() {
        return cx;
    }

    public void setCx(float cx) {
        this.cx = cx;
    }

    public float getCy() {
        return cy;
    }

    public void setCy(float cy) {
        this.cy = cy;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public float getHeigth() {
        return heigth;
    }

    public void setHeigth(float heigth) {
        this.heigth = heigth;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }
}
