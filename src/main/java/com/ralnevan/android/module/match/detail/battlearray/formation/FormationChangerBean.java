/*
 * Describes one substitution: the incoming and outgoing players by name, shirt number and id, plus
 * a substitution id and the time and injury-time values. Every field is a public String with a
 * getter and setter that only read or assign it, so shirt numbers and minutes arrive as text and
 * must be parsed by callers. The class is serializable and kept from shrinking.
 */
package com.ralnevan.android.module.match.detail.battlearray.formation;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class FormationChangerBean implements Serializable {
    public String inPlayerName;

    public String inPlayerShirtNum;

    public String incomingPlayId;

    /**
     * Stored apart from time, so a display that combines the two must read both; either may be
     * null.
     */
    public String injuryTime;

    public String outPlayerName;

    public String outPlayerShirtNum;

    /**
     * Id of the player leaving, paired with incomingPlayId for the player coming on.
     */
    public String outgoingPlayId;

    public String substitutionId;

    public String time;

    public String getInPlayerName() {
        return this.inPlayerName;
    }

    public String getInPlayerShirtNum() {
        return this.inPlayerShirtNum;
    }

    public String getIncomingPlayId() {
        return this.incomingPlayId;
    }

    public String getInjuryTime() {
        return this.injuryTime;
    }

    public String getOutPlayerName() {
        return this.outPlayerName;
    }

    public String getOutPlayerShirtNum() {
        return this.outPlayerShirtNum;
    }

    public String getOutgoingPlayId() {
        return this.outgoingPlayId;
    }

    public String getSubstitutionId() {
        return this.substitutionId;
    }

    public String getTime() {
        return this.time;
    }

    public void setInPlayerName( String inPlayerName) {
        this.inPlayerName = inPlayerName;
    }

    public void setInPlayerShirtNum( String inPlayerShirtNum) {
        this.inPlayerShirtNum = inPlayerShirtNum;
    }

    public void setIncomingPlayId( String incomingPlayId) {
        this.incomingPlayId = incomingPlayId;
    }

    public void setInjuryTime( String injuryTime) {
        this.injuryTime = injuryTime;
    }

    public void setOutPlayerName( String outPlayerName) {
        this.outPlayerName = outPlayerName;
    }

    public void setOutPlayerShirtNum( String outPlayerShirtNum) {
        this.outPlayerShirtNum = outPlayerShirtNum;
    }

    public void setOutgoingPlayId( String outgoingPlayId) {
        this.outgoingPlayId = outgoingPlayId;
    }

    public void setSubstitutionId( String substitutionId) {
        this.substitutionId = substitutionId;
    }

    public void setTime( String time) {
        this.time = time;
    }
}
