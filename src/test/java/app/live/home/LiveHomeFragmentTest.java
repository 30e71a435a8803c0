/*
 * Tests the Live tab: loading league tabs, the category popup's edit mode, retrying after a failed
 * tab load, live score updates over a STOMP socket, and reconnecting after the socket drops. Most
 * tests open the tab through LiveScreen and keep it in a field so that tearDown can close it. Two
 * tests drive the view models and the list adapter directly, without a screen. Tab order is read
 * back both from the TabLayout and from the JSON saved in PreferenceStore under
 * "shared_key_app_tab_match".
 */
package app.live.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.ralnevan.android.App;
import com.ralnevan.android.Host;
import com.ralnevan.android.bean.LiveScoreBean;
import com.ralnevan.android.bean.TabBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.api.ApiUrls;
import app.databinding2.LiveScoreItemBinding;
import app.databinding2.StatsListBinding;
import app.storage.PreferenceStore;
import ua.naiksoftware.stomp.StompClient;

/** The Live tab's league tabs and their customisation; live scores over STOMP. */
@RunWith(RobolectricTestRunner.class)
public class LiveHomeFragmentTest {

    /**
     * Set by the tests that open the Live tab and left null by the others, so tearDown closes a
     * screen only when one exists.
     */
    private LiveScreen screen;

    @Before
    public void setUp() {
        Host.start();
        // Each test starts signed out, so tab and list state do not depend on a login from an
        // earlier test.
        Host.signOut();
    }

    @After
    public void tearDown() {
        if (screen != null) {
            screen.close();
        }
    }

    @Test
    public void leagueTabsLoadWithHotSelectedAndThePopupReordersAndPicksTabs() {
        screen = new LiveScreen();
        LiveHomeFragment live = screen.live;
        // Fixed tabs first, then the tabs the server marks as default, "热门" selected.
        assertEquals(Arrays.asList("热门", "关注", "英超", "西甲"), titles(live));
        assertEquals(0, live.binding.viewPager.getCurrentItem());
        assertEquals(0, live.binding.tabLayout.getSelectedTabPosition());
        // Loading the tab also stores attitude counts under this key; a non-empty value shows that
        // request ran.
        assertFalse(PreferenceStore.getInstance(App.getInstance()).getString("shared_key_live_attitude_match").isEmpty());
        // The banner ad stand-in answers no ad.
        assertEquals(0, live.binding.placeView.getChildCount());
        assertFalse(live.binding.placeView.loading.get());

        live.binding.ivBackground.performClick();
        assertTrue(live.categoryPopup.isShowing());
        View content = live.categoryPopup.getContentView();
        StatsListBinding popup = DataBindingUtil.getBinding(content);
        // Lets the popup's lists bind before their texts are read.
        Host.idleFor(100);
        assertEquals(Arrays.asList("热门", "关注", "英超", "西甲"), Host.texts(popup.secondList));
        // Fixed tabs neither move nor are moved onto.
        List<TabBean> shown = live.viewModel.tabsLiveData.getValue();
        // Dragging position 0 (the fixed "热门") and swapping position 2 onto fixed position 1 must
        // both be refused, while the two non-fixed tabs at 2 and 3 may swap.
        assertFalse(live.categoryPopup.canDrag(0, shown) || live.categoryPopup.canSwap(2, 1, shown));
        assertTrue(live.categoryPopup.canSwap(2, 3, shown));
        // In edit mode a tap on a tab in the second list moves it to the first list, unless the
        // tab is fixed.
        Host.tap(content, "编辑");
        Host.tap(popup.secondList, "热门"); // a fixed tab stays
        Host.tap(popup.secondList, "英超");
        Host.idleFor(100);
        assertEquals(Arrays.asList("英超"), Host.texts(popup.firstList));
        // Adding "英超" back appends it after "西甲", so once "完成" ends editing the order is 热门, 关注,
        // 西甲, 英超.
        Host.tap(popup.firstList, "英超"); // added back, at the end
        Host.tap(content, "完成");
        Host.idleFor(100);
        assertEquals(Arrays.asList("热门", "关注", "西甲", "英超"), titles(live));
        // The saved JSON must match the shown order, because buildTabs prefers a saved order over
        // the server's default flags.
        List<TabBean> saved = JSON.parseArray(PreferenceStore.getInstance(App.getInstance()).getString("shared_key_app_tab_match"), TabBean.class);
        assertEquals(Arrays.asList("热门", "关注", "西甲", "英超"), names(saved));

        // Outside edit mode a tap on a tab opens its page and closes the popup.
        Host.tap(popup.secondList, "西甲");
        assertFalse(live.categoryPopup.isShowing());
        // "西甲" is now third, so it opens pager item 2.
        assertEquals(2, live.binding.viewPager.getCurrentItem());
    }

