// Stand-in for PlayerBase (com.kk.taurus.playerbase), which no registry serves.
// OnReceiverEventListener: events the covers send (notifyReceiverEvent) to the player's owner.
package com.kk.taurus.playerbase.receiver;

import android.os.Bundle;

public interface OnReceiverEventListener {
    void onReceiverEvent(int eventCode, Bundle bundle);
}
