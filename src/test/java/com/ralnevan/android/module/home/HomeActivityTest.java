/*
 * Drives HomeActivity under Robolectric through the shared Host helper. Each test builds the
 * activity with setup() and lets Host.settle() drain pending work, and teardown destroys the
 * activity and clears the system property that popupsAfterLoad sets to fix the popup reply. One
 * test follows the popup's link back into the same activity through newIntent, taps each tab from
 * last to first, and reads the stored tap events back from the event database on a worker thread.
 * The other test reloads the popup with different open types and time windows, and counts popup
 * windows through the shadow window manager before and after each load.
 */
package com.ralnevan.android.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.App;
import com.ralnevan.android.Host;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import app.event.EventDatabase;
import app.storage.PreferenceStore;

/** Home's four tabs, double-back to exit, and the home popup's rules (api 21001). */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Kept in a field so that tearDown can run pause, stop and destroy on the same instance the
     * test used.
     */
    private ActivityController<HomeActivity> controller;
    private HomeActivity activity;

    @Before
    public void setUp() {
        Host.start();
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        activity = controller.get();
        // Settles after setup so that work started at creation, such as the popup load the first
        // test reads, has finished before any test looks at it.
        Host.settle();
    }

    @After
    public void tearDown() {
        // Cleared so that a popup reply fixed by popupsAfterLoad does not carry into the next
        // test.
        System.clearProperty("stub.answer.21001");
        controller.pause().stop().destroy();
    }

    @Test
    public void popupLinkAndTabsSwitchPagesWithTheirEventsAndBackTwiceExits() {
        // The seed's popup links to navigator 10001 with category 1: Home on its Live tab.
        PopupWindow popup = shadowOf(App.getInstance()).getLatestPopupWindow();
        Host.routeHere();
        popup.getContentView().findViewById(R.id.ad_img).performClick();
        assertFalse(popup.isShowing());
        // The started intent is handed back to the existing activity as a new intent rather than
        // building a second one, so the pager of this same activity must be on the Live tab, at
        // index 1.
        controller.newIntent(shadowOf(App.getInstance()).getNextStartedActivity());
        assertEquals(1, activity.binding.viewPager.getCurrentItem());

        assertEquals(List.of("发现", "直播", "数据", "我的"), Host.texts(activity.binding.tabStrip));
        // Events recorded before the taps are skipped by count, so only this loop's taps are
        // compared.
        int before = recorded().size();
        // Taps run from index 3 down to 0, starting from page 1, so each tap changes the page; the
        // expected event list below is in the same descending order.
        for (int tab = 3; tab >= 0; tab--) {
            activity.binding.tabStrip.getChildAt(tab).performClick();
            assertEquals(tab, activity.binding.viewPager.getCurrentItem());
            assertTrue(activity.binding.tabStrip.getChildAt(tab).isSelected());
        }
        List<String> events = List.of("A_WD0004000004", "A_ZL0003000003", "A_BS0002000002", "A_FX0001000001");
        // The pages' own view events (P_...) come in between.
        List<String> taps = new ArrayList<>();
        // Events are written asynchronously, so the list is rebuilt on each poll until four A_
        // events exist or 10 seconds pass; clearing first keeps earlier polls from adding
        // duplicates.
        assertTrue(Host.idleUntil(() -> {
            taps.clear();
            recorded().stream().skip(before).filter(id -> id.startsWith("A_")).forEach(taps::add);
            return taps.size() >= 4;
        }, 10_000));
        // List equality also checks order, so the events must arrive in the same order as the
        // taps.
        assertEquals(events, taps);

        // The first back press only shows the warning toast and leaves the activity open; the
        // second, sent right after, finishes it.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    /**
     * Each call loads one popup entry and counts the popup windows it added; popups are not
     * dismissed between calls, so the helper returns a difference, not a total.
     */
    @Test
    public void popupShowsByOpenTypeAndOnlyWithinItsPeriod() {
        // Type 0: every time.
        assertEquals(1, popupsAfterLoad("p0", 0, -1, 1));
        assertEquals(1, popupsAfterLoad("p0", 0, -1, 1));
        // Type 3: once per id.
        assertEquals(1, popupsAfterLoad("p3", 3, -1, 1));
        assertEquals(0, popupsAfterLoad("p3", 3, -1, 1));
        // Type 1: once for a new id (one popup, even on a new day), then once a day.
        PreferenceStore.getInstance(activity).putString("shared_key_home_dialog_date", "2000-01-01");
        assertEquals(1, popupsAfterLoad("p1", 1, -1, 1));
        assertEquals(0, popupsAfterLoad("p1", 1, -1, 1));
        PreferenceStore.getInstance(activity).putString("shared_key_home_dialog_date", "2000-01-01");
        assertEquals(1, popupsAfterLoad("p1", 1, -1, 1));
        // Other types never; out of period never, and the id is not recorded then.
        assertEquals(0, popupsAfterLoad("p2", 2, -1, 1));
        assertEquals(0, popupsAfterLoad("p4", 0, 1, 2));
        assertEquals(0, popupsAfterLoad("p4", 3, -2, -1));
        // p2 is still the stored id although type 2 never showed, while neither p4 load replaced
        // it, because an id outside its period is not stored.
        assertEquals("p2", PreferenceStore.getInstance(activity).getString("shared_key_home_dialog_id"));
    }

    /** Has the stand-in answer one popup from now+startHours to now+endHours; the popups this load added. */
    private int popupsAfterLoad(String id, int openType, int startHours, int endHours) {
        DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        LocalDateTime now = LocalDateTime.now();
        System.setProperty("stub.answer.21001", "{\"code\":0,\"data\":[{\"id\":\"" + id + "\",\"openType\":" + openType
                + ",\"startTime\":\"" + format.format(now.plusHours(startHours)) + "\",\"endTime\":\""
                + format.format(now.plusHours(endHours)) + "\",\"imgUrl\":\"https://img.sportsapp.example/popup/pop1.png\"}]}");
        int before = popupsShown();
        // loadHomeDialog is called directly on the running activity, and settle() lets the reply
        // arrive before the windows are counted again.
        activity.loadHomeDialog();
        Host.settle();
        return popupsShown() - before;
    }

    /** The windows now showing the home popup's image. */
    private int popupsShown() {
        // Popups are added as separate windows, not into the activity's view tree, so they are
        // read from the shadow window manager; each window holding an ad_img view counts once.
        ShadowWindowManagerImpl windows = Shadow.extract(activity.getWindowManager());
        int shown = 0;
        for (View window : windows.getViews()) {
            shown += window.findViewById(R.id.ad_img) != null ? 1 : 0;
        }
        return shown;
    }

    /** The event ids stored so far (Room refuses queries on the main thread). */
    private static List<String> recorded() {
        List<String> ids = new ArrayList<>();
        // The query runs on a new thread and join() waits for it, so ids is filled before it is
        // returned; if the wait is interrupted, the flag is restored and whatever has been
        // collected so far is returned.
        Thread query = new Thread(() -> EventDatabase.getDatabase().eventPointDao().getAll().forEach(e -> ids.add(e.eventid)));
        query.start();
        try {
            query.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return ids;
    }
}
