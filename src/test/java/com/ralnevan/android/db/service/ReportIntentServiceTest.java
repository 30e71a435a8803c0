package com.ralnevan.android.db.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralnevan.android.App;
import com.ralnevan.android.Host;
import com.ralnevan.android.module.home.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import app.event.EventDatabase;
import app.event.upload.EventReporter;
import app.event.upload.LogFileStore;
import app.ui.util.BackgroundExecutor;

/** Usage events stored by Room, batched into the log file and uploaded; cleared only on code 0. */
@RunWith(RobolectricTestRunner.class)
public class ReportIntentServiceTest {

    private final Path serverLogs = Paths.get(System.getProperty("stub.state"), "logs");
    private App app;

    @Before
    public void setUp() throws Exception {
        Host.start();
        app = App.getInstance();
        // Earlier screens' events are stored first (their ninth row may start the service), then a database in this
        // test's app folder takes over, so row ids count from 1.
        rows();
        shadowOf(app).clearStartedServices();
        EventDatabase.database = null;
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Files.createDirectories(serverLogs);
    }

    @After
    public void tearDown() throws Exception {
        rows();
        EventDatabase.database.close();
        EventDatabase.database = null;
        System.clearProperty("stub.answer.log");
    }

    @Test
    public void ninthHomeEventStartsTheUploadWhichClearsRowsAndFileOnCodeZero() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Find records its page event on resume; each switch records the tab's event and its page's (Find's again on
        // the way back): the ninth row is Find's tab event.
        for (int tab : new int[]{1, 2, 3, 0}) {
            home.binding.tabStrip.getChildAt(tab).performClick();
        }
        Intent start = startedReport();
        assertEquals(9, rows());
        List<Path> before = uploads();
        int files = cachedFiles();

        run(start);
        List<Path> stored = uploads();
        stored.removeAll(before);
        assertEquals(1, stored.size());
        JSONObject report = JSON.parseObject(new String(Files.readAllBytes(stored.get(0)), "UTF-8"));
        assertEquals("android", report.getString("plateform"));
        List<String> ids = new ArrayList<>();
        report.getJSONArray("logs").forEach(l -> ids.add(((JSONObject) l).getString("eventid")));
        assertEquals(9, ids.size());
        assertTrue(ids.toString(), ids.containsAll(List.of("P_FX0001", "P_WD0004", "A_BS0002000002", "A_FX0001000001")));
        assertTrue(stored.get(0).getFileName().toString().endsWith("-9"));
        assertEquals(0, rows());
        assertEquals(files, cachedFiles());
    }

    @Test
    public void refusedUploadKeepsRowsAndFileAndEighthRowStartsNothing() throws Exception {
        for (int i = 0; i < 8; i++) {
            EventReporter.recordEvent(EventId.P_BS0002, "");
        }
        assertEquals(8, rows());
        assertNull(shadowOf(app).getNextStartedService());

        int files = cachedFiles();
        System.setProperty("stub.answer.log", "{\"code\":1,\"msg\":\"busy\"}");
        run(new Intent(app, ReportIntentService.class));
        assertEquals(8, rows());
        assertEquals(files + 1, cachedFiles());
    }

    private Intent startedReport() {
        Intent[] got = new Intent[1];
        assertTrue(Host.idleUntil(() -> {
            Intent next = shadowOf(app).getNextStartedService();
            if (next != null && ReportIntentService.class.getName().equals(next.getComponent().getClassName())) {
                got[0] = next;
            }
            return got[0] != null;
        }, 10_000));
        return got[0];
    }

    /** Starts the service as the system would: its worker thread handles the intent, the answer comes on the main looper. */
    private static void run(Intent intent) throws Exception {
        ReportIntentService service = Robolectric.buildService(ReportIntentService.class, intent).create().startCommand(0, 1).get();
        assertTrue(Host.idleUntil(() -> shadowOf(service).isStoppedBySelf(), 10_000));
        Host.settle();
        rows();
    }

    /** Counts the stored events on the app's database thread, after what it was given before (Room refuses the main thread). */
    private static int rows() throws Exception {
        FutureTask<Integer> count = new FutureTask<>(() -> EventDatabase.getDatabase().eventPointDao().getAll().size());
        BackgroundExecutor.getInstance().execute(count);
        return count.get(10, TimeUnit.SECONDS);
    }

    private static int cachedFiles() {
        String[] files = new File(LogFileStore.cacheDir).list();
        return files == null ? 0 : files.length;
    }

    private List<Path> uploads() throws Exception {
        List<Path> out = new ArrayList<>();
        Files.list(serverLogs).forEach(out::add);
        return out;
    }
}
