/*
 * Drives the feedback screen through both outcomes in one test. A submit with an empty input must
 * only toast a prompt and leave the activity open. A submit with text must toast thanks, finish
 * the activity and leave that text in Host.serverState().
 */
package com.ralnevan.android.module.user.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralnevan.android.Host;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.databinding2.FeedbackBinding;

/** Feedback, refused when empty, stored by the server. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    @Before
    public void setUp() {
        Host.start();
    }

    @After
    public void tearDown() {
        Host.signOut();
    }

    @Test
    public void emptyTextIsRefusedAndATextIsSent() throws Exception {
        Host.login("13800138901");
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        Host.idleFor(1_000);
        FeedbackBinding b = (FeedbackBinding) activity.binding;
        // The binding is read after a one-second idle so the submit button and input are bound
        // before they are used.
        b.submitButton.performClick();
        assertEquals("请输入意见或建议", ShadowToast.getTextOfLatestToast());
        // An empty submit must leave the activity running, so the same instance can be reused for
        // the second submit.
        assertFalse(activity.isFinishing());

        b.searchInput.setText("比分页能否加上角球数据");
        Host.idleFor(1_000);
        b.submitButton.performClick();
        // Settling after the submit lets the response handling, which shows the thanks toast and
        // finishes the activity, run before the asserts.
        Host.settle();
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertTrue(Host.serverState().contains("比分页能否加上角球数据"));
    }
}
