package com.ralnevan.android.module.match.detail;

import androidx.lifecycle.Lifecycle;

import c.n.e_2;
import c.n.j_2;
import c.n.n;

class MatchDetailViewModel_LifecycleAdapter implements e_2 {
  private final MatchDetailViewModel viewModel;

  MatchDetailViewModel_LifecycleAdapter(MatchDetailViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void a(j_2 owner, Lifecycle.Event event, boolean hasCalledSuper,
      n logCalls) {
    // Without a call logger, each matching event is passed on without the logCalls check.
    final boolean hasLogger = logCalls != null;
    // Nothing is dispatched when hasCalledSuper is set.
    if (hasCalledSuper) {
      return;
    }
    // Only ON_CREATE and ON_DESTROY are forwarded. Other events are ignored.
    if (event == Lifecycle.Event.ON_CREATE) {
      if (!hasLogger || logCalls.a("onCreate", 2)) {
        viewModel.onCreate(owner);
      }
      return;
    }
    if (event == Lifecycle.Event.ON_DESTROY) {
      if (!hasLogger || logCalls.a("onDestroy", 2)) {
        viewModel.onDestroy(owner);
      }
      return;
    }
  }
}
