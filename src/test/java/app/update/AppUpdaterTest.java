/*
 * Robolectric tests of Home's update check. Each test writes the answer to api 51002 into a system
 * property before Home starts, then checks the shown dialog, the download request and the popup
 * LiveData. A forced update must keep its dialog open and never ask for the popup. An optional
 * update can be cancelled, and answers that bring no dialog, a refused check among them, go on to
 * load the popup. tearDown clears the property and takes the activity down.
 */
package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.view.View;

import com.ralnevan.android.App;
import com.ralnevan.android.Host;
import com.ralnevan.android.module.home.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Home's update check (api 51002) and its dialog, or else the home popup. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdaterTest {

    private ActivityController<HomeActivity> controller;

    @Before
    public void setUp() {
        Host.start();
    }

    @After
    public void tearDown() {
        System.clearProperty("stub.answer.51002");
        // controller is set by startWith, which both tests call before anything else.
        controller.pause().stop().destroy();
    }

    /** Has the stand-in offer a release (the app is 213 / 2.1.3), then starts Home. */
    private HomeActivity startWith(int versionCode, int upgradeType) {
        // The answer is in place before setup, because Home runs the check while it starts.
        offer(versionCode, upgradeType);
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        Host.settle();
        return controller.get();
    }

    private static void offer(int versionCode, int upgradeType) {
        // versionCode decides whether the release is newer than 213; versionName is only the label
        // the dialog shows, as V2.2.0.
        System.setProperty("stub.answer.51002", "{\"code\":0,\"data\":{\"versionCode\":" + versionCode
                + ",\"versionName\":\"2.2.0\",\"downloadUrl\":\"https://img.sportsapp.example/app/release.apk\","
                + "\"upgradeMessage\":\"新增赛事提醒\",\"upgradeType\":" + upgradeType + "}}");
    }

    @Test
    public void forcedUpdateShowsADialogThatCannotBeClosedAndNoPopup() {
        HomeActivity activity = startWith(220, 2);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        View view = dialog.getWindow().getDecorView();
        assertTrue(Host.texts(view).containsAll(List.of("V2.2.0", "新增赛事提醒")));
        // A forced update offers no cancel text.
        assertFalse(Host.texts(view).contains("取消"));
        // Back is pressed and then the update is tapped; the dialog must stay open after both.
        dialog.onBackPressed();
        Host.tap(view, "立即更新");
        assertTrue(dialog.isShowing());
        // Tapping update queues a request with DownloadManager, and the first request carries the
        // download url.
        DownloadManager downloads = (DownloadManager) App.getInstance().getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals("https://img.sportsapp.example/app/release.apk",
                shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
        // The popup is not asked for.
        assertNull(activity.dialogLiveData.getValue());
    }

    @Test
    public void optionalUpdateClosesAndOtherAnswersGoOnToThePopup() {
        HomeActivity activity = startWith(220, 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        Host.tap(dialog.getWindow().getDecorView(), "取消");
        assertFalse(dialog.isShowing());
        assertNull(activity.dialogLiveData.getValue());

        // Newer but type 3, not newer, and a refused check: no dialog, the popup is loaded.
        int[][] answers = {{220, 3}, {213, 1}};
        for (int[] answer : answers) {
            offer(answer[0], answer[1]);
            assertPopupLoadedWithoutDialog(activity);
        }
        // A non-zero code is a refused check.
        System.setProperty("stub.answer.51002", "{\"code\":1,\"msg\":\"服务繁忙\"}");
        assertPopupLoadedWithoutDialog(activity);
    }

    private static void assertPopupLoadedWithoutDialog(HomeActivity activity) {
        // The LiveData value is taken before the new check; assertNotSame then shows that the
        // popup was loaded again as a new object.
        Object popups = activity.dialogLiveData.getValue();
        activity.checkUpdate();
        Host.settle();
        assertNotSame(popups, activity.dialogLiveData.getValue());
        Dialog latest = ShadowDialog.getLatestDialog();
        // Passes if no dialog was ever shown or if the latest one is already closed.
        assertFalse(latest != null && latest.isShowing());
    }
}
