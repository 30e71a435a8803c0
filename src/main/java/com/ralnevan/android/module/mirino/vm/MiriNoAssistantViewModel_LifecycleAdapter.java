/*
 * Dispatches lifecycle events to the assistant view model: on ON_CREATE it calls the view model's
 * onCreate with the lifecycle owner and ignores every other event.
 */
package com.ralnevan.android.module.mirino.vm;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class MiriNoAssistantViewModel_LifecycleAdapter implements GeneratedAdapter {

    public final MiriNoAssistantViewModel viewModel;

    public MiriNoAssistantViewModel_LifecycleAdapter(MiriNoAssistantViewModel mReceiver) {
        this.viewModel = mReceiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
                  MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // There are no any-event handlers, so the any-event pass does nothing.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            // With a logger, onCreate runs only if the logger approves the call. Without one it
            // always runs.
            if (!hasLogger || logger.approveCall("onCreate", 2)) {
                viewModel.onCreate(owner);
            }
        }
    }
}
