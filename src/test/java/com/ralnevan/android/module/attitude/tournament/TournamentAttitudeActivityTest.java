/*
 * Drives TournamentAttitudeActivity against the stub server: opening it from a tournament row on
 * Find, re-sorting through a bottom dialog, the "只看关注" filter while logged out and while logged
 * in, a followed list with nobody followed plus a second pull to refresh, and the sort dialog
 * across recreation. Each test signs out both before and after it runs, because login state lives
 * in singletons that the whole JVM shares. launch waits until the view model's attitude list holds
 * a value, so every test starts from a loaded page. tearDown takes the last launched controller
 * through pause, stop and destroy.
 */
package com.ralnevan.android.module.attitude.tournament;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.App;
import com.ralnevan.android.Host;
import com.ralnevan.android.module.user.login.LoginActivity;
import com.ralnevan.android.module.wab.WebPageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.home.find.FindScreen;
import e.k.a.r.b.attitude.AttitudeBottomSelectDialog;
import home.find.ui.FindTabFragment;

/** A tournament's attitudes: the list, its sort, "only followed" and following an author. */
@RunWith(RobolectricTestRunner.class)
public class TournamentAttitudeActivityTest {

    /**
     * The controller from the latest launch, used by tearDown and by the recreate test; it stays
     * null when a test launches no page.
     */
    private ActivityController<TournamentAttitudeActivity> controller;

    @Before
    public void setUp() {
        Host.start();
        Host.routeHere();
        Host.signOut();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        Host.signOut();
    }

