/*
 * Dispatches lifecycle events to SaiKuAccountViewModel through direct calls. Calls flagged onAny
 * are ignored, and only ON_CREATE reaches onCreate, with the owner passed through.
 */
package com.ralnevan.android.module.home.find.saiku;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class SaiKuAccountViewModel_LifecycleAdapter implements GeneratedAdapter {

    public final SaiKuAccountViewModel viewModel;

    public SaiKuAccountViewModel_LifecycleAdapter(SaiKuAccountViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            // When a MethodCallsLogger is supplied, onCreate runs only if the logger approves this
            // method name and call kind, which keeps it from running twice for one event. With no
            // logger it always runs.
            if (!hasLogger || logger.approveCall("onCreate", 2)) {
                viewModel.onCreate(source);
            }
        }
    }
}
