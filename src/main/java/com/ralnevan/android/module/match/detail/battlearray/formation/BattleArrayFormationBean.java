/*
 * Holds the formation data of one match for both sides as plain serializable fields, each with a
 * getter and setter that only read or assign it. Every home field has an away counterpart of the
 * same type: card, substitution and goal entries as lists of the sibling beans, a formation
 * string, the starters as a list of lists of FormationPlayerBean, and a team id. @Keep stops code
 * shrinking from removing or renaming the members, so reflective mappers and Java serialization
 * see the same field names.
 */
package com.ralnevan.android.module.match.detail.battlearray.formation;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one lets a deserializer create an
 * instance and fill the fields afterwards.
 */
@Keep
public class BattleArrayFormationBean implements Serializable {
    public List<FormationCardBean> awayCard;

    public List<FormationChangerBean> awayChanger;

    public String awayFormation;

    public List<FormationGoalsBean> awayGoals;

    /**
     * Starters are nested one level deeper than the other lists, so callers iterate the outer list
     * and then each inner list; either level may be null or empty, as nothing here checks.
     */
    public List<List<FormationPlayerBean>> awayStarter;

    public String awayTeamId;

    public List<FormationCardBean> homeCard;

    public List<FormationChangerBean> homeChanger;

    public String homeFormation;

    public List<FormationGoalsBean> homeGoals;

    public List<List<FormationPlayerBean>> homeStarter;

    public String homeTeamId;

    /**
     * Kept as a String rather than a boolean, so callers compare its text, and it stays null when
     * never set.
     */
    public String isCurrentMatch;

    /**
     * Identifier for the whole payload; each goal entry also carries its own matchId.
     */
    public String matchId;

    public List<FormationCardBean> getAwayCard() {
        return this.awayCard;
    }

    public List<FormationChangerBean> getAwayChanger() {
        return this.awayChanger;
    }

    public String getAwayFormation() {
        return this.awayFormation;
    }

    public List<FormationGoalsBean> getAwayGoals() {
        return this.awayGoals;
    }

    public List<List<FormationPlayerBean>> getAwayStarter() {
        return this.awayStarter;
    }

    public String getAwayTeamId() {
        return this.awayTeamId;
    }

    public List<FormationCardBean> getHomeCard() {
        return this.homeCard;
    }

    public List<FormationChangerBean> getHomeChanger() {
        return this.homeChanger;
    }

    public String getHomeFormation() {
        return this.homeFormation;
    }

    public List<FormationGoalsBean> getHomeGoals() {
        return this.homeGoals;
    }

    public List<List<FormationPlayerBean>> getHomeStarter() {
        return this.homeStarter;
    }

    public String getHomeTeamId() {
        return this.homeTeamId;
    }

    public String getIsCurrentMatch() {
        return this.isCurrentMatch;
    }

    public String getMatchId() {
        return this.matchId;
    }

    public void setAwayCard( List<FormationCardBean> awayCard) {
        this.awayCard = awayCard;
    }

    public void setAwayChanger( List<FormationChangerBean> awayChanger) {
        this.awayChanger = awayChanger;
    }

    public void setAwayFormation( String awayFormation) {
        this.awayFormation = awayFormation;
    }

    public void setAwayGoals( List<FormationGoalsBean> awayGoals) {
        this.awayGoals = awayGoals;
    }

    public void setAwayStarter( List<List<FormationPlayerBean>> awayStarter) {
        this.awayStarter = awayStarter;
    }

    public void setAwayTeamId( String awayTeamId) {
        this.awayTeamId = awayTeamId;
    }

    public void setHomeCard( List<FormationCardBean> homeCard) {
        this.homeCard = homeCard;
    }

    public void setHomeChanger( List<FormationChangerBean> homeChanger) {
        this.homeChanger = homeChanger;
    }

    public void setHomeFormation( String homeFormation) {
        this.homeFormation = homeFormation;
    }

    public void setHomeGoals( List<FormationGoalsBean> homeGoals) {
        this.homeGoals = homeGoals;
    }

    public void setHomeStarter( List<List<FormationPlayerBean>> homeStarter) {
        this.homeStarter = homeStarter;
    }

    public void setHomeTeamId( String homeTeamId) {
        this.homeTeamId = homeTeamId;
    }

    public void setIsCurrentMatch( String isCurrentMatch) {
        this.isCurrentMatch = isCurrentMatch;
    }

    public void setMatchId( String matchId) {
        this.matchId = matchId;
    }
}
