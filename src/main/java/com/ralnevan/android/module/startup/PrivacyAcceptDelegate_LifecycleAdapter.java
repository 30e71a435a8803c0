/*
 * Routes lifecycle events from an owner to PrivacyAcceptDelegate, calling onResume on ON_RESUME
 * and onDestroy on ON_DESTROY and ignoring every other event.
 */
package com.ralnevan.android.module.startup;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class PrivacyAcceptDelegate_LifecycleAdapter implements GeneratedAdapter {
    public final PrivacyAcceptDelegate mReceiver;

    public PrivacyAcceptDelegate_LifecycleAdapter(PrivacyAcceptDelegate receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The delegate has no any-event handlers, so the any-event pass does nothing.
        if (onAny) {
            return;
        }

        if (event == Lifecycle.Event.ON_RESUME) {
            // With a logger, a handler runs only if the logger approves it, which stops the same
            // handler running twice for one event; without a logger it always runs.
            if (!hasLogger || logger.approveCall("onResume", 2)) {
                this.mReceiver.onResume(owner);
            }
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroy", 2)) {
                this.mReceiver.onDestroy(owner);
            }
        }
    }
}
