package com.ralnevan.android.bean;

import android.text.TextUtils;

/**
 * A league tab of the live and data pages. fixation 1 pins the tab; defaultStatus 1 shows it
 * before the user has chosen. multiTournamentIds, when set, is a comma list used instead of
 * tournamentId. Tabs are equal when their tournament ids are.
 */
public class TabBean {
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
}
