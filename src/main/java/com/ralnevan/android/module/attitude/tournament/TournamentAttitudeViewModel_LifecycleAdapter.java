/*
 * Dispatches lifecycle events from the owner to TournamentAttitudeViewModel. ON_CREATE calls
 * onCreate and ON_DESTROY calls onDestroy, each passing the owner along, while ON_ANY and every
 * other event do nothing.
 */
package com.ralnevan.android.module.attitude.tournament;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class TournamentAttitudeViewModel_LifecycleAdapter implements GeneratedAdapter {

    public final TournamentAttitudeViewModel viewModel;

    public TournamentAttitudeViewModel_LifecycleAdapter(TournamentAttitudeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            // When a logger is present, each call goes through only if the logger approves it;
            // with no logger, the call is made directly.
            if (!hasLogger || logger.approveCall("onCreate", 2)) {
                viewModel.onCreate(owner);
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroy", 2)) {
                viewModel.onDestroy(owner);
            }
            return;
        }
    }
}
