/*
 * Holds the radar chart rows plus each team's overall percentage as text.
 */
package com.ralnevan.android.module.match.detail.skill.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class SkillRadarBean {

    public List<SkillStatsBean> items;
    public String awayTeamPercent;
    /**
     * SkillViewModel copies this and awayTeamPercent into homePercent and awayPercent, which
     * otherwise keep their initial "0".
     */
    public String homeTeamPercent;

    public String getAwayTeamPercent() {
        return awayTeamPercent;
    }

    public void setAwayTeamPercent(String awayTeamPercent) {
        this.awayTeamPercent = awayTeamPercent;
    }

    public String getHomeTeamPercent() {
        return homeTeamPercent;
    }

    public void setHomeTeamPercent(String homeTeamPercent) {
        this.homeTeamPercent = homeTeamPercent;
    }

    public List<SkillStatsBean> getItems() {
        return items;
    }

    public void setItems(List<SkillStatsBean> items) {
        this.items = items;
    }
}
