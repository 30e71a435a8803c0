/*
 * Parcelable value holder for one match's teams, times, status and scores, passed as an intent
 * extra by MiriNoAssistantActivity.start. writeToParcel and the Parcel constructor handle the same
 * eleven strings in one fixed order, which differs from the field declaration order. A new field
 * must be written and read at the same position in both, or every later value lands in the wrong
 * field.
 */
package com.ralnevan.android.module.mirino.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * Stops the code shrinker from removing or renaming the class and its members.
 */
@Keep
public class ExternalMatchDataBean implements Parcelable {
    public String awayTeamId;
    public String awayTeamName;
    public String coolMinutes;
    public String HalfScore;
    public String homeTeamId;
    public String homeTeamName;
    public String matchScore;
    public String matchTime;
    public String statusCode;
    public String statusName;
    public String uniqueTournamentName;

    /**
     * Empty constructor for building an instance through the public fields or setters.
     */
    public ExternalMatchDataBean() {
    }

    /**
     * Reads strings in exactly the order writeToParcel writes them. A null written string comes
     * back as null.
     */
    public ExternalMatchDataBean(Parcel in) {
        homeTeamId = in.readString();
        awayTeamId = in.readString();
        matchTime = in.readString();
        homeTeamName = in.readString();
        awayTeamName = in.readString();
        statusCode = in.readString();
        coolMinutes = in.readString();
        statusName = in.readString();
        matchScore = in.readString();
        HalfScore = in.readString();
        uniqueTournamentName = in.readString();
    }

    /**
     * Parcelable requires a static field named CREATOR. Android calls it to rebuild the bean from
     * the intent.
     */
    public static final Creator<ExternalMatchDataBean> CREATOR = new Creator<ExternalMatchDataBean>() {
        @Override
        public ExternalMatchDataBean createFromParcel(Parcel in) {
            return new ExternalMatchDataBean(in);
        }

        @Override
        public ExternalMatchDataBean[] newArray(int size) {
            // Returns an array of nulls that the caller fills.
            return new ExternalMatchDataBean[size];
        }
    };

    public String getAwayTeamId() {
        return awayTeamId;
    }

    public String getAwayTeamName() {
        return awayTeamName;
    }

    public String getCoolMinutes() {
        return coolMinutes;
    }

    /**
     * Getter and setter for the field HalfScore, whose capital first letter is kept as declared.
     */
    public String getHalfScore() {
        return HalfScore;
    }

    public String getHomeTeamId() {
        return homeTeamId;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public String getMatchScore() {
        return matchScore;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setAwayTeamId(String awayTeamId) {
        this.awayTeamId = awayTeamId;
    }

    public void setAwayTeamName(String awayTeamName) {
        this.awayTeamName = awayTeamName;
    }

    public void setCoolMinutes(String coolMinutes) {
        this.coolMinutes = coolMinutes;
    }

    public void setHalfScore(String halfScore) {
        HalfScore = halfScore;
    }

    public void setHomeTeamId(String homeTeamId) {
        this.homeTeamId = homeTeamId;
    }

    public void setHomeTeamName(String homeTeamName) {
        this.homeTeamName = homeTeamName;
    }

    public void setMatchScore(String matchScore) {
        this.matchScore = matchScore;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getUniqueTournamentName() {
        return uniqueTournamentName;
    }

    public void setUniqueTournamentName(String uniqueTournamentName) {
        this.uniqueTournamentName = uniqueTournamentName;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(homeTeamId);
        dest.writeString(awayTeamId);
        dest.writeString(matchTime);
        dest.writeString(homeTeamName);
        dest.writeString(awayTeamName);
        dest.writeString(statusCode);
        dest.writeString(coolMinutes);
        dest.writeString(statusName);
        dest.writeString(matchScore);
        dest.writeString(HalfScore);
        dest.writeString(uniqueTournamentName);
    }
}
