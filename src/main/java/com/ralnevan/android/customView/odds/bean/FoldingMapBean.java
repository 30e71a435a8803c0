/*
 * Holds one chart series as plain public fields: an int code, a boxed color that may be null, its
 * values as strings, and optional lists of point beans, draw, lose and win strings, and floats.
 * Getters and setters pass the references straight through with no checks.
 */
package com.ralnevan.android.customView.odds.bean;

import androidx.annotation.Keep;

import java.util.List;

/**
 * Keeps this class and its members in place under their own names when the code is shrunk.
 */
@Keep
public class FoldingMapBean  {

    public int code;
    public Integer color;
    public List<String> data;
    /**
     * This and the four lists below stay null until their setters are called, because neither
     * constructor fills them.
     */
    public List<FoldingMapPointBean> points;
    public List<String> drawData;
    public List<String> loseData;
    public List<String> winData;
    public List<Float> dataFloat;

    public FoldingMapBean(int code, Integer color, List<String> data) {
        this.code = code;
        this.color = color;
        this.data = data;
    }

    /**
     * The int color is boxed into color, and code keeps its default of 0.
     */
    public FoldingMapBean(int color, List<String> data) {
        this.color = color;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public Integer getColor() {
        return color;
    }

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }

    public List<FoldingMapPointBean> getPoints() {
        return points;
    }

    public void setPoints(List<FoldingMapPointBean> points) {
        this.points = points;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setColor(Integer color) {
        this.color = color;
    }

    public List<String> getDrawData() {
        return drawData;
    }

    public void setDrawData(List<String> drawData) {
        this.drawData = drawData;
    }

    public List<String> getLoseData() {
        return loseData;
    }

    public void setLoseData(List<String> loseData) {
        this.loseData = loseData;
    }

    public List<String> getWinData() {
        return winData;
    }

    public void setWinData(List<String> winData) {
        this.winData = winData;
    }

    public List<Float> getDataFloat() {
        return dataFloat;
    }

    public void setDataFloat(List<Float> dataFloat) {
        this.dataFloat = dataFloat;
    }
}
