/*
 * Tests a league tab's match list: the days loaded around today, the first scroll position, paging
 * back and forth, and opening match detail. It also covers following through a row's star and the
 * followed tab, and the attitude counts shown on rows. Screen tests open Home's Live tab through
 * LiveScreen and close it in tearDown; view-model tests build LiveTabViewModel directly. One test
 * sets the "stub.answer.32003" property to an error answer so the followed list cannot load;
 * tearDown clears it after every test.
 */
package app.live.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.ralnevan.android.App;
import com.ralnevan.android.Host;
import com.ralnevan.android.bean.LiveAttitudeBean;
import com.ralnevan.android.bean.LiveBaseBean;
import com.ralnevan.android.bean.LiveIssueBean;
import com.ralnevan.android.bean.LiveScoreBean;
import com.ralnevan.android.bean.TabBean;
import com.ralnevan.android.module.match.detail.MatchDetailActivity;
import com.ralnevan.android.module.user.login.LoginActivity;
import com.ralnevan.android.navigator.NavigatorBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.databinding2.LiveScoreItemBinding;
import app.util.DeviceUtils;
import app.storage.PreferenceStore;

/** The match list of a league tab, following matches, attitude counts on the rows. */
@RunWith(RobolectricTestRunner.class)
public class LiveTabFragmentTest {

    private LiveScreen screen;

    @Before
    public void setUp() {
        Host.start();
        Host.signOut();
    }

    @After
    public void tearDown() {
        // Cleared before closing the screen, so an error answer set by one test never reaches the
        // next.
        System.clearProperty("stub.answer.32003");
        if (screen != null) {
            screen.close();
        }
    }

    @Test
    public void hotPageListsDaysScrollsToTheLiveMatchPagesBothWaysAndOpensDetail() {
        screen = new LiveScreen();
        LiveTabFragment hot = screen.page("热门");
        LocalDate today = LocalDate.now();
        // The first load holds three date headers, yesterday, today and tomorrow, in
        // LocalDate.toString's ISO form.
        assertEquals(Arrays.asList(today.minusDays(1).toString(), today.toString(), today.plusDays(1).toString()), days(hot));
        LinearLayoutManager layout = (LinearLayoutManager) hot.binding.recyclerView.getLayoutManager();
        // Scrolled toward the match in progress (row 5): the walk stops at the earlier match above it
        // (row 3) and puts the row before that at the top, 28dp down: the row under the date title.
        View target = layout.findViewByPosition(2);
        // The 28dp offset is converted to pixels, and row 2 must straddle it: its top at or above
        // the line and its bottom below it.
        int offset = DeviceUtils.dp2px(App.getInstance(), 28.0F);
        assertTrue(target.getTop() + " of " + offset, target.getTop() <= offset && target.getBottom() > offset);

        // Pull down for the previous day with matches, up for the next one.
        hot.binding.refreshLayout.startRefresh();
        assertTrue(Host.idleUntil(() -> days(hot).size() == 4, 10_000));
        assertEquals(today.minusDays(3).toString(), days(hot).get(0));
        // Loading more appends a fifth header, dated two days after today.
        hot.binding.refreshLayout.startLoadMore();
        assertTrue(Host.idleUntil(() -> days(hot).size() == 5, 10_000));
        assertEquals(today.plusDays(2).toString(), days(hot).get(4));

        LiveScreen.row(hot, "30006").getRoot().performClick();
        // The wait's result is not asserted; the next lines check the started intent directly.
        Host.idleUntil(() -> shadowOf(App.getInstance()).peekNextStartedActivity() != null, 5_000);
        Intent next = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(MatchDetailActivity.class.getName(), next.getComponent().getClassName());
        NavigatorBean detail = (NavigatorBean) next.getSerializableExtra("navigator_object_key");
        assertEquals("30006", JSON.parseObject(detail.getParam()).getString("matchId"));
    }

