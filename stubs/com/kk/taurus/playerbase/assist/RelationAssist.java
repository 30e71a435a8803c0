// Stand-in for PlayerBase (com.kk.taurus.playerbase), which no registry serves.
// RelationAssist: one player (made from PlayerConfig's default decoder plan) with its covers in a
// view that can be moved between containers. The player's events go to the covers and to the
// owner's listeners; the covers' events go to the assist handler and the owner. Gestures on the
// view go to covers that implement OnTouchGestureListener. There is no render view: the player
// implementations of this build draw nothing.
package com.kk.taurus.playerbase.assist;

import android.content.Context;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.kk.taurus.playerbase.config.PlayerConfig;
import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.entity.DecoderPlan;
import com.kk.taurus.playerbase.event.OnErrorEventListener;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.player.IPlayer;
import com.kk.taurus.playerbase.receiver.BaseCover;
import com.kk.taurus.playerbase.receiver.IReceiverGroup;
import com.kk.taurus.playerbase.receiver.OnReceiverEventListener;
import com.kk.taurus.playerbase.receiver.PlayerStateGetter;
import com.kk.taurus.playerbase.touch.OnTouchGestureListener;

public class RelationAssist {
    private final FrameLayout container;
    private final IPlayer player;
    private final PlayerStateGetter stateGetter;
    private DataSource dataSource;
    private IReceiverGroup receiverGroup;
    private OnAssistPlayEventHandler eventAssistHandler;
    private OnPlayerEventListener onPlayerEventListener;
    private OnErrorEventListener onErrorEventListener;
    private OnReceiverEventListener onReceiverEventListener;
    private boolean buffering;

    public RelationAssist(Context context) {
        container = new FrameLayout(context);
        player = createPlayer();
        stateGetter = new PlayerStateGetter() {
            @Override
            public int getState() {
                return player.getState();
            }

            @Override
            public boolean isBuffering() {
                return buffering;
            }
        };
        player.setOnPlayerEventListener((eventCode, bundle) -> {
            if (eventCode == OnPlayerEventListener.PLAYER_EVENT_ON_BUFFERING_START) buffering = true;
            if (eventCode == OnPlayerEventListener.PLAYER_EVENT_ON_BUFFERING_END) buffering = false;
            if (onPlayerEventListener != null) onPlayerEventListener.onPlayerEvent(eventCode, bundle);
            for (BaseCover cover : covers()) cover.onPlayerEvent(eventCode, bundle);
        });
        player.setOnErrorEventListener((eventCode, bundle) -> {
            buffering = false;
            if (onErrorEventListener != null) onErrorEventListener.onErrorEvent(eventCode, bundle);
            for (BaseCover cover : covers()) cover.onErrorEvent(eventCode, bundle);
        });
        GestureDetector gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                for (OnTouchGestureListener listener : gestureCovers()) listener.onDown(e);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                for (OnTouchGestureListener listener : gestureCovers()) listener.onSingleTapUp(e);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                for (OnTouchGestureListener listener : gestureCovers()) listener.onDoubleTap(e);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                for (OnTouchGestureListener listener : gestureCovers()) listener.onScroll(e1, e2, distanceX, distanceY);
                return true;
            }
        });
        container.setOnTouchListener((v, event) -> {
            boolean handled = gestures.onTouchEvent(event);
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                for (OnTouchGestureListener listener : gestureCovers()) listener.onEndGesture();
            }
            return handled;
        });
    }

    private static IPlayer createPlayer() {
        DecoderPlan plan = PlayerConfig.getDefaultPlan();
        if (plan == null) throw new IllegalStateException("no default decoder plan in PlayerConfig");
        try {
            return (IPlayer) Class.forName(plan.getClassPath()).getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create player " + plan.getClassPath(), e);
        }
    }

    private Iterable<BaseCover> covers() {
        return receiverGroup == null ? Collections.emptyList() : receiverGroup.getReceivers();
    }

    private List<OnTouchGestureListener> gestureCovers() {
        List<OnTouchGestureListener> listeners = new ArrayList<>();
        for (BaseCover cover : covers()) {
            if (cover instanceof OnTouchGestureListener) listeners.add((OnTouchGestureListener) cover);
        }
        return listeners;
    }

    public void setEventAssistHandler(OnAssistPlayEventHandler handler) {
        eventAssistHandler = handler;
    }

    public void setOnPlayerEventListener(OnPlayerEventListener listener) {
        onPlayerEventListener = listener;
    }

    public void setOnErrorEventListener(OnErrorEventListener listener) {
        onErrorEventListener = listener;
    }

    public void setOnReceiverEventListener(OnReceiverEventListener listener) {
        onReceiverEventListener = listener;
    }

    /** Moves the player's view (with its covers) into parent. */
    public void attachContainer(ViewGroup parent, boolean updateRender) {
        // updateRender is ignored, whereas PlayerBase uses it to rebuild the render view;
        // attaching again to the current parent does nothing.
        if (container.getParent() == parent) return;
        if (container.getParent() instanceof ViewGroup) ((ViewGroup) container.getParent()).removeView(container);
        parent.addView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Puts the group's covers on the player, lower levels first so higher ones lie above. */
    public void setReceiverGroup(IReceiverGroup group) {
        if (receiverGroup != null && receiverGroup != group) {
            for (BaseCover cover : covers()) container.removeView(cover.getView());
        }
        receiverGroup = group;
        List<BaseCover> sorted = new ArrayList<>(group.getReceivers());
        Collections.sort(sorted, (a, b) -> Integer.compare(a.getCoverLevel(), b.getCoverLevel()));
        for (BaseCover cover : sorted) {
            if (cover.getView().getParent() == null) {
                container.addView(cover.getView(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            cover.bindPlayer(group.getGroupValue(), stateGetter, (eventCode, bundle) -> onCoverEvent(cover, eventCode, bundle));
        }
    }

    private void onCoverEvent(BaseCover sender, int eventCode, Bundle bundle) {
        if (eventAssistHandler != null) eventAssistHandler.onAssistHandle(this, eventCode, bundle);
        if (onReceiverEventListener != null) onReceiverEventListener.onReceiverEvent(eventCode, bundle);
        for (BaseCover cover : covers()) {
            if (cover != sender) cover.onReceiverEvent(eventCode, bundle);
        }
    }

    public IReceiverGroup getReceiverGroup() {
        return receiverGroup;
    }

    public void setDataSource(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    /** Gives the player the data source set last and starts it. */
    public void play(boolean updateRender) {
        // updateRender is ignored here too, unlike in PlayerBase; with no data source set, the
        // call does nothing.
        if (dataSource == null) return;
        player.setDataSource(dataSource);
        player.start();
    }

    public int getState() {
        return player.getState();
    }

    public void pause() {
        player.pause();
    }

    public void resume() {
        player.resume();
    }

    public void stop() {
        player.stop();
    }

    public void reset() {
        player.reset();
    }

    public void destroy() {
        player.destroy();
        if (container.getParent() instanceof ViewGroup) ((ViewGroup) container.getParent()).removeView(container);
    }
}
