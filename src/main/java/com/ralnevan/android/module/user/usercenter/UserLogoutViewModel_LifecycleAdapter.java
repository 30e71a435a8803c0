/*
 * Routes lifecycle events to a UserLogoutViewModel: ON_CREATE calls onCreate(), ON_DESTROY calls
 * onDestroy(owner), and every other event is ignored. Calls for the any-event case return at once.
 * When a logger is given, each handler runs only if the logger approves its name and call kind,
 * which keeps a handler from running twice for one event.
 */
package com.ralnevan.android.module.user.usercenter;

import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class UserLogoutViewModel_LifecycleAdapter implements GeneratedAdapter {

    public final UserLogoutViewModel mReceiver;

    public UserLogoutViewModel_LifecycleAdapter(UserLogoutViewModel receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            if (!hasLogger || logger.approveCall("onCreate", 1)) {
                mReceiver.onCreate();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroy", 2)) {
                mReceiver.onDestroy(owner);
            }
            return;
        }
    }
}