    @Test
    public void pagingBoundsOnlyMoveOutwardAndOneLoadRunsAtATime() {
        LiveTabViewModel vm = new LiveTabViewModel(App.getInstance());
        // setPreDate keeps the earlier date (05-03 survives 05-04), and setNextDate keeps the
        // later one (05-09 survives 05-08).
        vm.setPreDate("2024-05-03");
        vm.setPreDate("2024-05-04");
        vm.setNextDate("2024-05-09");
        vm.setNextDate("2024-05-08");
        assertEquals("2024-05-03", vm.preDate);
        assertEquals("2024-05-09", vm.nextDate);
        vm.tab = new TabBean();
        // With setNextDate("") on a tab whose fields are unset, loadNextPage must start no load,
        // so loading stays false.
        vm.setNextDate("");
        vm.loadNextPage();
        assertFalse(vm.loading);

        // While a load is running, loadData refuses with a toast instead of starting a second
        // load.
        vm.loading = true;
        vm.loadData();
        assertEquals("正在加载比赛！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loggedOutTheFollowedTabAndTheStarAskForLogin() {
        screen = new LiveScreen();
        LiveTabFragment care = screen.page("关注");
        // While logged out, the followed tab's loading layout shows a login prompt, and its button
        // starts LoginActivity.
        assertTrue(Host.texts(care.binding.layoutLoading).contains("请登录"));
        Host.tap(care.binding.layoutLoading, "立即登录");
        assertStarted(LoginActivity.class);

        // The star on a "热门" row also requires login.
        LiveScreen.row(screen.page("热门"), "30007").imageView.performClick();
        assertStarted(LoginActivity.class);
    }

    @Test
    public void theStarFollowsOnTheServerAndTheFollowedTabListsTheMatch() {
        screen = new LiveScreen();
        LiveScreen.login("13900001901");
        LiveTabFragment care = screen.page("关注");
        // After login the followed tab shows the empty state, since this user follows nothing yet.
        assertTrue(Host.idleUntil(() -> Host.texts(care.binding.layoutLoading).contains("暂无数据"), 10_000));

        NotificationManager notifications = (NotificationManager) App.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifications are switched off before following; after the follow a dialog is expected
        // to be showing.
        shadowOf(notifications).setNotificationsEnabled(false);
        LiveScoreItemBinding row = LiveScreen.row(screen.page("热门"), "30007");
        row.imageView.performClick();
        // The star becomes selected only after the server answers, which is why the test waits;
        // the id is then stored locally.
        assertTrue(Host.idleUntil(() -> row.imageView.isSelected(), 10_000));
        assertTrue(PreferenceStore.getInstance(App.getInstance()).getString("shared_key_live_care_match").contains("30007"));
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt != null && prompt.isShowing());

        // Home opened again: the server answers the follow among the user's followed ids, the followed tab lists it.
        screen.controller.pause().stop().destroy();
        // Only the activity is torn down, not screen.close(), which would also clear the session,
        // so the user is still logged in for the new screen.
        screen = new LiveScreen();
        Host.settle();
        assertTrue(screen.live.viewModel.careMatchesData.getValue().contains("30007"));
        LiveTabFragment followed = screen.page("关注");
        assertTrue(Host.idleUntil(() -> LiveScreen.row(followed, "30007") != null, 10_000));

        // Unfollowed on the followed tab, the match leaves it.
        LiveScreen.row(followed, "30007").imageView.performClick();
        // Unfollowing on the followed tab removes the row, brings back the empty state, and drops
        // the id from the stored list.
        assertTrue(Host.idleUntil(() -> Host.texts(followed.binding.layoutLoading).contains("暂无数据"), 10_000));
        assertFalse(PreferenceStore.getInstance(App.getInstance()).getString("shared_key_live_care_match").contains("30007"));
    }

