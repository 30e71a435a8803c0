// Stand-in for PlayerBase (com.kk.taurus.playerbase), which no registry serves.
package com.kk.taurus.playerbase.receiver;

public interface PlayerStateGetter {
    int getState();

    boolean isBuffering();
}
