/*
 * Dispatches lifecycle events to PointsRanViewModel: only ON_CREATE is forwarded, to onCreate with
 * the owner, and the onAny pass returns at once.
 */
package com.ralnevan.android.module.match.detail.analysis.viewmodel;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class PointsRanViewModel_LifecycleAdapter implements GeneratedAdapter {

    public final PointsRanViewModel mReceiver;

    public PointsRanViewModel_LifecycleAdapter(PointsRanViewModel receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner,
                  Lifecycle.Event event,
                  boolean onAny,
                  MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            // Without a logger the call is made directly; with one, it is made only when the
            // logger approves it.
            if (!hasLogger || logger.approveCall("onCreate", 2)) {
                mReceiver.onCreate(owner);
            }
        }
    }
}
