/*
 * Routes lifecycle events to OddsDetailsViewModel. ON_ANY dispatch returns at once. ON_CREATE
 * calls onCreate(owner) when no logger is given or the logger approves the call. Every other event
 * does nothing.
 */
package com.ralnevan.android.module.match.detail.odds.viewmodel;

import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class OddsDetailsViewModel_LifecycleAdapter implements GeneratedAdapter {
    public final OddsDetailsViewModel viewModel;

    public OddsDetailsViewModel_LifecycleAdapter(OddsDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }

        if (event == Lifecycle.Event.ON_CREATE) {
            if (!hasLogger || logger.approveCall("onCreate", 2)) {
                viewModel.onCreate(owner);
            }
            return;
        }
    }
}
