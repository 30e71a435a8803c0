/*
 * Holds one pie slice: an int color, a float value and a display name, all set by the constructor
 * and replaceable through setters without checks.
 */
package com.ralnevan.android.customView.odds.bean;

import androidx.annotation.Keep;

@Keep
public class PieBean {
    public int color;
    public float data;
    public String name;

    public PieBean(int color, float data, String name) {
        this.color = color;
        this.data = data;
        this.name = name;
    }

    public int getColor() {
        return color;
    }

    public float getData() {
        return data;
    }

    public String getName() {
        return name;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setData(float data) {
        this.data = data;
    }

    public void setName(String name) {
        this.name = name;
    }
}
