/*
 * Dispatches lifecycle events to HomeAttitudeViewModel: ON_CREATE calls onCreate, ON_DESTROY calls
 * onDestroy, and every other event does nothing.
 */
package com.ralnevan.android.module.home.attitude.vm;

import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class HomeAttitudeViewModel_LifecycleAdapter implements GeneratedAdapter {

    public final HomeAttitudeViewModel mReceiver;

    public HomeAttitudeViewModel_LifecycleAdapter(HomeAttitudeViewModel mReceiver) {
        this.mReceiver = mReceiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The receiver has no ON_ANY handlers, so these calls return at once.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            // Without a logger, each call goes through. With one, approveCall lets the method run
            // only if it has not already been called for this event.
            if (!hasLogger || logger.approveCall("onCreate", 1)) {
                mReceiver.onCreate();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                mReceiver.onDestroy();
            }
            return;
        }
    }
}
