// Stand-in for PlayerBase (com.kk.taurus.playerbase), which no registry serves.
// BaseCover: a view laid over the player that hears the player's events, shares values with the
// other covers (getGroupValue) and sends events to the player's owner (notifyReceiverEvent).
// Covers with a higher level lie above the others.
package com.kk.taurus.playerbase.receiver;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.kk.taurus.playerbase.assist.OnAssistPlayEventHandler;

public abstract class BaseCover {
    public static final int COVER_LEVEL_LOW = 0;
    public static final int COVER_LEVEL_MEDIUM = 1 << 5;
    public static final int COVER_LEVEL_HIGH = 1 << 6;

    private final Context context;
    private final View view;
    private GroupValue groupValue;
    private PlayerStateGetter stateGetter;
    private OnReceiverEventListener eventSender;

    public BaseCover(Context context) {
        this.context = context;
        view = onCreateCoverView(context);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                onCoverAttachedToWindow();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                onCoverDetachedToWindow();
            }
        });
    }

    public abstract View onCreateCoverView(Context context);

    public abstract void onPlayerEvent(int eventCode, Bundle bundle);

    public abstract void onErrorEvent(int eventCode, Bundle bundle);

    public abstract void onReceiverEvent(int eventCode, Bundle bundle);

    /** Called by the player the cover is put on. */
    public final void bindPlayer(GroupValue groupValue, PlayerStateGetter stateGetter, OnReceiverEventListener eventSender) {
        this.groupValue = groupValue;
        this.stateGetter = stateGetter;
        this.eventSender = eventSender;
        onReceiverBind();
    }

    public void onReceiverBind() {
    }

    public void onReceiverUnBind() {
    }

    public void onCoverAttachedToWindow() {
    }

    public void onCoverDetachedToWindow() {
    }

    public int getCoverLevel() {
        return levelLow(0);
    }

    protected final int levelLow(int priority) {
        return COVER_LEVEL_LOW + Math.max(0, Math.min(priority, 31));
    }

    protected final int levelMedium(int priority) {
        return COVER_LEVEL_MEDIUM + Math.max(0, Math.min(priority, 31));
    }

    protected final int levelHigh(int priority) {
        return COVER_LEVEL_HIGH + Math.max(0, Math.min(priority, 31));
    }

    public final View getView() {
        return view;
    }

    public final Context getContext() {
        return context;
    }

    public final void setCoverVisibility(int visibility) {
        view.setVisibility(visibility);
    }

    protected final GroupValue getGroupValue() {
        return groupValue;
    }

    protected final PlayerStateGetter getPlayerStateGetter() {
        return stateGetter;
    }

    protected final void notifyReceiverEvent(int eventCode, Bundle bundle) {
        if (eventSender != null) eventSender.onReceiverEvent(eventCode, bundle);
    }

    protected final void requestPause(Bundle bundle) {
        notifyReceiverEvent(OnAssistPlayEventHandler.CODE_REQUEST_PAUSE, bundle);
    }

    protected final void requestResume(Bundle bundle) {
        notifyReceiverEvent(OnAssistPlayEventHandler.CODE_REQUEST_RESUME, bundle);
    }
}
