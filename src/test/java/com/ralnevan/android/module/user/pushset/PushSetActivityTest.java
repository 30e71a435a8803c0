/*
 * Checks the two push switches on the push settings screen. Both load selected, and each tap turns
 * one off once the server call settles. Turning news off hides the match-start row, and a second
 * screen opened afterwards must load both still off. The open helper builds a new activity and
 * waits for its load before returning the binding, so each call reads the state afresh.
 */
package com.ralnevan.android.module.user.pushset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ralnevan.android.Host;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.databinding2.ModuleUserPushsetActivityBindingImpl;

/** The two push switches, kept on the server. */
@RunWith(RobolectricTestRunner.class)
public class PushSetActivityTest {

    @Before
    public void setUp() {
        Host.start();
    }

    @After
    public void tearDown() {
        Host.signOut();
    }

    @Test
    public void switchesLoadToggleAndStayToggled() {
        Host.login("13800138801");
        ModuleUserPushsetActivityBindingImpl b = open();
        assertTrue(b.ivNewsIcon.isSelected());
        assertTrue(b.ivMatchStartIcon.isSelected());
        // The match-start row is visible while news pushes are on.
        assertEquals(View.VISIBLE, b.rootLayout.getVisibility());

        // The match switch is turned off first, while its row is still visible; once news is off,
        // that row is gone.
        b.ivMatchStartIcon.performClick();
        Host.settle();
        assertFalse(b.ivMatchStartIcon.isSelected());
        b.ivNewsIcon.performClick();
        Host.settle();
        assertFalse(b.ivNewsIcon.isSelected());
        // With news pushes off the match row goes.
        assertEquals(View.GONE, b.rootLayout.getVisibility());

        // A new activity loads the switches again, so both being unselected here shows the taps
        // were kept, not only drawn.
        ModuleUserPushsetActivityBindingImpl again = open();
        assertFalse(again.ivNewsIcon.isSelected());
        assertFalse(again.ivMatchStartIcon.isSelected());
    }

    private static ModuleUserPushsetActivityBindingImpl open() {
        PushSetActivity activity = Robolectric.buildActivity(PushSetActivity.class).setup().get();
        // Settling lets the switch states load, and the short idle lets the views update before
        // the binding is returned.
        Host.settle();
        Host.idleFor(100);
        return (ModuleUserPushsetActivityBindingImpl) activity.binding;
    }
}
