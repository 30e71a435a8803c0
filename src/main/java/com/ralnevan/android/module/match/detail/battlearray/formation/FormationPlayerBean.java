/*
 * Describes one starting player: id, name, shirt number, position and location strings, a card
 * type, a goal count, the side, and details of the player who replaced this one. Fields are public
 * with plain getters and setters, and the class is serializable and kept from shrinking.
 */
package com.ralnevan.android.module.match.detail.battlearray.formation;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class FormationPlayerBean implements Serializable {
    /**
     * Boxed, so it stays null when unset, unlike the int fields below, which default to 0 and
     * cannot tell absent from zero.
     */
    public Integer cardType;

    public String changePlayerShirtNum;

    public String changePlayerTime;

    /**
     * A String, so the count arrives as text and must be parsed before comparing.
     */
    public String goalNum;

    /**
     * Primitive, so an unset side reads as 0.
     */
    public int homeOrAway;

    public String loc;

    public String pId;

    public String pName;

    public int pNum;

    public String pos;

    public Integer getCardType() {
        return this.cardType;
    }

    public String getChangePlayerShirtNum() {
        return this.changePlayerShirtNum;
    }

    public String getChangePlayerTime() {
        return this.changePlayerTime;
    }

    public String getGoalNum() {
        return this.goalNum;
    }

    public int getHomeOrAway() {
        return this.homeOrAway;
    }

    public String getLoc() {
        return this.loc;
    }

    public String getPId() {
        return this.pId;
    }

    public String getPName() {
        return this.pName;
    }

    public int getPNum() {
        return this.pNum;
    }

    public String getPos() {
        return this.pos;
    }

    public void setCardType( Integer cardType) {
        this.cardType = cardType;
    }

    public void setChangePlayerShirtNum( String changePlayerShirtNum) {
        this.changePlayerShirtNum = changePlayerShirtNum;
    }

    public void setChangePlayerTime( String changePlayerTime) {
        this.changePlayerTime = changePlayerTime;
    }

    public void setGoalNum( String goalNum) {
        this.goalNum = goalNum;
    }

    public void setHomeOrAway(int homeOrAway) {
        this.homeOrAway = homeOrAway;
    }

    public void setLoc( String loc) {
        this.loc = loc;
    }

    public void setPId( String pId) {
        this.pId = pId;
    }

    public void setPName( String pName) {
        this.pName = pName;
    }

    public void setPNum(int pNum) {
        this.pNum = pNum;
    }

    public void setPos( String pos) {
        this.pos = pos;
    }
}
