// Stand-in for PlayerBase (com.kk.taurus.playerbase), which no registry serves.
// BaseInternalPlayer: the base of player implementations; keeps the state and sends the events.
package com.kk.taurus.playerbase.player;

import android.os.Bundle;

import com.kk.taurus.playerbase.event.OnErrorEventListener;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;

public abstract class BaseInternalPlayer implements IPlayer {
    private int state = STATE_IDLE;
    private OnPlayerEventListener onPlayerEventListener;
    private OnErrorEventListener onErrorEventListener;

    @Override
    public final void setOnPlayerEventListener(OnPlayerEventListener listener) {
        onPlayerEventListener = listener;
    }

    @Override
    public final void setOnErrorEventListener(OnErrorEventListener listener) {
        onErrorEventListener = listener;
    }

    @Override
    public final int getState() {
        return state;
    }

    /** Sets the state and reports it as PLAYER_EVENT_ON_STATUS_CHANGE. */
    protected final void updateStatus(int status) {
        state = status;
        Bundle bundle = new Bundle();
        bundle.putInt("int_data", status);
        submitPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_STATUS_CHANGE, bundle);
    }

    protected final void submitPlayerEvent(int eventCode, Bundle bundle) {
        if (onPlayerEventListener != null) onPlayerEventListener.onPlayerEvent(eventCode, bundle);
    }

    protected final void submitErrorEvent(int eventCode, Bundle bundle) {
        if (onErrorEventListener != null) onErrorEventListener.onErrorEvent(eventCode, bundle);
    }
}
