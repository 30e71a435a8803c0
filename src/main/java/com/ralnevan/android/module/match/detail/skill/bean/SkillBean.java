/*
 * Groups all skill data for one match: three lists of named home-versus-away stat rows, the attack
 * and defence averages, and the radar block. SkillViewModel publishes the whole object through
 * skillData.
 */
package com.ralnevan.android.module.match.detail.skill.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class SkillBean {
    /**
     * Each list is null until it is set; its rows share the SkillStatsBean shape of a name, two
     * values and a unit.
     */
    public List<SkillStatsBean> halfFullFeatures;
    public List<SkillStatsBean> pasCtrStats;
    public List<SkillStatsBean> attDefFeatures;
    public SkillAttDefStatsBean attDefStats;
    /**
     * SkillViewModel copies the two team percentages out of this only when it is non-null.
     */
    public SkillRadarBean radar;

    public List<SkillStatsBean> getHalfFullFeatures() {
        return halfFullFeatures;
    }

    public void setHalfFullFeatures(List<SkillStatsBean> halfFullFeatures) {
        this.halfFullFeatures = halfFullFeatures;
    }

    public List<SkillStatsBean> getPasCtrStats() {
        return pasCtrStats;
    }

    public void setPasCtrStats(List<SkillStatsBean> pasCtrStats) {
        this.pasCtrStats = pasCtrStats;
    }

    public List<SkillStatsBean> getAttDefFeatures() {
        return attDefFeatures;
    }

    public void setAttDefFeatures(List<SkillStatsBean> attDefFeatures) {
        this.attDefFeatures = attDefFeatures;
    }

    public SkillAttDefStatsBean getAttDefStats() {
        return attDefStats;
    }

    public void setAttDefStats(SkillAttDefStatsBean attDefStats) {
        this.attDefStats = attDefStats;
    }

    public SkillRadarBean getRadar() {
        return radar;
    }

    public void setRadar(SkillRadarBean radar) {
        this.radar = radar;
    }
}
