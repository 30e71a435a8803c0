/*
 * Forwards lifecycle events from a LifecycleOwner to FindViewModel. ON_RESUME calls onResume with
 * the owner, and every other event, including the ON_ANY pass, does nothing.
 */
package com.ralnevan.android.module.home.find;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * GeneratedAdapter for com.ralnevan.android.module.home.find.FindViewModel
 */
public class FindViewModel_LifecycleAdapter implements GeneratedAdapter {
    public final FindViewModel viewModel;

    public FindViewModel_LifecycleAdapter(FindViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            // When a logger is supplied it decides whether the call goes ahead, so onResume is not
            // invoked twice for one event.
            if (!hasLogger || logger.approveCall("onResume", 2)) {
                viewModel.onResume(owner);
            }
        }
    }
}
