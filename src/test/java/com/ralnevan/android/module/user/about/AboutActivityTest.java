/*
 * Checks the about screen under Robolectric. After a login, the built activity's view tree must
 * contain the version text, and a long press on the icon in its binding must toast the signed-in
 * user's id. Host.start runs before the test and Host.signOut after it, so each run begins from
 * the same session state.
 */
package com.ralnevan.android.module.user.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralnevan.android.Host;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.databinding.UserSession;
import app.databinding2.IconTextBinding;

/** The about screen. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Before
    public void setUp() {
        Host.start();
    }

    @After
    public void tearDown() {
        Host.signOut();
    }

    @Test
    public void showsTheVersionAndALongPressShowsTheUserId() {
        Host.login("13800138902");
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // Gives queued work 100 ms so the version text is bound before the view texts are
        // collected.
        Host.idleFor(100);
        assertTrue(Host.texts(activity.getWindow().getDecorView()).contains("版本号V2.1.3"));

        ((IconTextBinding) activity.binding).ivIcon.performLongClick();
        assertEquals(String.valueOf(UserSession.getInstance().user.id), ShadowToast.getTextOfLatestToast());
    }
}
