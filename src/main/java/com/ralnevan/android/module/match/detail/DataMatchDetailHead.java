/*
 * Holds the header data of a match detail screen as a data-binding observable. Each setter stores
 * its value and calls notifyPropertyChanged with that property's id so bound views refresh.
 * setMatchTimestamp is the exception and only stores the value. The fields are public, so a direct
 * write skips the setter and notifies no view.
 */
package com.ralnevan.android.module.match.detail;

import androidx.annotation.Keep;
import androidx.databinding.BaseObservable;

@Keep
public class DataMatchDetailHead extends BaseObservable {

    /**
     * CharSequence rather than String, so title and statusText can carry styled spans as well as
     * plain text.
     */
    public CharSequence title;
    public CharSequence statusText;
    public String homeTeamName;
    public String awayTeamName;
    public String homeTeamIcon;
    public String awayTeamIcon;
    public String scoreHalf;
    public String score;
    public String minutes;
    public String matchTime;
    public long matchTimestamp;
    /**
     * Holds one of the STATUS_ codes below by convention, but setStatus stores any int without
     * checking it against them.
     */
    public int status;

    /**
     * Codes for the status field: 0 when unknown, then not started, ongoing and finished.
     */
    public static final int STATUS_UNKNOWN = 0;
    public static final int STATUS_NOT_START = 1;
    public static final int STATUS_ONGOING = 2;
    public static final int STATUS_FINISH = 3;

    public DataMatchDetailHead() {
    }

    public String getHomeTeamIcon() {
        return homeTeamIcon;
    }

    public void setHomeTeamIcon(String homeTeamIcon) {
        this.homeTeamIcon = homeTeamIcon;
        // Each setter passes its own property id, so only views bound to that field rebind. The id
        // has to match the binding id generated for the property, or the wrong views refresh.
        notifyPropertyChanged(11);
    }

    public String getAwayTeamIcon() {
        return awayTeamIcon;
    }

    public void setAwayTeamIcon(String awayTeamIcon) {
        this.awayTeamIcon = awayTeamIcon;
        notifyPropertyChanged(29);
    }

    public String getScoreHalf() {
        return scoreHalf;
    }

    public void setScoreHalf(String scoreHalf) {
        this.scoreHalf = scoreHalf;
        notifyPropertyChanged(36);
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
        notifyPropertyChanged(13);
    }

    public String getMinutes() {
        return minutes;
    }

    public void setMinutes(String minutes) {
        this.minutes = minutes;
        notifyPropertyChanged(24);
    }

    public String getMatchTime() {
        return matchTime;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
        notifyPropertyChanged(27);
    }

    public long getMatchTimestamp() {
        return matchTimestamp;
    }

    public void setMatchTimestamp(long matchTimestamp) {
        // Unlike the other setters, this one sends no change notification, so a view bound to
        // matchTimestamp won't refresh when only it changes.
        this.matchTimestamp = matchTimestamp;
    }

    public String getAwayTeamName() {
        return awayTeamName;
    }

    public void setAwayTeamName(String awayTeamName) {
        this.awayTeamName = awayTeamName;
        notifyPropertyChanged(35);
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public void setHomeTeamName(String homeTeamName) {
        this.homeTeamName = homeTeamName;
        notifyPropertyChanged(73);
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(40);
    }

    public CharSequence getTitle() {
        return title;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
        notifyPropertyChanged(45);
    }

    public CharSequence getStatusText() {
        return statusText;
    }

    public void setStatusText(CharSequence statusText) {
        this.statusText = statusText;
        notifyPropertyChanged(71);
    }
}
