// Stand-in for PlayerBase (com.kk.taurus.playerbase), which no registry serves.
package com.kk.taurus.playerbase.receiver;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class ReceiverGroup implements IReceiverGroup {
    private final Map<String, BaseCover> receivers = new LinkedHashMap<>();
    private final GroupValue groupValue = new GroupValue();

    @Override
    public void addReceiver(String key, BaseCover receiver) {
        // This only stores the cover, unlike PlayerBase, whose addReceiver also binds it and calls
        // onReceiverBind; here bindPlayer does that.
        receivers.put(key, receiver);
    }

    @Override
    public Collection<BaseCover> getReceivers() {
        return new ArrayList<>(receivers.values());
    }

    /** Unbinds every cover and takes its view off the player. */
    @Override
    public void clearReceivers() {
        for (BaseCover cover : getReceivers()) {
            cover.onReceiverUnBind();
            View view = cover.getView();
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        }
        receivers.clear();
    }

    @Override
    public GroupValue getGroupValue() {
        return groupValue;
    }
}
