package com.ralnevan.android.bean;

/**
 * A channel of the Find page. Type 2 is the account page; fixation 1 pins the channel and
 * defaultStatus 1 shows it before the user has chosen. Channels are equal when their channel ids
 * are.
 */
public class MatchTypeBean {
    public int channelId;
    public String channelName;
    public int type;
    public int lotteryId;
    public String imgUrl;
    public int fixation;
    public int defaultStatus;

    public int getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public int getType() {
        return type;
    }

    public int getLotteryId() {
        return lotteryId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getFixation() {
        return fixation;
    }

    public int getDefaultStatus() {
        return defaultStatus;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MatchTypeBean && ((MatchTypeBean) o).channelId == channelId;
    }

    @Override
    public int hashCode() {
        return channelId;
    }
}
