package com.ralnevan.android.module.match.detail.skill;

import androidx.lifecycle.Lifecycle;

import c.n.e_2;
import c.n.j_2;
import c.n.n;

public class SkillViewModel_LifecycleAdapter implements e_2 {

    public final SkillViewModel mReceiver;

    public SkillViewModel_LifecycleAdapter(SkillViewModel receiver) {
        mReceiver = receiver;
    }

    /**
     * Only ON_CREATE is forwarded, and never when hasCalled is true. When a logger is passed,
     * onCreate runs only if the logger's check returns true.
     */
    @Override
    public void a(j_2 owner, Lifecycle.Event event,
            boolean hasCalled, n logger) {
        boolean hasLogger = logger != null;
        if (hasCalled) {
          return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            if (!hasLogger || logger.a("onCreate", 2)) {
                mReceiver.onCreate(owner);
            }
        }
    }
}
