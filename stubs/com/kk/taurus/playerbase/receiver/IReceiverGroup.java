// Stand-in for PlayerBase (com.kk.taurus.playerbase), which no registry serves.
// IReceiverGroup: the covers of one player by key, and the values they share.
package com.kk.taurus.playerbase.receiver;

import java.util.Collection;

public interface IReceiverGroup {
    void addReceiver(String key, BaseCover receiver);

    Collection<BaseCover> getReceivers();

    void clearReceivers();

    GroupValue getGroupValue();

    interface OnGroupValueUpdateListener {
        /** The keys this listener is told about. */
        String[] filterKeys();

        void onValueUpdate(String key, Object value);
    }
}
