// Stand-in for PlayerBase (com.kk.taurus.playerbase), which no registry serves.
// OnErrorEventListener: the player's errors.
package com.kk.taurus.playerbase.event;

import android.os.Bundle;

public interface OnErrorEventListener {
    void onErrorEvent(int eventCode, Bundle bundle);
}
