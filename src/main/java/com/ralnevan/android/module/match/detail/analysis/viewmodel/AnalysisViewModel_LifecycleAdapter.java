/*
 * Routes lifecycle events to AnalysisViewModel, so that only ON_CREATE reaches it, as a call to
 * onCreate with the owner. Calls flagged onAny are dropped.
 */
package com.ralnevan.android.module.match.detail.analysis.viewmodel;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AnalysisViewModel_LifecycleAdapter implements GeneratedAdapter {
    public final AnalysisViewModel viewModel;

    public AnalysisViewModel_LifecycleAdapter(AnalysisViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
                boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            // Without a logger the call always goes through; with one, the logger decides whether
            // this "onCreate" call may run in the current dispatch.
            if (!hasLogger || logger.approveCall("onCreate", 2)) {
                viewModel.onCreate(owner);
            }
        }
    }
}
