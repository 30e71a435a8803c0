/*
 * Tests the push receiver's part at startup and when a notification is opened. setUp starts the
 * stub server and points the router at this test's Application, so activities it starts show up on
 * that Application's shadow. The first test builds StartupActivity with its permissions granted
 * and checks that NavigatorRegistry issued two request numbers and that both answers arrived. The
 * second test passes notification extras straight to MyReceiver and reads which activity was
 * started next.
 */
package com.ralnevan.android.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.ralnevan.android.App;
import com.ralnevan.android.Host;
import com.ralnevan.android.module.startup.StartupActivity;
import com.ralnevan.android.module.utmost.UtmostActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import app.core.base.navigation.NavigatorRegistry;
import app.storage.PreferenceStore;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;

/** Push callbacks; the startup's alias and tag requests answered, notifications opened. */
@RunWith(RobolectricTestRunner.class)
public class MyReceiverTest {

    private App app;

    @Before
    public void setUp() {
        Host.start();
        Host.routeHere();
        app = App.getInstance();
    }

    @Test
    public void startupsAliasAndTagRequestsAreAnsweredThroughTheReceiver() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        PreferenceStore.getInstance(app).putBoolean("shared_key_home_privacy_tips", true);
        // sequence counts issued requests, so the two new requests are expected to get the numbers
        // first and first + 1.
        int first = NavigatorRegistry.sequence;
        Robolectric.buildActivity(StartupActivity.class).setup();
        // The channel tag and the device alias were asked for; PushHandler took both answers.
        assertEquals(first + 2, NavigatorRegistry.sequence);
        Map<Integer, NavigatorRegistry.NavigatorRequest> pending = NavigatorRegistry.getInstance().pending;
        // Answers come in asynchronously; a request leaves pending once its answer has been
        // handled.
        assertTrue(Host.idleUntil(() -> !pending.containsKey(first) && !pending.containsKey(first + 1), 5_000));
        assertFalse(JPushInterface.getRegistrationID(app).isEmpty());
    }

    @Test
    public void openedNotificationOpensItsScreenAndIdZeroOrABadPayloadTheStartup() {
        // The content value is itself a JSON string, so its quotes are escaped twice; id 10003 is
        // expected to open UtmostActivity.
        opened("{\"content\":\"{\\\"id\\\":10003,\\\"msgId\\\":\\\"m1\\\"}\"}");
        assertEquals(UtmostActivity.class.getName(), started().getComponent().getClassName());

        for (String extras : new String[]{"{\"content\":\"{\\\"id\\\":0}\"}", "{\"content\":\"no json\"}"}) {
            opened(extras);
            Intent startup = started();
            assertEquals(StartupActivity.class.getName(), startup.getComponent().getClassName());
            // The receiver starts the screen from the Application context, and Android requires
            // FLAG_ACTIVITY_NEW_TASK when starting from a non-Activity context.
            assertTrue((startup.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        }
    }

    private void opened(String extras) {
        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = extras;
        new MyReceiver().onNotifyMessageOpened(app, message);
    }

    private Intent started() {
        Intent[] got = new Intent[1];
        // The assignment inside the lambda keeps each polled intent, and polling stops at the
        // first non-null one.
        assertTrue(Host.idleUntil(() -> (got[0] = shadowOf(app).getNextStartedActivity()) != null, 5_000));
        return got[0];
    }
}