    @Test
    public void theStarFollowsWhenTheFollowedListCouldNotBeLoaded() {
        // Set before the screen opens, so the followed-list request made at login gets this error
        // answer.
        System.setProperty("stub.answer.32003", "{\"code\":1,\"msg\":\"服务繁忙\"}");
        screen = new LiveScreen();
        LiveScreen.login("13900001902");
        PreferenceStore store = PreferenceStore.getInstance(App.getInstance());
        // The failed load leaves the stored followed ids empty.
        assertEquals("", store.getString("shared_key_live_care_match"));

        LiveScoreItemBinding row = LiveScreen.row(screen.page("热门"), "30007");
        row.imageView.performClick();
        assertTrue(Host.idleUntil(() -> row.imageView.isSelected(), 10_000));
        // Following still works, and the id is stored, even though the list was never loaded.
        assertTrue(Host.idleUntil(() -> store.getString("shared_key_live_care_match").contains("30007"), 5_000));
    }

    @Test
    public void rowsShowHowManyMastersReadTheMatch() {
        screen = new LiveScreen();
        LiveTabFragment hot = screen.page("热门");
        List<LiveAttitudeBean> counts = JSON.parseArray(PreferenceStore.getInstance(App.getInstance()).getString("shared_key_live_attitude_match"), LiveAttitudeBean.class);
        int shown = 0;
        // Walks a copy of the items, because each LiveScreen.row call scrolls and idles the list
        // during the walk.
        for (LiveBaseBean item : new ArrayList<>(hot.adapter.getItems())) {
            if (!(item instanceof LiveScoreBean)) continue;
            String id = ((LiveScoreBean) item).getMatchId();
            LiveScoreItemBinding row = LiveScreen.row(hot, id);
            Integer n = null;
            // If a matchId appears more than once, the last count found wins.
            for (LiveAttitudeBean c : counts) if (c.getMatchId().equals(id)) n = c.getAttitudeCount();
            if (n == null) {
                assertEquals(View.GONE, row.homeScoreView.getVisibility());
            } else {
                assertEquals(View.VISIBLE, row.homeScoreView.getVisibility());
                assertEquals(n + "位大师解读", row.homeScoreView.getText().toString());
                shown++;
            }
        }
        // At least one row must carry a count, or the loop never checks the label text.
        assertTrue(shown > 0);
    }

    @Test
    public void attitudeCountsKeepTheLastOfEachMatchAndIgnoreBadInput() {
        LiveTabViewModel vm = new LiveTabViewModel(App.getInstance());
        // matchId 1 appears twice, and its later count 5 replaces 2, leaving two entries in the
        // map.
        vm.loadAttitudes("[{\"matchId\":\"1\",\"attitudeCount\":2},{\"matchId\":\"1\",\"attitudeCount\":5},{\"matchId\":\"2\",\"attitudeCount\":1}]");
        assertEquals(Integer.valueOf(5), vm.attitudeCounts.get("1"));
        // An empty string and malformed JSON both leave the earlier map unchanged, still with two
        // entries.
        vm.loadAttitudes("");
        vm.loadAttitudes("{broken");
        assertEquals(2, vm.attitudeCounts.size());
        assertNull(vm.attitudeCounts.get("3"));
    }

    /**
     * Date headers are the LiveIssueBean items among the rows; this returns their dates in list
     * order.
     */
    private static List<String> days(LiveTabFragment page) {
        List<String> out = new ArrayList<>();
        for (LiveBaseBean item : page.adapter.getItems()) {
            if (item instanceof LiveIssueBean) out.add(((LiveIssueBean) item).getDate());
        }
        return out;
    }

    private static void assertStarted(Class<?> screenClass) {
        Intent next = shadowOf(App.getInstance()).getNextStartedActivity();
        // A missing intent is reported as a class-name mismatch rather than a
        // NullPointerException.
        assertEquals(screenClass.getName(), next == null ? null : next.getComponent().getClassName());
    }
}