    @Test
    public void tabsFollowDefaultStatusOrTheSavedOrderWithFixedTabsFirst() {
        LiveHomeViewModel vm = new LiveHomeViewModel(App.getInstance());
        // The arguments are name, tournament id, fixation and defaultStatus; fixed tabs come
        // first, then tabs with defaultStatus 1, so "西甲" with status 0 is left out.
        vm.tabs.addAll(Arrays.asList(tab("英超", "17", 0, 1), tab("热门", "hot", 1, 1), tab("西甲", "8", 0, 0)));
        vm.buildTabs();
        assertEquals(Arrays.asList("热门", "英超"), names(vm.tabsLiveData.getValue()));

        // A saved order keeps its own order, drops tabs the server no longer has, and takes the server's beans.
        PreferenceStore.getInstance(App.getInstance()).putString("shared_key_app_tab_match",
                JSON.toJSONString(Arrays.asList(tab("西甲", "8", 0, 0), tab("旧联赛", "99", 0, 1), tab("x", "17", 0, 1))));
        // The saved list holds 西甲, an id 99 the server no longer sends, and a bean named "x" with
        // id 17. Matching by tournament id keeps 西甲, drops 99, and shows id 17 under the server's
        // name "英超", all after the fixed "热门".
        vm.buildTabs();
        assertEquals(Arrays.asList("热门", "西甲", "英超"), names(vm.tabsLiveData.getValue()));

        // In the popup fixed tabs offer no delete icon.
        TabCategoryViewModel category = new TabCategoryViewModel(App.getInstance());
        assertNull(category.getCategoryIcon(true, 0, tab("热门", "hot", 1, 1)));
        assertTrue(category.getCategoryIcon(true, 0, tab("英超", "17", 0, 1)) != null);
    }

    @Test
    public void failedTabLoadShowsErrorAndReloadBringsTheTabs() {
        String gateway = ApiUrls.carinaUnctUrl;
        // The gateway points at a host that cannot be resolved, so the first tab load fails. The
        // finally block restores it right after construction, so the reload reaches the real
        // gateway. LiveScreen(false) does not wait for a list that would never come.
        ApiUrls.carinaUnctUrl = "https://unknown-host.example/carina";
        try {
            screen = new LiveScreen(false);
        } finally {
            ApiUrls.carinaUnctUrl = gateway;
        }
        LiveHomeFragment live = screen.live;
        // Status 2 is the error state after the failed load; 0 is the state after a successful
        // reload.
        assertEquals(2, live.binding.loadingLayout.status);
        Host.tap(live.binding.loadingLayout, "重新加载");
        // Four tabs is what a successful load shows: 热门, 关注, 英超 and 西甲.
        assertTrue(Host.idleUntil(() -> live.binding.tabLayout.getTabCount() == 4, 10_000));
        assertEquals(0, live.binding.loadingLayout.status);
    }

