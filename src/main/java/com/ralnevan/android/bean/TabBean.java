package com.ralnevan.android.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * A league tab of the live and data pages. fixation 1 pins the tab; defaultStatus 1 shows it
 * before the user has chosen. multiTournamentIds, when set, is a comma list used instead of
 * tournamentId. Tabs are equal when their tournament ids are. Parcelable, so a tab page gets its
 * tab through the fragment arguments.
 */
public class TabBean implements Parcelable {
    public String channelName;
    public String tournamentId;
    public String multiTournamentIds;
    public int fixation;
    public int defaultStatus;

    public String getChannelName() {
        return channelName;
    }

    public String getTournamentId() {
        return tournamentId;
    }

    public String getMultiTournamentIds() {
        return multiTournamentIds;
    }

    public int getFixation() {
        return fixation;
    }

    public int getDefaultStatus() {
        return defaultStatus;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TabBean && TextUtils.equals(((TabBean) o).tournamentId, tournamentId);
    }

    @Override
    public int hashCode() {
        return tournamentId == null ? 0 : tournamentId.hashCode();
    }

    public TabBean() {
    }

    protected TabBean(Parcel in) {
        channelName = in.readString();
        tournamentId = in.readString();
        multiTournamentIds = in.readString();
        fixation = in.readInt();
        defaultStatus = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(channelName);
        dest.writeString(tournamentId);
        dest.writeString(multiTournamentIds);
        dest.writeInt(fixation);
        dest.writeInt(defaultStatus);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TabBean> CREATOR = new Creator<TabBean>() {
        @Override
        public TabBean createFromParcel(Parcel in) {
            return new TabBean(in);
        }

        @Override
        public TabBean[] newArray(int size) {
            return new TabBean[size];
        }
    };
}
