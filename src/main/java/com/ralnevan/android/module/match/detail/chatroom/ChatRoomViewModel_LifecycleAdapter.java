/*
 * Dispatches lifecycle events to the view model's annotated methods: ON_CREATE to onCreate and
 * ON_RESUME to onResume, both given the owner, and ON_DESTROY to onDestory with no argument; other
 * events do nothing.
 */
package com.ralnevan.android.module.match.detail.chatroom;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class ChatRoomViewModel_LifecycleAdapter implements GeneratedAdapter {
  public final ChatRoomViewModel viewModel;

  public ChatRoomViewModel_LifecycleAdapter(ChatRoomViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void callMethods( LifecycleOwner owner,  Lifecycle.Event event,
      boolean onAny,  MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // ON_ANY dispatch returns at once, as there is no ON_ANY handler; with a logger present, a
    // method runs only if approveCall accepts its name.
    if (onAny) {
      return;
    }

    if (event == Lifecycle.Event.ON_CREATE) {
      if (!hasLogger || logger.approveCall("onCreate", 2)) {
        viewModel.onCreate(owner);
      }
      return;
    }

    if (event == Lifecycle.Event.ON_RESUME) {
      if (!hasLogger || logger.approveCall("onResume", 2)) {
        viewModel.onResume(owner);
      }
      return;
    }

    if (event == Lifecycle.Event.ON_DESTROY) {
      if (!hasLogger || logger.approveCall("onDestory", 1)) {
        viewModel.onDestory();
      }
      return;
    }
  }
}
