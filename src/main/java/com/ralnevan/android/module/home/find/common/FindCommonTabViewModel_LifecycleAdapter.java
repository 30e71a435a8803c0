/*
 * Forwards lifecycle events to FindCommonTabViewModel: ON_CREATE calls onCreate and ON_DESTROY
 * calls onDestroy, each with the owner. ON_ANY calls and all other events do nothing. When a
 * MethodCallsLogger is passed, a method runs only if the logger approves its name, which lets the
 * logger keep a method from running more than once for one event.
 */
package com.ralnevan.android.module.home.find.common;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class FindCommonTabViewModel_LifecycleAdapter implements GeneratedAdapter {
    public final FindCommonTabViewModel viewModel;

    public FindCommonTabViewModel_LifecycleAdapter(FindCommonTabViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        final boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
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
