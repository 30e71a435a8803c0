/*
 * Routes lifecycle events to BattleArrayViewModel: ON_CREATE calls its onCreate with the owner,
 * and every other event, including any ON_ANY pass, does nothing.
 */
package com.ralnevan.android.module.match.detail.battlearray;

import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class BattleArrayViewModel_LifecycleAdapter implements GeneratedAdapter {

    public final BattleArrayViewModel viewModel;

    public BattleArrayViewModel_LifecycleAdapter(BattleArrayViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {

        boolean hasLogger = logger != null;
        // calls dispatched for ON_ANY are ignored
        if (onAny) return;
        if (event == Lifecycle.Event.ON_CREATE) {
            // When a logger is given, onCreate runs only if the logger approves this method name
            // and call kind, which keeps one event from invoking it twice.
            if (!hasLogger || logger.approveCall("onCreate", 2)) {
                viewModel.onCreate(owner);
            }
            return;
        }
    }


}
