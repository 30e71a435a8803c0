// Stand-in for PlayerBase (com.kk.taurus.playerbase), which no registry serves.
// OnAssistPlayEventHandler: carries out the covers' requests (pause, resume) on the player.
package com.kk.taurus.playerbase.assist;

import android.os.Bundle;

public class OnAssistPlayEventHandler {
    public static final int CODE_REQUEST_PAUSE = -66001;
    public static final int CODE_REQUEST_RESUME = -66003;

    public void onAssistHandle(RelationAssist assist, int eventCode, Bundle bundle) {
        if (eventCode == CODE_REQUEST_PAUSE) {
            assist.pause();
        } else if (eventCode == CODE_REQUEST_RESUME) {
            assist.resume();
        }
    }
}
