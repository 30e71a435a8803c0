/*
 * Exercises HomeAttitudeFragment inside a FindScreen opened on its channel, with the user signed
 * out before and after each test and the screen closed in teardown. Tests reach the feed through
 * binding.recyclerView and find rows by their texts with FindScreen.row and Host.texts. They poll
 * with Host.idleUntil because sorting, follows and reloads finish asynchronously. The helpers read
 * the adapter's attitudes list directly for ids and follow flags, and they look views up again on
 * every call because a reload binds rows into new holders.
 */
package com.ralnevan.android.module.home.attitude;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.Host;
import com.ralnevan.android.bean.MatchAttutideBean;
import com.ralnevan.android.module.user.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.home.find.FindScreen;

/** The attitude feed, the Find channel of type 4. */
@RunWith(RobolectricTestRunner.class)
public class HomeAttitudeFragmentTest {

    /**
     * Kept in a field so that tearDown closes the screen even when an assertion fails; a test that
     * reopens the screen closes the old one first.
     */
    private FindScreen screen;

    @Before
    public void setUp() {
        Host.start();
        Host.routeHere();
        Host.signOut();
    }

    @After
    public void tearDown() {
        if (screen != null) {
            screen.close();
        }
        Host.signOut();
    }

    @Test
    public void feedSortsShowsHotMastersAndLeadsToTheLadder() {
        screen = new FindScreen();
        HomeAttitudeFragment feed = screen.open("态度", HomeAttitudeFragment.class);
        // Matches not yet started, by match time first.
        List<String> ids = ids(feed);
        // Both ids must be present, with a5 before a4 in the default order; if a5 is missing,
        // indexOf returns -1 and the first check fails.
        assertTrue(ids.indexOf("a5") >= 0 && ids.indexOf("a5") < ids.indexOf("a4"));
        // Waits until the row labelled 换一批, the hot masters, lists a known author, because that
        // row fills in separately from the feed.
        assertTrue(Host.idleUntil(() -> Host.texts(FindScreen.row(feed.binding.recyclerView, "换一批")).contains("球探老张"), 10_000));

        FindScreen.tap(feed.binding.getRoot(), "按比赛排序");
        // The sort choices open as a dialog, which is read as the latest dialog shown.
        Dialog sort = ShadowDialog.getLatestDialog();
        FindScreen.tap(sort.getWindow().getDecorView(), "按时间排序");
        assertTrue(!sort.isShowing());
        // After time order is chosen, a4 must come before a5, the reverse of the default order;
        // the wait covers the reload.
        assertTrue(Host.idleUntil(() -> ids(feed).indexOf("a4") >= 0 && ids(feed).indexOf("a4") < ids(feed).indexOf("a5"), 10_000));
        // The header label changes to the name of the chosen order.
        assertTrue(Host.texts(feed.binding.getRoot()).contains("按时间排序"));

        FindScreen.tapRow(feed.binding.recyclerView, "天梯榜");
        FindScreen.assertStarted(RankActivity.class, null);
    }

    @Test
    public void theLadderRowShowsTheLaddersFirstThreeWithTheUsersFollows() {
        // A logged-in user is needed so that the follow is kept by the server and shows again when
        // the screen is reopened.
        Host.login("13900000252");
        screen = new FindScreen();
        HomeAttitudeFragment first = screen.open("态度", HomeAttitudeFragment.class);
        // The seed's three authors with settled attitudes.
        assertTrue(Host.idleUntil(() -> Host.texts(FindScreen.row(first.binding.recyclerView, "天梯榜"))
                .containsAll(java.util.Arrays.asList("球探老张", "数据小王", "绿茵评论员")), 10_000));
        // The follow button is searched only inside that author's slot, so another author's button
        // cannot be tapped by mistake.
        FindScreen.tap(ladderSlot(first, "数据小王"), "+关注");
        assertTrue(Host.idleUntil(() -> Host.texts(ladderSlot(first, "数据小王")).contains("已关注"), 10_000));

        // Opened again, the row shows the follow the server holds, and a tap there unfollows.
        screen.close();
        screen = new FindScreen();
        HomeAttitudeFragment feed = screen.open("态度", HomeAttitudeFragment.class);
        assertTrue(Host.idleUntil(() -> Host.texts(ladderSlot(feed, "数据小王")).contains("已关注"), 10_000));
        // Another author in the same row stays unfollowed, so the follow applies to one slot only.
        assertTrue(Host.texts(ladderSlot(feed, "球探老张")).contains("+关注"));
        FindScreen.tap(ladderSlot(feed, "数据小王"), "已关注");
        assertTrue(Host.idleUntil(() -> Host.texts(ladderSlot(feed, "数据小王")).contains("+关注"), 10_000));
        // A slot's author opens their centre.
        FindScreen.tapRow(feed.binding.recyclerView, "球探老张");
        FindScreen.assertStarted(com.ralnevan.android.module.user.usercenter.UserCenterActivity.class, null);
    }