    @Test
    public void openedFromTheFindHeadItListsSortsAndOpensAttitudes() {
        FindScreen screen = new FindScreen();
        // Opens Find's 西甲 tab; tapping the row labelled 态度 makes the app start the page, and its
        // queued intent is then launched exactly as the app built it.
        FindTabFragment spain = screen.open("西甲", FindTabFragment.class);
        FindScreen.tapRow(spain.binding.recyclerView, "态度");
        TournamentAttitudeActivity page = launch(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        screen.close();
        assertEquals("西甲态度", ((Toolbar) page.findViewById(R.id.toolbar)).getTitle().toString());
        // Only matches not yet started, of this tournament.
        assertTrue(ids(page).contains("a5"));
        assertTrue(!ids(page).contains("a4"));
        assertTrue(Host.texts(page.binding.getRoot()).contains("数据小王"));

        FindScreen.tap(page.binding.getRoot(), "按比赛排序");
        // The sort button opens a dialog; getLatestDialog returns the most recently shown one.
        Dialog sort = ShadowDialog.getLatestDialog();
        assertTrue(sort.isShowing());
        FindScreen.tap(sort.getWindow().getDecorView(), "按时间排序");
        assertTrue(!sort.isShowing());
        assertTrue(Host.texts(page.binding.getRoot()).contains("按时间排序"));
        // Choosing a sort closes the dialog, relabels the button and reloads, so the test waits
        // for the request flag to clear before checking the list again.
        assertTrue(Host.idleUntil(() -> !page.viewModel.loadDelegate.requesting, 10_000));
        assertTrue(ids(page).contains("a5"));

        FindScreen.tapRow(page.binding.recyclerView, "数据小王");
        // The row's attitude is a5, so the web page must be opened with that id in its URL.
        FindScreen.assertStarted(WebPageActivity.class, "https://h5.app.example/communal/attitude/?source=app&id=a5");
    }

    @Test
    public void onlyFollowedAsksLoggedOutUsersToLogIn() {
        TournamentAttitudeActivity page = launch(null);
        // Before the filter is switched on, no login prompt is shown.
        assertTrue(!Host.texts(page.binding.getRoot()).contains("去登录"));
        FindScreen.tap(page.binding.getRoot(), "只看关注");
        // Ten milliseconds of looper time let the posted update draw the prompt before its text is
        // read.
        Host.idleFor(10);
        assertTrue(Host.texts(page.binding.getRoot()).contains("登录后查看关注的人的态度"));
        FindScreen.tap(page.binding.getRoot(), "去登录");
        FindScreen.assertStarted(LoginActivity.class, null);
    }

    @Test
    public void followingAnAuthorFeedsOnlyFollowed() {
        // Host.login signs in through the stub server's user for this phone number and waits until
        // an account exists.
        Host.login("13900000003");
        TournamentAttitudeActivity page = launch(null);
        FindScreen.tapRow(page.binding.recyclerView, "+关注");
        assertTrue(Host.idleUntil(() -> Host.texts(page.binding.recyclerView).contains("已关注"), 10_000));
        FindScreen.tap(page.binding.getRoot(), "只看关注");
        assertTrue(Host.idleUntil(() -> !page.viewModel.loadDelegate.requesting, 10_000));
        assertEquals("a5", ids(page).get(0));
        // Every attitude in the filtered list must belong to user 1002, the author followed above.
        for (AttitudeBean attitude : page.viewModel.getAttitudeLiveData().getValue()) {
            assertEquals("1002", attitude.getUserId());
        }

        Host.idleFor(1_000);
        FindScreen.tapRow(page.binding.recyclerView, "已关注");
        assertTrue(Host.idleUntil(() -> Host.texts(page.binding.recyclerView).contains("+关注"), 10_000));
    }

    @Test
    public void onlyFollowedWithNobodyFollowedClosesTheRefreshAndCanBePulledAgain() {
        // This test expects this number's stub user to follow nobody, so the filtered list comes
        // back empty.
        Host.login("13900000251");
        TournamentAttitudeActivity page = launch(null);
        List<Boolean> requests = new ArrayList<>();
        // Records each time loading turns true, so requests.size() counts the loads that were
        // started.
        page.viewModel.getLoadingLiveData().observeForever(loading -> {
            if (loading) requests.add(true);
        });
        FindScreen.tap(page.binding.getRoot(), "只看关注");
        assertTrue(Host.idleUntil(() -> !page.viewModel.loadDelegate.requesting, 10_000));
        Host.idleFor(1_000);
        // One extra second of looper time and still one request: the empty answer did not trigger
        // another load.
        assertEquals(1, requests.size());
        assertTrue(Host.texts(page.binding.getRoot()).contains("暂无数据"));
        // A translationY of 0 shows the list has moved back after the refresh header closed.
        assertEquals(0f, page.binding.recyclerView.getTranslationY(), 0f);

        page.refreshLayout.startRefresh();
        // A second pull must start exactly one new load and finish it.
        assertTrue(Host.idleUntil(() -> requests.size() == 2 && !page.viewModel.loadDelegate.requesting, 10_000));
        Host.idleFor(1_000);
        assertEquals(2, requests.size());
        assertEquals(0f, page.binding.recyclerView.getTranslationY(), 0f);
    }

    @Test
    public void sortDialogIsNotOpenedAgainWhenThePageIsRecreated() {
        launch(null);
        FindScreen.tap(controller.get().binding.getRoot(), "按比赛排序");
        // recreate destroys the activity and builds a new one, and the fragment manager restores
        // any dialog fragment that was showing.
        controller.recreate();
        Host.settle();

        // The restored dialog only: the tap that opened it is not replayed to the new page.
        int dialogs = 0;
        // If the new page had opened the dialog a second time, there would be two
        // AttitudeBottomSelectDialog fragments here.
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AttitudeBottomSelectDialog) dialogs++;
        }
        assertEquals(1, dialogs);
    }

    /** The page as the app starts it (from Find's tournament head), or for 西甲 directly. */
    private TournamentAttitudeActivity launch(Intent intent) {
        if (intent == null) {
            // Without an intent, the page opens for tournament id "8" named 西甲, with the same
            // extras Find passes.
            intent = new Intent(App.getInstance(), TournamentAttitudeActivity.class).putExtra("tournamentId", "8").putExtra("tournamentName", "西甲");
        }
        controller = Robolectric.buildActivity(TournamentAttitudeActivity.class, intent).setup();
        TournamentAttitudeActivity page = controller.get();
        // The attitude list stays null until the first load has been answered.
        assertTrue(Host.idleUntil(() -> page.viewModel.getAttitudeLiveData().getValue() != null, 10_000));
        // A further 100 ms of looper clock runs what the load posted, so the rows are laid out
        // before tests read them.
        Host.idleFor(100);
        return page;
    }

    /**
     * Attitude ids in the order the live data holds them, which is the list's display order.
     */
    private static List<String> ids(TournamentAttitudeActivity page) {
        List<String> out = new ArrayList<>();
        for (AttitudeBean attitude : page.viewModel.getAttitudeLiveData().getValue()) {
            out.add(attitude.getId());
        }
        return out;
    }
}
