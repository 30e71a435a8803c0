/*
 * Carries the live state of one football match: time, status, scores, card counts and source, all
 * as public strings. Its getters and setters only read or write the field of the same name. Its
 * fields overlap with DataFootballMatchBaseInfoBean, but the red-card fields use different names,
 * and unlike that class it does not implement Serializable.
 */
package com.ralnevan.android.module.match.detail;

import androidx.annotation.Keep;

@Keep
public class DataFootballMatchLiveInfoBean {
    /**
     * Every field is a String defaulting to null, and values are stored as received, with no
     * parsing of times, minutes or scores.
     */
    public String matchId;
    public String matchTime;
    public String minutes;
    public String statusName;
    public String statusCode;
    public String matchStatus;
    public String matchScore;
    public String isReverse;
    public String coolMinutes;
    public String matchInProgress;
    public String halfScore;
    /**
     * These score names are the same as in DataFootballMatchBaseInfoBean, so those values can be
     * copied field for field.
     */
    public String score90;
    public String scoreAP;
    public String scoreFT;
    public String scoreOT;
    public String source;

    /**
     * The red-card names differ from DataFootballMatchBaseInfoBean: awayRed and homeRedCount here,
     * versus awayRedCards and homeRedCards there. The yellow-card names match, so copying between
     * the two beans must map the red-card fields by hand.
     */
    public String awayRed;
    public String awayYellowCards;
    public String homeRedCount;
    public String homeYellowCards;

    public String getAwayRed() {
        return awayRed;
    }

    public void setAwayRed(String awayRed) {
        this.awayRed = awayRed;
    }

    public String getAwayYellowCards() {
        return awayYellowCards;
    }

    public void setAwayYellowCards(String awayYellowCards) {
        this.awayYellowCards = awayYellowCards;
    }

    public String getHomeRedCount() {
        return homeRedCount;
    }

    public void setHomeRedCount(String homeRedCount) {
        this.homeRedCount = homeRedCount;
    }

    public String getHomeYellowCards() {
        return homeYellowCards;
    }

    public void setHomeYellowCards(String homeYellowCards) {
        this.homeYellowCards = homeYellowCards;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    public String getMinutes() {
        return minutes;
    }

    public void setMinutes(String minutes) {
        this.minutes = minutes;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getMatchStatus() {
        return matchStatus;
    }

    public void setMatchStatus(String matchStatus) {
        this.matchStatus = matchStatus;
    }

    public String getMatchScore() {
        return matchScore;
    }

    public void setMatchScore(String matchScore) {
        this.matchScore = matchScore;
    }

    public String getIsReverse() {
        return isReverse;
    }

    public void setIsReverse(String isReverse) {
        this.isReverse = isReverse;
    }

    public String getCoolMinutes() {
        return coolMinutes;
    }

    public void setCoolMinutes(String coolMinutes) {
        this.coolMinutes = coolMinutes;
    }

    public String getMatchInProgress() {
        return matchInProgress;
    }

    public void setMatchInProgress(String matchInProgress) {
        this.matchInProgress = matchInProgress;
    }

    public String getHalfScore() {
        return halfScore;
    }

    public void setHalfScore(String halfScore) {
        this.halfScore = halfScore;
    }

    public String getScore90() {
        return score90;
    }

    public void setScore90(String score90) {
        this.score90 = score90;
    }

    public String getScoreAP() {
        return scoreAP;
    }

    public void setScoreAP(String scoreAP) {
        this.scoreAP = scoreAP;
    }

    public String getScoreFT() {
        return scoreFT;
    }

    public void setScoreFT(String scoreFT) {
        this.scoreFT = scoreFT;
    }

    public String getScoreOT() {
        return scoreOT;
    }

    public void setScoreOT(String scoreOT) {
        this.scoreOT = scoreOT;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
