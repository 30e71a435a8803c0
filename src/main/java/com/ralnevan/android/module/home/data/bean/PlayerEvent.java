/*
 * Holds two mutable int positions, an event position and a rank title position, set together by
 * the constructor and read or changed one at a time through getters and setters.
 */
package com.ralnevan.android.module.home.data.bean;

import androidx.annotation.Keep;

@Keep
public class PlayerEvent {

    public int eventPosition;
    public int rankTitlePosition;

    public PlayerEvent(int eventPosition, int rankTitlePosition) {
        this.eventPosition = eventPosition;
        this.rankTitlePosition = rankTitlePosition;
    }

    public int getEventPosition() {
        return eventPosition;
    }

    public int getRankTitlePosition() {
        return rankTitlePosition;
    }

    public void setEventPosition(int eventPosition) {
        this.eventPosition = eventPosition;
    }

    public void setRankTitlePosition(int rankTitlePosition) {
        this.rankTitlePosition = rankTitlePosition;
    }
}
