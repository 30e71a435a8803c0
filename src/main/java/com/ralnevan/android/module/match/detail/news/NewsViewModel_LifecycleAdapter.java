/*
 * Forwards lifecycle events to NewsViewModel, implementing the androidx GeneratedAdapter callback.
 * ON_CREATE goes to onCreate and ON_RESUME goes to onResume, each passing the owner along. Every
 * other event is dropped.
 */
package com.ralnevan.android.module.match.detail.news;

import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * 生命周期适配器
 */
public class NewsViewModel_LifecycleAdapter implements GeneratedAdapter {

    public final NewsViewModel viewModel;

    public NewsViewModel_LifecycleAdapter(NewsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
                            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The view model has no any-event handler, so onAny dispatches are ignored.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            // When a logger is given, the call is forwarded only if logger.approveCall(name, 2) returns
            // true; with no logger it is always forwarded.
            if (!hasLogger || logger.approveCall("onCreate", 2)) {
                viewModel.onCreate(owner);
            }
            // Returning here ends the dispatch for this event.
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.approveCall("onResume", 2)) {
                viewModel.onResume(owner);
            }
            return;
        }
    }
}
