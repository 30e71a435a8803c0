/*
 * Lets the androidx lifecycle runtime call ViewLifecycleObserver.onDestroy directly instead of
 * finding the annotated method by reflection.
 */
package com.ralnevan.android.widget.ad;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Dispatches lifecycle events to {@link OperationPlaceView.ViewLifecycleObserver}.
 */
public class OperationPlaceView_ViewLifecycleObserver_LifecycleAdapter implements GeneratedAdapter {

    public final OperationPlaceView.ViewLifecycleObserver observer;

    public OperationPlaceView_ViewLifecycleObserver_LifecycleAdapter(OperationPlaceView.ViewLifecycleObserver arg) {
        observer = arg;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The observer declares no ON_ANY handler, so the on-any pass has nothing to call.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            // With a logger, approveCall lets each method run once per event even if several
            // adapters would call it; without one the call goes straight through.
            if (!hasLogger || logger.approveCall("onDestroy", 2)) {
                observer.onDestroy(owner);
            }
        }
    }
}