    @Test
    public void scoreChangeOnTheServerReachesTheRowOnScreen() throws Exception {
        screen = new LiveScreen();
        LiveTabFragment hot = screen.page("热门");
        // Score updates arrive only over a connected socket, so the test waits for the connection
        // before reading any rows.
        assertTrue(Host.idleUntil(() -> screen.live.stompConnected, 10_000));
        LiveScoreItemBinding row = LiveScreen.row(hot, "30006");
        assertEquals("1:0", row.scoreText.getText().toString());
        // On this row homeNameView shows the match minute, not a team name.
        assertEquals("67'", row.homeNameView.getText().toString());
        // A condition that never holds turns this into a plain 300 ms wait, giving the
        // subscription time to exist before the data changes.
        Host.idleUntil(() -> false, 300); // the client subscribes right after CONNECTED

        // matches.json is read from the directory named by the "stub.data" system property, or
        // from the relative default.
        Path file = Paths.get(System.getProperty("stub.data", "stubs/server/data")).resolve("matches.json");
        String seed = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
        StringBuilder changed = new StringBuilder();
        // A split limit of -1 keeps trailing empty strings, so rejoining with "\n" reproduces the
        // file exactly, final newline included.
        for (String line : seed.split("\n", -1)) {
            if (changed.length() > 0) changed.append('\n');
            // Only match 30006's line changes: score 1:0 becomes 2:0 and minutes 67 become 71.
            changed.append(line.contains("\"matchId\":\"30006\"") ? line.replace("\"score\":\"1:0\"", "\"score\":\"2:0\"").replace("\"minutes\":\"67\"", "\"minutes\":\"71\"") : line);
        }
        try {
            Files.write(file, changed.toString().getBytes(StandardCharsets.UTF_8));
            assertTrue(Host.idleUntil(() -> "2:0".equals(LiveScreen.row(hot, "30006").scoreText.getText().toString()), 10_000));
            assertEquals("71'", LiveScreen.row(hot, "30006").homeNameView.getText().toString());
        } finally {
            // Writes the original bytes back even when an assertion fails, since other tests read
            // the same file.
            Files.write(file, seed.getBytes(StandardCharsets.UTF_8));
        }
    }

    @Test
    public void lostSocketIsConnectedAgainWithinTenSeconds() {
        screen = new LiveScreen();
        LiveHomeFragment live = screen.live;
        assertTrue(Host.idleUntil(() -> live.stompConnected, 10_000));
        StompClient first = live.stompClient;
        // Drops the socket from the client side; the fragment must notice this and clear
        // stompConnected.
        first.disconnect();
        assertTrue(Host.idleUntil(() -> !live.stompConnected, 5_000));

        // After the ten seconds the test name allows, a new StompClient must have replaced the
        // dropped one and must connect.
        Host.idleFor(10_000);
        assertNotSame(first, live.stompClient);
        assertTrue(Host.idleUntil(() -> live.stompConnected, 10_000));
    }

    @Test
    public void scoreMessagesChangeOnlyMatchingRows() {
        LiveTabViewModel vm = new LiveTabViewModel(App.getInstance());
        LiveListAdapter adapter = new LiveListAdapter(vm);
        LiveScoreBean a = new LiveScoreBean();
        a.matchId = "1";
        a.scoreNormal = "0:0";
        LiveScoreBean b = new LiveScoreBean();
        b.matchId = "2";
        b.scoreNormal = "1:1";
        adapter.replaceItems(new ArrayList<>(Arrays.asList(a, b)));

        // Only matchId 2 has a row, so its score and coolMinutes change; matchId 9 has no row and
        // is ignored, and row 1 is untouched.
        adapter.updateScores("{\"data\":[{\"matchInfo\":{\"matchId\":\"2\",\"scoreNormal\":\"2:1\",\"matchInProgressCool\":4,\"coolMinutes\":\"80'\"}},"
                + "{\"matchInfo\":{\"matchId\":\"9\",\"scoreNormal\":\"5:5\"}}]}");
        assertEquals("0:0", a.getScoreNormal());
        assertEquals("2:1", b.getScoreNormal());
        assertEquals("80'", b.getCoolMinutes());
        // A message that isn't JSON changes nothing.
        adapter.updateScores("not json");
        assertEquals("2:1", b.getScoreNormal());
    }

    /**
     * In these tests fixation 1 marks a fixed tab and defaultStatus 1 marks a tab that is shown by
     * default.
     */
    private static TabBean tab(String name, String id, int fixation, int defaultStatus) {
        TabBean tab = new TabBean();
        tab.channelName = name;
        tab.tournamentId = id;
        tab.fixation = fixation;
        tab.defaultStatus = defaultStatus;
        return tab;
    }

    private static List<String> names(List<TabBean> tabs) {
        List<String> out = new ArrayList<>();
        for (TabBean t : tabs) out.add(t.getChannelName());
        return out;
    }

    /**
     * Reads the titles from the TabLayout itself, so the assertions check what is on screen rather
     * than the view model's list.
     */
    private static List<String> titles(LiveHomeFragment live) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < live.binding.tabLayout.getTabCount(); i++) {
            out.add(String.valueOf(live.binding.tabLayout.getTabAt(i).getText()));
        }
        return out;
    }
}
