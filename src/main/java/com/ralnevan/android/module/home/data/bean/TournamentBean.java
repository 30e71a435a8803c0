/*
 * Models a four-level tournament tree: a TournamentBean lists AllTournament groups, each holds
 * AreaTournament regions, each region holds CountryTournament entries, and each country holds
 * CountryChildTournament leaves. The two lowest levels implement Parcelable, so entries at those
 * levels can be written to and read from an Android Parcel, while the upper levels are plain
 * holders. Several getters are named differently from their fields, for example getId returns tId,
 * so callers go through the getter names shown here.
 */
package com.ralnevan.android.module.home.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import app.api.ApiUrls;

import java.util.ArrayList;

@Keep
public class TournamentBean {
    public ArrayList<AllTournament> ssTournamentLibs;

    public ArrayList<AllTournament> getSsTournamentLibs() {
        return ssTournamentLibs;
    }

    public void setSsTournamentLibs(ArrayList<AllTournament> ssTournamentLibs) {
        this.ssTournamentLibs = ssTournamentLibs;
    }

    //赛事
    @Keep
    public static class AllTournament {
        public String tId;//这条的标识
        public String tName;//这条的每个标识名字
        public String tag;//这条的动画标识
        //分列表数据
        public ArrayList<AreaTournament> data;

        public void settId(String tId) {
            this.tId = tId;
        }

        public void settName(String tName) {
            this.tName = tName;
        }

        /**
         * Returns tId; the setter keeps the field name as settId, so the getter and setter names
         * do not match.
         */
        public String getId() {
            return tId;
        }

        public String getName() {
            return tName;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setData(ArrayList<AreaTournament> data) {
            this.data = data;
        }

        public ArrayList<AreaTournament> getData() {
            return data;
        }
    }

    // 区域
    @Keep
    public static class AreaTournament {
        public String cId;//区域标识
        public String cName;//区域名字
        //国家赛事集合
        public ArrayList<CountryTournament> Data;

        public String getcId() {
            return cId;
        }

        public String getcName() {
            return cName;
        }

        public ArrayList<CountryTournament> getData() {
            return Data;
        }

        public void setcId(String cId) {
            this.cId = cId;
        }

        public void setcName(String cName) {
            this.cName = cName;
        }

        /**
         * Assigns the capitalised Data field; the parameter is lower-case data, so no this. prefix
         * is needed.
         */
        public void setData(ArrayList<CountryTournament> data) {
            Data = data;
        }
    }

    // 国家
    @Keep
    public static class CountryTournament implements Parcelable {
        public String nId;
        public String nIso;
        public String nName;
        public ArrayList<CountryChildTournament> Data;

        /**
         * Reads nId, nIso and nName in the same order writeToParcel writes them; changing one
         * order without the other shifts every value. Data is not read, so it stays null in the
         * rebuilt object.
         */
        public CountryTournament(Parcel in) {
            this.nId = in.readString();
            this.nIso = in.readString();
            this.nName = in.readString();
        }

        public CountryTournament() {
        }

        /**
         * Android calls CREATOR to rebuild instances from a Parcel and to allocate arrays of them;
         * Parcelable classes must expose it under this name.
         */
        public static final Creator<CountryTournament> CREATOR = new Creator<CountryTournament>() {
            @Override
            public CountryTournament createFromParcel(Parcel in) {
                return new CountryTournament(in);
            }

            @Override
            public CountryTournament[] newArray(int size) {
                return new CountryTournament[size];
            }
        };

        public String getnId() {
            return nId;
        }

        public String getnIso() {
            return nIso;
        }

        public String getName() {
            return nName;
        }

        public ArrayList<CountryChildTournament> getData() {
            return Data;
        }

        public void setnId(String nId) {
            this.nId = nId;
        }

        public void setnIso(String nIso) {
            this.nIso = nIso;
        }

        public void setnName(String nName) {
            this.nName = nName;
        }

        public void setData(ArrayList<CountryChildTournament> data) {
            Data = data;
        }

        /**
         * Zero declares that the parcel holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes only the three strings; the Data list is not written, so the child list does not
         * survive a parcel round trip.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.nId);
            dest.writeString(this.nIso);
            dest.writeString(this.nName);
        }

    }

    // 赛事
    @Keep
    public static class CountryChildTournament implements Parcelable {
        public String uId;
        public String uName;

        public String getId() {
            return uId;
        }

        public String getName() {
            return uName;
        }

        /**
         * Builds the icon URL from uId on each call using the shared format in ApiUrls.
         */
        public String getTournamentIcon() {
            return String.format(ApiUrls.tournamentIconUrlFormat, uId);
        }

        public CountryChildTournament() {
        }

        /**
         * Reads uId then uName, matching the write order below.
         */
        public CountryChildTournament(Parcel in) {
            uId = in.readString();
            uName = in.readString();
        }

        /**
         * Same contract as the CountryTournament CREATOR, rebuilding through the Parcel
         * constructor.
         */
        public static final Creator<CountryChildTournament> CREATOR = new Creator<CountryChildTournament>() {
            @Override
            public CountryChildTournament createFromParcel(Parcel in) {
                return new CountryChildTournament(in);
            }

            @Override
            public CountryChildTournament[] newArray(int size) {
                return new CountryChildTournament[size];
            }
        };

        public void setuId(String uId) {
            this.uId = uId;
        }

        public void setuName(String uName) {
            this.uName = uName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes uId then uName; the Parcel constructor must read in this order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(uId);
            dest.writeString(uName);
        }
    }

}
