package app.player.ui;

import android.os.Bundle;
import android.view.ViewGroup;

import com.kk.taurus.playerbase.entity.DataSource;
import com.ralnevan.android.App;

import e.h.a.a.a.c_2;
import e.h.a.a.a.f_2;
import e.h.a.a.d.d_2;
import e.h.a.a.d.e_2;
import e.h.a.a.f.b;
import e.h.a.a.i.g_2;
import e.h.a.a.i.l;
import e.h.a.a.i.m;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a player and fans its event, data and state callbacks out to listener lists. The
 * overridable on* hook always runs before the listeners.
 */
public class PlayerManager {

    /**
     * Static, so one flag is shared by every manager.
     */
    public static boolean sBackgroundPlay;
    public f_2 player;
    public e_2 eventListener = (i, bundle) -> {
        onPlayerEvent(i, bundle);
        dispatchEvent(i, bundle);
    };
    public d_2 dataListener = (i, bundle) -> {
        onDataEvent(i, bundle);
        dispatchDataEvent(i, bundle);
    };
    public m stateListener = (i, bundle) -> {
        onStateEvent(i, bundle);
        dispatchStateEvent(i, bundle);
    };
    public List<e_2> eventListeners;
    public List<d_2> dataListeners;
    public List<m> stateListeners;

    public static void setBackgroundPlay(boolean play) {
        sBackgroundPlay = play;
    }

    public static boolean isBackgroundPlay() {
        return sBackgroundPlay;
    }

    public PlayerManager() {
        player = new f_2(App.getInstance().getApplicationContext());
        player.a(new c_2());
        eventListeners = new ArrayList<>();
        dataListeners = new ArrayList<>();
        stateListeners = new ArrayList<>();
        player.reset();
    }

    public void attachContainer(ViewGroup container, boolean attached) {
        player.a(container, attached);
    }

    public void setDataSource(DataSource dataSource) {
        setDataSourceWithAutoPlay(dataSource, false);
    }

    public void setDataSourceWithAutoPlay(DataSource dataSource, boolean autoPlay) {
        // Listeners are registered each time a source is set, so this manager receives callbacks
        // before playback starts.
        registerListeners();
        player.setDataSource(dataSource);
        player.a(autoPlay);
    }

    public void setReceiverGroup(l receiverGroup) {
        player.a(receiverGroup);
    }

    public void addStateListener(m listener) {
        // Duplicate listeners are ignored, so each is notified once per event.
        if (stateListeners.contains(listener)) return;
        stateListeners.add(listener);
    }

    public void putSessionValue(String key, Object value) {
        g_2 sessionGroup = getGroupValue();
        if (sessionGroup != null) {
            sessionGroup.c(key, value);
        }
    }

    public final void registerListeners() {
        player.a(eventListener);
        player.a(dataListener);
        player.a(stateListener);
    }

    /**
     * The listener lists are emptied first, so teardown events reach no outside listener. Then the
     * receiver group and the player are released.
     */
    public void release() {
        eventListeners.clear();
        dataListeners.clear();
        stateListeners.clear();
        l receiverGroup = getReceiverGroup();
        if (receiverGroup != null) {
            receiverGroup.b();
        }
        player.c();
    }

    /**
     * Returns null when no receiver group is attached. putSessionValue then drops the value
     * without error.
     */
    public g_2 getGroupValue() {
        l receiverGroup = getReceiverGroup();
        return receiverGroup == null ? null : receiverGroup.a();
    }

    public l getReceiverGroup() {
        return player.f();
    }

    public void onDataEvent(int i, Bundle bundle) {

    }

    public void onPlayerEvent(int i, Bundle bundle) {

    }

    public void onStateEvent(int i, Bundle bundle) {
        // State -111 resets the player.
        if (i == -111) {
            reset();
        }
    }

    public final void dispatchDataEvent(int i, Bundle bundle) {
        for (d_2 listener : dataListeners) {
            listener.a(i, bundle);
        }
    }

    public final void dispatchEvent(int i, Bundle bundle) {
        for (e_2 listener : eventListeners) {
            listener.b(i, bundle);
        }
    }

    public final void dispatchStateEvent(int i, Bundle bundle) {
        for (m listener : stateListeners) {
            listener.c(i, bundle);
        }
    }

    public void reset() {
        player.reset();
    }

    public int getState() {
        return player.g();
    }


    /**
     * States -2, -1, 0, 1, 5 and 6 count as not in playback. Every other value counts as in
     * playback.
     */
    public boolean isInPlaybackState() {
        int state = getState();
        b.a("BSPlayer", "isInPlaybackState : state = " + state);
        return state != -2
                && state != -1
                && state != 0
                && state != 1
                && state != 6
                && state != 5;
    }

    public void resume() {
        player.resume();
    }

    public void pause() {
        player.pause();
    }

    public void stop() {
        player.stop();
    }
}
