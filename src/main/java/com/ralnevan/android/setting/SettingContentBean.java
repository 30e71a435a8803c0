package com.ralnevan.android.setting;

/**
 * The parsed content of SettingBean; exponent "1" switches the exponent feature on.
 */
public class SettingContentBean {

    public String exponent;

    public String getExponent() {
        return exponent;
    }

    public void setExponent(String exponent) {
        this.exponent = exponent;
    }
}
