/*
 * Carries six strings between Android components as a Parcelable: bookmaker, match, lottery, odds
 * type, handicap and an odds list string. writeToParcel writes the fields in one fixed order, and
 * the Parcel constructor reads them back in that same order. CREATOR lets the platform call that
 * constructor when unparcelling.
 */
package com.ralnevan.android.module.match.detail.odds.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class OddsDetailExtra implements Parcelable {
    /**
     * Required by the Parcelable contract; newArray only allocates, so its entries start as null.
     */
    public static final Creator<OddsDetailExtra> CREATOR = new Creator<OddsDetailExtra>() {
        @Override
        public OddsDetailExtra createFromParcel(Parcel in) {
            return new OddsDetailExtra(in);
        }

        @Override
        public OddsDetailExtra[] newArray(int size) {
            return new OddsDetailExtra[size];
        }
    };


    public String bookmakerId;

    public String matchId;

    public String lotteryId;

    public String oddsType;

    public String handicap;

    public String oddsListJson;

    public OddsDetailExtra() {
    }

    /**
     * Reads must follow the order of writeToParcel exactly; a new field must be added at the same
     * position in both, or values land in the wrong fields.
     */
    public OddsDetailExtra(Parcel in) {
        bookmakerId = in.readString();
        matchId = in.readString();
        lotteryId = in.readString();
        oddsType = in.readString();
        handicap = in.readString();
        oddsListJson = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    public String getBookmakerId() {
        return bookmakerId;
    }

    public String getHandicap() {
        return handicap;
    }

    public String getLotteryId() {
        return lotteryId;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getOddsListJson() {
        return oddsListJson;
    }

    public String getOddsType() {
        return oddsType;
    }

    public void setBookmakerId(String bookmakerId) {
        this.bookmakerId = bookmakerId;
    }

    public void setHandicap(String handicap) {
        this.handicap = handicap;
    }

    public void setLotteryId(String lotteryId) {
        this.lotteryId = lotteryId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setOddsListJson(String oddsListJson) {
        this.oddsListJson = oddsListJson;
    }

    public void setOddsType(String oddsType) {
        this.oddsType = oddsType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns it as null, so unset fields survive the
        // round trip.
        dest.writeString(bookmakerId);
        dest.writeString(matchId);
        dest.writeString(lotteryId);
        dest.writeString(oddsType);
        dest.writeString(handicap);
        dest.writeString(oddsListJson);
    }
}
