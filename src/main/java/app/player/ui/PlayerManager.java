/*
 * Wraps a playerbase RelationAssist and fans its callbacks out to lists of registered listeners.
 * The constructor builds the assist on the application context, gives it an
 * OnAssistPlayEventHandler and resets it. setDataSourceWithAutoPlay installs the three forwarding
 * listeners before handing over the source and calling play. Each forwarding listener first calls
 * an overridable hook and then loops over its list. release() empties the lists, clears the
 * receiver group's receivers and destroys the assist.
 */
package app.player.ui;

import android.os.Bundle;
import android.view.ViewGroup;

import com.kk.taurus.playerbase.entity.DataSource;
import com.ralnevan.android.App;

import com.kk.taurus.playerbase.assist.OnAssistPlayEventHandler;
import com.kk.taurus.playerbase.assist.RelationAssist;
import com.kk.taurus.playerbase.event.OnErrorEventListener;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.log.PLog;
import com.kk.taurus.playerbase.receiver.GroupValue;
import com.kk.taurus.playerbase.receiver.IReceiverGroup;
import com.kk.taurus.playerbase.receiver.OnReceiverEventListener;

import java.util.ArrayList;
import java.util.List;

public class PlayerManager {

    public static boolean sBackgroundPlay;
    public RelationAssist player;
    /**
     * Each forwarding lambda runs the hook before the list, so a subclass sees every event before
     * the external listeners do.
     */
    public OnPlayerEventListener eventListener = (i, bundle) -> {
        onPlayerEvent(i, bundle);
        dispatchEvent(i, bundle);
    };
    public OnErrorEventListener dataListener = (i, bundle) -> {
        onDataEvent(i, bundle);
        dispatchDataEvent(i, bundle);
    };
    public OnReceiverEventListener stateListener = (i, bundle) -> {
        onStateEvent(i, bundle);
        dispatchStateEvent(i, bundle);
    };
    public List<OnPlayerEventListener> eventListeners;
    public List<OnErrorEventListener> dataListeners;
    public List<OnReceiverEventListener> stateListeners;

    public static void setBackgroundPlay(boolean play) {
        sBackgroundPlay = play;
    }

    public static boolean isBackgroundPlay() {
        return sBackgroundPlay;
    }

    public PlayerManager() {
        // The assist holds the application context rather than any caller's context.
        player = new RelationAssist(App.getInstance().getApplicationContext());
        player.setEventAssistHandler(new OnAssistPlayEventHandler());
        eventListeners = new ArrayList<>();
        dataListeners = new ArrayList<>();
        stateListeners = new ArrayList<>();
        player.reset();
    }

    public void attachContainer(ViewGroup container, boolean attached) {
        player.attachContainer(container, attached);
    }

    public void setDataSource(DataSource dataSource) {
        setDataSourceWithAutoPlay(dataSource, false);
    }

    /**
     * The listeners are re-installed on every call, pointing the assist's callbacks back at this
     * manager; setDataSource passes false here, so it calls play(false).
     */
    public void setDataSourceWithAutoPlay(DataSource dataSource, boolean autoPlay) {
        registerListeners();
        player.setDataSource(dataSource);
        player.play(autoPlay);
    }

    public void setReceiverGroup(IReceiverGroup receiverGroup) {
        player.setReceiverGroup(receiverGroup);
    }

    public void addStateListener(OnReceiverEventListener listener) {
        // Duplicates are detected with equals(), so a listener added twice is still called once
        // per event.
        if (stateListeners.contains(listener)) return;
        stateListeners.add(listener);
    }

    /**
     * Does nothing when no receiver group is set.
     */
    public void putSessionValue(String key, Object value) {
        GroupValue sessionGroup = getGroupValue();
        if (sessionGroup != null) {
            sessionGroup.putObject(key, value);
        }
    }

    public final void registerListeners() {
        player.setOnPlayerEventListener(eventListener);
        player.setOnErrorEventListener(dataListener);
        player.setOnReceiverEventListener(stateListener);
    }

    /**
     * The lists are cleared before destroy(), so any events raised during teardown reach only the
     * hooks.
     */
    public void release() {
        eventListeners.clear();
        dataListeners.clear();
        stateListeners.clear();
        IReceiverGroup receiverGroup = getReceiverGroup();
        if (receiverGroup != null) {
            receiverGroup.clearReceivers();
        }
        player.destroy();
    }

    public GroupValue getGroupValue() {
        IReceiverGroup receiverGroup = getReceiverGroup();
        return receiverGroup == null ? null : receiverGroup.getGroupValue();
    }

    public IReceiverGroup getReceiverGroup() {
        return player.getReceiverGroup();
    }

    public void onDataEvent(int i, Bundle bundle) {

    }

    public void onPlayerEvent(int i, Bundle bundle) {

    }

    public void onStateEvent(int i, Bundle bundle) {
        // For receiver code -111 the assist is reset before the state listeners are told, because
        // the hook runs ahead of dispatchStateEvent.
        if (i == -111) {
            reset();
        }
    }

    public final void dispatchDataEvent(int i, Bundle bundle) {
        for (OnErrorEventListener listener : dataListeners) {
            listener.onErrorEvent(i, bundle);
        }
    }

    public final void dispatchEvent(int i, Bundle bundle) {
        for (OnPlayerEventListener listener : eventListeners) {
            listener.onPlayerEvent(i, bundle);
        }
    }

    public final void dispatchStateEvent(int i, Bundle bundle) {
        for (OnReceiverEventListener listener : stateListeners) {
            listener.onReceiverEvent(i, bundle);
        }
    }

    public void reset() {
        player.reset();
    }

    public int getState() {
        return player.getState();
    }


    /**
     * Any state outside -2, -1, 0, 1, 5 and 6 counts as playback; for example, state 3 returns
     * true and state 5 returns false.
     */
    public boolean isInPlaybackState() {
        int state = getState();
        PLog.d("BSPlayer", "isInPlaybackState : state = " + state);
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
