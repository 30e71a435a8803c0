/*
 * Holds one comparison row: a stat name, the home and away values and a unit. All four are
 * Strings, so they are shown as received and no arithmetic is done here.
 */
package com.ralnevan.android.module.match.detail.skill.bean;

import androidx.annotation.Keep;

@Keep
public class SkillStatsBean {
    public String name;
    public String awayTeamValue;
    public String homeTeamValue;
    public String unit;

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAwayTeamValue() {
        return awayTeamValue;
    }

    public void setAwayTeamValue(String awayTeamValue) {
        this.awayTeamValue = awayTeamValue;
    }

    public String getHomeTeamValue() {
        return homeTeamValue;
    }

    public void setHomeTeamValue(String homeTeamValue) {
        this.homeTeamValue = homeTeamValue;
    }
}