    @Test
    public void onlyFollowedAsksLoggedOutUsersToLogIn() {
        screen = new FindScreen();
        HomeAttitudeFragment feed = screen.open("态度", HomeAttitudeFragment.class);
        FindScreen.tap(feed.binding.getRoot(), "只看关注");
        // Idles so that the filtered reload can run before the login prompt row is looked for.
        Host.idleFor(600);
        FindScreen.tapRow(feed.binding.recyclerView, "登录后查看关注的人的态度");
        FindScreen.assertStarted(LoginActivity.class, null);
    }

    @Test
    public void followingAHotMasterMarksTheirAttitudesAndOnlyFollowedShowsThem() {
        Host.login("13900000003");
        screen = new FindScreen();
        HomeAttitudeFragment feed = screen.open("态度", HomeAttitudeFragment.class);
        // Both top rows loaded: a later reply would rebind them into other holders.
        assertTrue(Host.idleUntil(() -> Host.texts(FindScreen.row(feed.binding.recyclerView, "换一批")).contains("数据小王")
                && Host.texts(FindScreen.row(feed.binding.recyclerView, "天梯榜")).contains("数据小王"), 10_000));
        // The row is looked up again through masterRow, because the earlier wait may have rebound
        // the rows.
        FindScreen.tap(masterRow(feed, "数据小王"), "+关注");
        // Following from the hot masters sets the follow flag on that author's attitude a5 in the
        // feed's data, not only on the button.
        assertTrue(Host.idleUntil(() -> followOf(feed, "a5") == 1, 10_000));

        FindScreen.tap(feed.binding.getRoot(), "只看关注");
        // With only followed authors shown, the feed shrinks to exactly a5.
        assertTrue(Host.idleUntil(() -> ids(feed).equals(java.util.Arrays.asList("a5")), 10_000));

        Host.idleFor(600);
        // The button now shows the followed label, and tapping it unfollows, which returns a5's
        // flag to 0.
        FindScreen.tap(masterRow(feed, "数据小王"), "已关注");
        assertTrue(Host.idleUntil(() -> followOf(feed, "a5") == 0, 10_000));
    }

    /** The author's row in the hot masters, looked up afresh: the reloaded feed binds its rows anew. */
    private static View masterRow(HomeAttitudeFragment feed, String name) {
        // The hot masters row holds its own nested list, rv_list, so the author is searched within
        // that list and not in the outer feed.
        RecyclerView masters = FindScreen.row(feed.binding.recyclerView, "换一批").findViewById(R.id.rv_list);
        return FindScreen.row(masters, name);
    }

    /** The ladder row's slot of the author: avatar, name, level and follow button. */
    private static View ladderSlot(HomeAttitudeFragment feed, String name) {
        // A one-element array lets the lambda hand the found view out, since the local variables
        // it captures must be effectively final.
        View[] shown = new View[1];
        assertTrue(Host.idleUntil(() -> {
            View row = FindScreen.row(feed.binding.recyclerView, "天梯榜");
            // The row may not be bound yet, so null is checked before searching it; the assignment
            // inside the condition keeps the match for use after the wait.
            return row != null && (shown[0] = Host.find(row, name)) != null;
        }, 10_000));
        // The name view's parent is the slot, which also holds the follow button that the tests
        // tap.
        return (View) shown[0].getParent();
    }

    /**
     * Returns the follow flag of the attitude with the given id, or -1 when the adapter holds no
     * such id, so a wait for 0 or 1 keeps polling until that attitude is loaded.
     */
    private static int followOf(HomeAttitudeFragment feed, String id) {
        for (MatchAttutideBean attitude : feed.adapter.attitudes) {
            if (id.equals(attitude.getId())) {
                return attitude.getFollow();
            }
        }
        return -1;
    }

    /**
     * Collects ids in the adapter's current order, which the sort and filter checks compare.
     */
    private static List<String> ids(HomeAttitudeFragment feed) {
        List<String> out = new ArrayList<>();
        for (MatchAttutideBean attitude : feed.adapter.attitudes) {
            out.add(attitude.getId());
        }
        return out;
    }
}
