/*
 * Routes lifecycle events from the observed owner to OddsListViewModel. Only ON_CREATE is
 * forwarded, to onCreate with the owner, and calls delivered with onAny set are ignored.
 */
package com.ralnevan.android.module.match.detail.odds.viewmodel;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class OddsListViewModel_LifecycleAdapter implements GeneratedAdapter {
    public final OddsListViewModel viewModel;

    public OddsListViewModel_LifecycleAdapter(OddsListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        final boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            // When a logger is present, it refuses a second onCreate call for the same owner;
            // without a logger the call always goes through.
            if (!hasLogger || logger.approveCall("onCreate", 2)) {
                viewModel.onCreate(owner);
            }
        }
    }
}
