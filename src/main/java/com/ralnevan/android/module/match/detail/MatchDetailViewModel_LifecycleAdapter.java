/*
 * Routes lifecycle events to MatchDetailViewModel: ON_CREATE calls onCreate and ON_DESTROY calls
 * onDestroy, both with the owner, and other events are ignored. Nothing runs when hasCalledSuper
 * is true. When a logger is present, a method runs only if approveCall allows it for that name
 * with call type 2.
 */
package com.ralnevan.android.module.match.detail;

import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

class MatchDetailViewModel_LifecycleAdapter implements GeneratedAdapter {
  private final MatchDetailViewModel viewModel;

  MatchDetailViewModel_LifecycleAdapter(MatchDetailViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean hasCalledSuper,
      MethodCallsLogger logCalls) {
    final boolean hasLogger = logCalls != null;
    if (hasCalledSuper) {
      return;
    }
    if (event == Lifecycle.Event.ON_CREATE) {
      if (!hasLogger || logCalls.approveCall("onCreate", 2)) {
        viewModel.onCreate(owner);
      }
      return;
    }
    if (event == Lifecycle.Event.ON_DESTROY) {
      if (!hasLogger || logCalls.approveCall("onDestroy", 2)) {
        viewModel.onDestroy(owner);
      }
      return;
    }
  }
}
