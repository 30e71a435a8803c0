package com.ralnevan.android.customView.odds.bean;

/**
 * A point of a folding (line) chart in view pixels, with the axis labels drawn at its height.
 */
public class FoldingMapPointBean {
    public float x;
    public float y;
    public String leftText;
    public String rightText;

    public FoldingMapPointBean(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public String getLeftText() {
        return leftText;
    }

    public void setLeftText(String leftText) {
        this.leftText = leftText;
    }

    public String getRightText() {
        return rightText;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
    }
}
