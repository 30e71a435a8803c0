/*
 * Forwards lifecycle events to SkillViewModel; only ON_CREATE is handled, and it calls onCreate.
 */
package com.ralnevan.android.module.match.detail.skill;

import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class SkillViewModel_LifecycleAdapter implements GeneratedAdapter {

    public final SkillViewModel mReceiver;

    public SkillViewModel_LifecycleAdapter(SkillViewModel receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
            boolean hasCalled, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (hasCalled) {
          return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            // When a logger is present it records each method call, so onCreate is not invoked
            // twice for the same receiver; without a logger the call always goes through.
            if (!hasLogger || logger.approveCall("onCreate", 2)) {
                mReceiver.onCreate(owner);
            }
        }
    }
}
