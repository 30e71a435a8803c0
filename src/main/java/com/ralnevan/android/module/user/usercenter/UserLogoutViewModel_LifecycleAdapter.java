package com.ralnevan.android.module.user.usercenter;

import androidx.lifecycle.Lifecycle;

import c.n.e_2;
import c.n.j_2;
import c.n.n;

/**
 * Sends the view model's ON_CREATE and ON_DESTROY handlers their lifecycle events. All other
 * events are ignored.
 */
public class UserLogoutViewModel_LifecycleAdapter implements e_2 {

    public final UserLogoutViewModel mReceiver;

    public UserLogoutViewModel_LifecycleAdapter(UserLogoutViewModel receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void a(j_2 owner, Lifecycle.Event event, boolean onAny, n logger) {
        boolean hasLogger = logger != null;
        // onAny calls are ignored because neither handler listens for every event.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            // Without a logger the handler always runs. With a logger, it runs only if the logger
            // accepts the handler's name.
            if (!hasLogger || logger.a("onCreate", 1)) {
                mReceiver.onCreate();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.a("onDestroy", 2)) {
                mReceiver.onDestroy(owner);
            }
            return;
        }
    }
}
