/*
 * Tests the system message list against the server. After login, the list shows two titles.
 * Tapping the row containing one title must mark message s2 read and start WebPageActivity, and
 * reloading from the server must keep s2 read while s1 stays unread. The message helper finds an
 * entity by id in the view model's list, and the row helper finds a laid-out recycler child
 * containing a title. Both fail the test with an AssertionError when nothing matches.
 */
package com.ralnevan.android.module.user.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.ralnevan.android.App;
import com.ralnevan.android.Host;
import com.ralnevan.android.bean.SysMessageEntity;
import com.ralnevan.android.module.wab.WebPageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.databinding2.RefreshLoadingBinding;

/** System messages, read flags kept on the server. */
@RunWith(RobolectricTestRunner.class)
public class SysMessageActivityTest {

    private App app;

    @Before
    public void setUp() {
        Host.start();
        app = App.getInstance();
        Host.routeHere();
    }

    @After
    public void tearDown() {
        Host.signOut();
    }

    @Test
    public void tapMarksTheMessageReadOnTheServerAndOpensItsPage() {
        Host.login("13800138601");
        SysMessageActivity activity = Robolectric.buildActivity(SysMessageActivity.class).setup().get();
        // Settling lets the first load finish, and the 100 ms idle lets the rows lay out before
        // their texts are read.
        Host.settle();
        Host.idleFor(100);
        RefreshLoadingBinding b = (RefreshLoadingBinding) activity.binding;
        assertTrue(Host.texts(b.recyclerView).containsAll(java.util.Arrays.asList("周末焦点战前瞻", "欢迎使用")));
        // s2 must start unread, so a read flag later can only come from the tap.
        assertFalse(message(activity, "s2").isRead());

        row(b, "周末焦点战前瞻").performClick();
        Host.settle();
        assertTrue(message(activity, "s2").isRead());
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(WebPageActivity.class.getName(), page.getComponent().getClassName());

        // Loaded again, the server's list has the read flag.
        activity.viewModel.loadMessages(true);
        Host.settle();
        // s2 read while s1 is still unread after a reload shows that the server kept the flag for
        // that one message, not for the whole list.
        assertTrue(message(activity, "s2").isRead());
        assertFalse(message(activity, "s1").isRead());
    }

    private static SysMessageEntity message(SysMessageActivity activity, String id) {
        // Searches the view model's current list, so after a reload it sees the entities the
        // server returned.
        for (SysMessageEntity m : activity.viewModel.getMessages()) {
            if (id.equals(m.getId())) {
                return m;
            }
        }
        throw new AssertionError("no message " + id);
    }

    /**
     * Only children the RecyclerView has laid out are searched, so a title outside the laid-out
     * rows is not found.
     */
    private static View row(RefreshLoadingBinding b, String title) {
        for (int i = 0; i < b.recyclerView.getChildCount(); i++) {
            if (Host.texts(b.recyclerView.getChildAt(i)).contains(title)) {
                return b.recyclerView.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + title);
    }
}
