// Stand-in for PlayerBase (com.kk.taurus.playerbase), which no registry serves.
// OnPlayerEventListener: the player's events; the codes the app's covers and players use.
package com.kk.taurus.playerbase.event;

import android.os.Bundle;

public interface OnPlayerEventListener {
    int PLAYER_EVENT_ON_BUFFERING_START = -99010;
    int PLAYER_EVENT_ON_BUFFERING_END = -99011;
    /** Bundle key "int_data": the new IPlayer state. */
    int PLAYER_EVENT_ON_STATUS_CHANGE = -99031;

    void onPlayerEvent(int eventCode, Bundle bundle);
}
