/*
 * Checks RankActivity, opened either from the feed's ladder entry or directly, by reading its
 * rankModel: ladderList for the rows, currentUserScore for the signed-in user, and viewState for
 * loading status. The tests wait for viewState 0 after a load and 2 after a failure. launch builds
 * the activity from an intent, keeps its controller for teardown and waits for the first load. One
 * test points the gateway base URL in ApiUrls at an unreachable host and restores it in a finally
 * block, so that later tests are unaffected.
 */
package com.ralnevan.android.module.home.attitude;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ralnevan.android.App;
import com.ralnevan.android.Host;
import com.ralnevan.android.module.home.attitude.bean.RankLadderListBean;
import com.ralnevan.android.module.wab.WebPageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import app.api.ApiUrls;
import app.home.find.FindScreen;

/** The attitude ladder, from the feed's rank entry. */
@RunWith(RobolectricTestRunner.class)
public class RankActivityTest {

    private ActivityController<RankActivity> controller;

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
    public void ladderShowsRanksWithTheUsersOwnScoreAndHelpExplainsIt() {
        // Logging in as this user gives currentUserScore the user's own entry, which is checked
        // below as user 1001.
        Host.login("13900000001");
        FindScreen screen = new FindScreen();
        HomeAttitudeFragment feed = screen.open("态度", HomeAttitudeFragment.class);
        FindScreen.tapRow(feed.binding.recyclerView, "天梯榜");
        // The feed's tap records the started intent, and that intent then launches RankActivity,
        // so whatever the feed put into it is carried over.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        screen.close();
        RankActivity rank = launch(next);

        // The seed's three authors with settled attitudes, best first.
        List<RankLadderListBean> ladder = rank.rankModel.ladderList.getValue();
        // Names are compared as sets because the test does not fix which name holds which rank;
        // the rank numbers and the point check below fix the order.
        assertEquals(new HashSet<>(Arrays.asList("球探老张", "数据小王", "绿茵评论员")), new HashSet<>(names(ladder)));
        assertEquals(Arrays.asList(1, 2, 3), Arrays.asList(ladder.get(0).getRank(), ladder.get(1).getRank(), ladder.get(2).getRank()));
        // Only the first and last entries are compared, so equal points are allowed.
        assertTrue(ladder.get(0).getPoint() >= ladder.get(2).getPoint());
        assertEquals(1001, rank.rankModel.currentUserScore.get().getUserInfo().getUserId());
        assertTrue(Host.texts(rank.binding.getRoot()).contains("球探老张"));

        // The help menu item is invoked directly and must start the web page that explains the
        // ladder.
        rank.onOptionsItemSelected(new RoboMenuItem(com.ddyc.lotterytool.R.id.action_right_one));
        FindScreen.assertStarted(WebPageActivity.class, "https://h5.app.example/communal/help/explain/tt-list?source=app");
    }

    @Test
    public void morePagesAppendAndAnEmptyPageSaysSo() {
        // Launched while signed out, so no user score is loaded.
        RankActivity rank = launch(new Intent(App.getInstance(), RankActivity.class));
        assertEquals(null, rank.rankModel.currentUserScore.get());
        // Loading more asks for the next page; the reply is empty, so a toast reports that there
        // is no more data, page has moved to 2, and the list keeps its first three rows.
        rank.binding.refreshLayout.startLoadMore();
        assertTrue(Host.idleUntil(() -> "没有更多数据~".equals(ShadowToast.getTextOfLatestToast()), 10_000));
        assertEquals(2, rank.rankModel.page);
        assertEquals(3, rank.rankModel.ladderList.getValue().size());
        // viewState is back at 0, so an empty further page does not put the screen into the error
        // state.
        assertEquals(0, rank.rankModel.viewState.get());
    }

    @Test
    public void failedLadderShowsErrorAndRetryLoadsIt() {
        // The base URL is saved so that the finally block restores it even if the wait fails.
        String gateway = ApiUrls.carinaUnctUrl;
        ApiUrls.carinaUnctUrl = "https://unknown-host.example/carina";
        RankActivity rank;
        try {
            // The activity is built while the bad host is in place; only the first load needs to
            // fail, so the URL is restored before the retry.
            controller = Robolectric.buildActivity(RankActivity.class).setup();
            rank = controller.get();
            assertTrue(Host.idleUntil(() -> rank.rankModel.viewState.get() == 2, 10_000));
        } finally {
            ApiUrls.carinaUnctUrl = gateway;
        }
        // The retry runs after the URL has been restored, so it reaches the real gateway and loads
        // three rows.
        Host.tap(rank.binding.getRoot(), "重新加载");
        assertTrue(Host.idleUntil(() -> rank.rankModel.viewState.get() == 0, 10_000));
        assertEquals(3, rank.rankModel.ladderList.getValue().size());
    }

    private RankActivity launch(Intent intent) {
        // Stored in the field so that tearDown destroys this activity.
        controller = Robolectric.buildActivity(RankActivity.class, intent).setup();
        RankActivity rank = controller.get();
        assertTrue(Host.idleUntil(() -> rank.rankModel.viewState.get() == 0, 10_000));
        return rank;
    }

    private static List<String> names(List<RankLadderListBean> ladder) {
        List<String> out = new ArrayList<>();
        for (RankLadderListBean row : ladder) {
            out.add(row.getUserInfo().getNickName());
        }
        return out;
    }
}
