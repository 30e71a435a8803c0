/*
 * Checks what App's start leaves behind and how it reacts later: session defaults when the APK has
 * no channel entry, a network that reaches the stub server, tracking of the startup screen,
 * channel parsing from an entry name inside the APK, skipped setup in a non-main process, and
 * logout when the server rejects a saved token. Every test first calls Host.start, which launches
 * the server only once per JVM. The channel test points ApplicationInfo.sourceDir at a temporary
 * ZIP and restores the real path in a finally block.
 */
package com.ralnevan.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Process;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.module.startup.StartupActivity;
import com.ralnevan.android.module.user.login.LoginActivity;
import com.ralrarix.base.ui.widget.LoadingLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.databinding.UserSession;
import app.exponent.ExponentManager;
import app.http.HttpClient;
import app.session.LoginManager;
import app.session.UserCache;

/** The Application's start (App from the manifest, run by Robolectric before each test). */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Deletes the ZIP files made by apkWith after each test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() {
        Host.start();
    }

    @Test
    public void mainProcessStartRunsComponentsAndNetworkReachesServer() {
        App app = App.getInstance();
        // getInstance must hand back the Application that Robolectric built from the manifest, not
        // some second instance.
        assertSame(app, org.robolectric.RuntimeEnvironment.getApplication());
        // No channel entry in the APK: the defaults stay.
        assertEquals(100000, UserSession.getInstance().getCmdId());
        assertEquals("szcapp1_android_zz", UserSession.getInstance().getCmdName());
        assertEquals(R.drawable.ic_loading_status_empty, LoadingLayout.getConfig().emptyImage);

        // The network set up by initNetwork carries a settings request to the stand-in.
        UserSession.getInstance().setting = null;
        // Because setting was cleared just before, a non-null value can only come from this
        // request's answer; idleUntil keeps the main looper running for up to 10 s while the HTTP
        // thread waits for it.
        ExponentManager.getInstance().fetchSetting();
        assertTrue(Host.idleUntil(() -> UserSession.getInstance().setting != null, 10_000));

        // Lifecycle tracking marks the startup screen while it exists.
        ActivityController<StartupActivity> startup = Robolectric.buildActivity(StartupActivity.class).create();
        // create() alone is enough to set the flag, and destroy() clears it again.
        assertTrue(app.startupShown);
        startup.destroy();
        assertFalse(app.startupShown);
    }

    @Test
    public void channelEntryOfTheApkNamesCmdIdAndTag() throws Exception {
        App app = App.getInstance();
        ApplicationInfo info = app.getApplicationInfo();
        String sourceDir = info.sourceDir;
        try {
            // The test expects the parts after the prefix, separated by double underscores, to
            // become id 2001 and name "store".
            info.sourceDir = apkWith("META-INF/jddchannel__2001__store").getPath();
            // Called directly because App's own start already read the channel from the real APK.
            app.initChannel();
            assertEquals(2001, UserSession.getInstance().getCmdId());
            assertEquals("store", UserSession.getInstance().getCmdName());

            // Fewer than three parts: the defaults.
            info.sourceDir = apkWith("META-INF/jddchannel__2002").getPath();
            app.initChannel();
            assertEquals(100000, UserSession.getInstance().getCmdId());
            assertEquals("szcapp1_android_zz", UserSession.getInstance().getCmdName());
        } finally {
            // Restored even when an assertion fails, so nothing later in this sandbox reads the
            // temporary ZIP.
            info.sourceDir = sourceDir;
        }
    }

    @Test
    public void otherProcessSkipsComponentInit() {
        Context context = App.getInstance();
        // Lists only a process named package + ":push" under this pid, so App's lookup of its own
        // process name finds the push process and not the main one.
        ActivityManager.RunningAppProcessInfo push = new ActivityManager.RunningAppProcessInfo(
                context.getPackageName() + ":push", Process.myPid(), null);
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(push));

        App other = new App();
        // attachBaseContext is protected, so reflection gives the new App the existing base
        // context before onCreate runs as it would in that process.
        ReflectionHelpers.callInstanceMethod(other, "attachBaseContext",
                ReflectionHelpers.ClassParameter.from(Context.class, App.getInstance().getBaseContext()));
        other.onCreate();
        // initNetwork would have handed the network layer this App.
        assertSame(other, App.getInstance());
        // HttpClient still holds the first App's context, which shows that network setup did not
        // run for the new instance.
        assertSame(context, HttpClient.context);
    }

    @Test
    public void serverRejectingTheTokenLogsOutAndOpensLogin() {
        App app = App.getInstance();
        // A saved user whose token the server does not know; restoreSession sends it to the
        // server, and the rejection should clear the session and open login.
        UserCache.saveUser("{\"id\":\"900001\",\"token\":\"no-such-token\",\"userType\":\"1\"}");
        LoginManager.getInstance().restoreSession();
        // peek leaves the intent queued, so getNextStartedActivity can still read it below.
        assertTrue(Host.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null, 10_000));

        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("isTokenOver", false));
        assertNull(UserCache.loadUser());
        assertNull(UserSession.getInstance().user);
    }

    /**
     * Writes a ZIP holding one empty entry; these tests only care about the entry's name.
     */
    private File apkWith(String entry) throws Exception {
        File apk = tmp.newFile();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry(entry));
            zip.closeEntry();
        }
        return apk;
    }
}
