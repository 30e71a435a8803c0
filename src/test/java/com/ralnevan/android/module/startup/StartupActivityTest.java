/*
 * Walks StartupActivity through its startup paths: the chain of privacy dialogs, the runtime
 * permission request with code 100, session renewal for a cached user, the countdown to
 * HomeActivity, and deep links. setUp pauses the Choreographer, so the countdown advances only
 * when Host.idleFor moves the clock. Tests grant the three permissions and store the privacy
 * consent key beforehand to skip the steps they do not exercise. Each test reads the next started
 * intent from the shadow application, and several check that no second start follows, because Home
 * can be opened from more than one path.
 */
package com.ralnevan.android.module.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.ralnevan.android.App;
import com.ralnevan.android.Host;
import com.ralnevan.android.module.home.HomeActivity;
import com.ralnevan.android.module.match.detail.MatchDetailActivity;
import com.ralnevan.android.module.wab.WebPageCleanActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;

import app.databinding.UserSession;
import app.exponent.ExponentManager;
import app.navigator.NavigatorManager;
import app.storage.PreferenceStore;

/** The startup screen, from privacy consent to HomeActivity; its deep link. */
@RunWith(RobolectricTestRunner.class)
public class StartupActivityTest {

    /**
     * The three permissions the startup requests; tests that must pass the permission step grant
     * all of them.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};

    private App app;

    @Before
    public void setUp() {
        Host.start();
        app = App.getInstance();
        // The countdown's frames run only as the test moves the clock on.
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void firstStartAgreeFetchesSettingsAndCountdownOpensHome() {
        shadowOf(app).grantPermissions(PERMISSIONS);
        // Clearing the cached setting and disabling exponent lets the wait below show that both
        // come from the fetch that starts after agreeing.
        UserSession.getInstance().setting = null;
        ExponentManager.getInstance().exponentEnabled = false;
        StartupActivity activity = Robolectric.buildActivity(StartupActivity.class).setup().get();

        View tips = shownDialog();
        assertTrue(Host.texts(tips).contains("温馨提示"));
        // The countdown stays hidden until consent is given.
        assertEquals(View.GONE, activity.binding.countTimeView.getVisibility());
        Host.tap(tips, "同意");
        // Agreeing stores the consent under this key; other tests store the same key to begin past
        // the dialog.
        assertTrue(PreferenceStore.getInstance(app).getBoolean("shared_key_home_privacy_tips"));
        assertEquals(View.VISIBLE, activity.binding.countTimeView.getVisibility());

        // Both settings come from the stand-in: EXPONENT_ANDROID (exponent "1") and MATCH_LIVE (video "1").
        assertTrue(Host.idleUntil(() -> UserSession.getInstance().setting != null
                && ExponentManager.getInstance().isExponentEnabled(), 10_000));
        assertTrue(ExponentManager.getInstance().hasExponentSetting());
        // The splash ad stand-in answers no ad: the logo stays and no ad view is added.
        assertEquals(0, activity.binding.adContainer.getChildCount());
        // Nothing has started yet, because Home waits for the countdown.
        assertNull(shadowOf(app).peekNextStartedActivity());

        // Just over 5 s runs the countdown to its end.
        Host.idleFor(5_100);
        assertStarted(HomeActivity.class);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void returningUsersSessionIsRenewedByTheServer() {
        Host.login("13900000001");
        // Kept so the renewed session can be checked to belong to the same user.
        String userId = UserSession.getInstance().user.id;
        // As after a restart: only the cached user is left.
        UserSession.getInstance().user = null;
        UserSession.getInstance().account = null;
        shadowOf(app).grantPermissions(PERMISSIONS);
        // Consent was already given, so no privacy dialog stands in the way.
        PreferenceStore.getInstance(app).putBoolean("shared_key_home_privacy_tips", true);
        Robolectric.buildActivity(StartupActivity.class).setup();

        // The token is accepted (10016), so the account is fetched again.
        assertTrue(Host.idleUntil(() -> UserSession.getInstance().account != null, 10_000));
        assertEquals(userId, UserSession.getInstance().user.id);
        // Signs out so the renewed session does not carry into later tests.
        Host.signOut();
    }

    @Test
    public void disagreeTwiceThenExitClosesWithoutConsent() {
        StartupActivity activity = Robolectric.buildActivity(StartupActivity.class).setup().get();
        // Each refusal opens the next dialog in the chain.
        Host.tap(shownDialog(), "不同意");
        View disagree = shownDialog();
        assertTrue(Host.texts(disagree).contains("若您不同意隐私政策，很遗憾我们将无法为您提供服务"));
        Host.tap(disagree, "仍不同意");
        View exit = shownDialog();
        assertTrue(Host.texts(exit).contains("亲，要不要再想想？"));
        Host.tap(exit, "退出应用");

        assertTrue(activity.isFinishing());
        // The consent key is never set.
        assertFalse(PreferenceStore.getInstance(app).getBoolean("shared_key_home_privacy_tips"));
        assertNull(shadowOf(app).peekNextStartedActivity());
    }

    @Test
    public void agreementPageOpensAndTipsComeBackOnReturn() {
        ActivityController<StartupActivity> controller = Robolectric.buildActivity(StartupActivity.class).setup();
        Host.tap(shownDialog(), "不同意");
        Host.tap(shownDialog(), "查看协议");
        assertStarted(WebPageCleanActivity.class);

        // A full leave-and-return cycle; with consent still missing, the tips dialog is shown
        // again.
        controller.pause().stop().restart().start().resume();
        assertTrue(Host.texts(shownDialog()).contains("温馨提示"));
    }

    @Test
    public void deniedPermissionOffersSettingsAndNotNowGoesOn() {
        PreferenceStore.getInstance(app).putBoolean("shared_key_home_privacy_tips", true);
        StartupActivity activity = Robolectric.buildActivity(StartupActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The activity requests with code 100 and expects the same code back in
        // onRequestPermissionsResult.
        assertEquals(100, request.requestCode);
        assertEquals(3, request.requestedPermissions.length);
        assertEquals(View.GONE, activity.binding.countTimeView.getVisibility());

        // The results are passed in by hand; one grant and two denials bring up the ask dialog.
        activity.onRequestPermissionsResult(100, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        View ask = shownDialog();
        assertTrue(Host.texts(ask).contains("您尚有未授予的权限，是否授权？"));
        Host.tap(ask, "暂不开启");
        // Declining continues to the countdown without finishing the activity.
        assertEquals(View.VISIBLE, activity.binding.countTimeView.getVisibility());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void deniedPermissionSettingsChoiceOpensAppDetails() {
        PreferenceStore.getInstance(app).putBoolean("shared_key_home_privacy_tips", true);
        StartupActivity activity = Robolectric.buildActivity(StartupActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(100, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // Confirming opens the system's app details page for this package and finishes the
        // startup.
        Host.tap(shownDialog(), "确定");

        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tapOnCountdownSkipsToHome() {
        shadowOf(app).grantPermissions(PERMISSIONS);
        PreferenceStore.getInstance(app).putBoolean("shared_key_home_privacy_tips", true);
        StartupActivity activity = Robolectric.buildActivity(StartupActivity.class).setup().get();
        // A click on the countdown skips straight to Home.
        activity.binding.countTimeView.performClick();
        assertStarted(HomeActivity.class);
        assertTrue(activity.isFinishing());

        // The cancelled countdown does not open Home a second time.
        Host.idleFor(5_100);
        // Only the one Home start recorded above.
        assertNull(shadowOf(app).peekNextStartedActivity());
    }

    @Test
    public void leavingAndComingBackDuringCountdownOpensHomeOnlyOnce() {
        shadowOf(app).grantPermissions(PERMISSIONS);
        PreferenceStore.getInstance(app).putBoolean("shared_key_home_privacy_tips", true);
        ActivityController<StartupActivity> controller = Robolectric.buildActivity(StartupActivity.class).setup();
        // After one second the countdown has not finished.
        Host.idleFor(1_000);
        assertNull(shadowOf(app).peekNextStartedActivity());

        // The user leaves and comes back before the countdown ends: the return opens Home.
        controller.pause().stop().restart().start().resume();
        assertStarted(HomeActivity.class);
        assertTrue(controller.get().isFinishing());

        // The countdown running out does not open Home a second time.
        runCountdownOut();
        assertNull(shadowOf(app).peekNextStartedActivity());
    }

    @Test
    public void deepLinkOpensItsTargetInsteadOfHomeAndABadLinkLeavesTheWayHome() {
        Host.routeHere();
        // A navigator bean JSON, id 10002 with a string param holding matchId 30006, encoded to
        // Base64 for the link's action parameter.
        String bean = "{\"id\":10002,\"param\":\"{\\\"matchId\\\":\\\"30006\\\"}\"}";
        StartupActivity activity = openLink(java.util.Base64.getEncoder().encodeToString(bean.getBytes(StandardCharsets.UTF_8)));
        // A one-slot array lets the lambda store the intent it found.
        Intent[] got = new Intent[1];
        assertTrue(Host.idleUntil(() -> (got[0] = shadowOf(app).getNextStartedActivity()) != null, 5_000));
        assertEquals(MatchDetailActivity.class.getName(), got[0].getComponent().getClassName());
        // The bean's param arrives unchanged in the started intent.
        assertEquals("{\"matchId\":\"30006\"}", NavigatorManager.getInstance().getNavigatorBean(got[0]).getParam());
        assertTrue(activity.isFinishing());
        // The countdown does not open Home as well.
        runCountdownOut();
        assertNull(shadowOf(app).peekNextStartedActivity());

        // A payload that is no bean leaves the startup on its way to Home.
        StartupActivity bad = openLink("bm90IGpzb24");
        // The bad link finishes nothing, and the countdown then opens Home as usual.
        assertFalse(bad.isFinishing());
        runCountdownOut();
        assertStarted(HomeActivity.class);
    }

    /** The countdown starts on its first frame, then runs 5 s. */
    private static void runCountdownOut() {
        Host.idleFor(1_000);
        Host.idleFor(5_000);
    }

    private StartupActivity openLink(String action) {
        shadowOf(app).grantPermissions(PERMISSIONS);
        PreferenceStore.getInstance(app).putBoolean("shared_key_home_privacy_tips", true);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("lotterytool://navigator?action=" + action));
        return Robolectric.buildActivity(StartupActivity.class, link).setup().get();
    }

    private static View shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails when no dialog was shown or the latest one was dismissed.
        assertTrue(dialog != null && dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }

    private void assertStarted(Class<?> screen) {
        Intent next = shadowOf(app).getNextStartedActivity();
        // A missing intent gives null as the class name, so the test fails with an assertion
        // mismatch instead of a NullPointerException.
        assertEquals(screen.getName(), next == null ? null : next.getComponent().getClassName());
    }
}
