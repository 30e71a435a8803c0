/*
 * Tests the Data tab of HomeActivity, reached by clicking the third tab strip entry and read from
 * pagerAdapter.thirdFragment. The season picker dialog and the tournament popup both reload the
 * pages below. data.fragments holds the schedule page at index 0, the points table at 1 and the
 * player ranks at 2, and each test reaches into their adapters and view models. A failed season
 * request hides the title and shows an error. The schedule moves between rounds by pulling and by
 * tapping round labels.
 */
package home.data.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.ralnevan.android.App;
import com.ralnevan.android.Host;
import com.ralnevan.android.module.home.HomeActivity;
import com.ralnevan.android.module.match.detail.MatchDetailActivity;
import com.ralnevan.android.navigator.NavigatorBean;
import com.alibaba.fastjson.JSON;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The Data tab (tournaments, seasons) and its pages: schedule by round, points table, player ranks. */
@RunWith(RobolectricTestRunner.class)
public class DataHomeFragmentTest {

    private DataHomeFragment data;

    @Before
    public void setUp() {
        Host.start();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Tab strip children are zero-based, so index 2 is the third tab; setUp settles afterwards
        // so the first tournament is loaded.
        home.binding.tabStrip.getChildAt(2).performClick();
        data = home.pagerAdapter.thirdFragment;
        Host.settle();
    }

    @Test
    public void dataTabListsTournamentsAndSwitchesSeasonAndTournament() {
        List<String> shown = Host.texts(data.getView());
        assertTrue(shown.toString(), shown.containsAll(List.of("英超", "西甲", "2024/2025赛季", "北城联")));

        data.binding.titleView.performClick();
        Host.idleFor(0);
        View seasons = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The dialog lists exactly these two seasons, newest first.
        assertEquals(List.of("2024/2025", "2023/2024"), Host.texts(seasons));
        Host.tap(seasons, "2023/2024");
        Host.settle();
        assertEquals("2023/2024赛季", data.binding.titleView.getText().toString());
        // The earlier season has no matches: the table keeps only its header and notes.
        assertTrue(Host.texts(data.getView()).contains("冠军"));
        assertTrue(!Host.texts(data.getView()).contains("北城联"));
        // The player-rank page for the empty season ends with loadState 1.
        assertEquals(1, (int) ((PlayerRankFragment) data.fragments.get(2)).viewModel.loadState.getValue());

        data.binding.icon.performClick();
        Host.idleFor(0);
        PopupWindow popup = shadowOf(App.getInstance()).getLatestPopupWindow();
        Host.tap(popup.getContentView(), "西甲");
        Host.settle();
        // Choosing the second tournament sets tabIndex to 1 and starts again at its latest season.
        assertEquals(1, data.tabIndex);
        assertEquals("2024/2025赛季", data.binding.titleView.getText().toString());
        assertTrue(Host.texts(data.getView()).contains("红山竞技"));
    }

    @Test
    public void tournamentWithoutSeasonsShowsSeasonError() {
        // Season lookup for tournament id "0" fails, which hides the title.
        data.viewModel.loadSeasons("0");
        Host.settle();
        assertEquals(View.GONE, data.binding.titleView.getVisibility());
        assertTrue(Host.texts(data.getView()).contains("赛季信息请求失败"));
    }

    @Test
    public void scheduleShowsRoundsPullsToNeighbourRoundsAndOpensMatch() {
        SeasonFragment season = (SeasonFragment) data.fragments.get(0);
        View page = season.getView();
        // The round of the first unfinished match (3) is shown.
        assertTrue(Host.texts(page).containsAll(List.of("第1轮", "第4轮", "北城联", "东岸流浪者", "3:1")));

        // Pull-down loads the previous round: the index moves from 2 (round 3) to 1 (round 2).
        season.binding.refreshLayout.startRefresh();
        Host.settle();
        assertEquals(1, season.viewModel.selectedRoundIndex);
        assertEquals("南港竞技", season.roundAdapter.matches.get(0).getHomeTeamName());

        Host.tap(page, "第4轮");
        Host.settle();
        assertEquals("东岸流浪者", season.roundAdapter.matches.get(0).getHomeTeamName());
        // At the last round only the pull down (previous round) stays on.
        assertEquals(2, (int) season.viewModel.navState.getValue());
        // Loading more at the last round keeps selectedRoundIndex at 3.
        season.binding.refreshLayout.startLoadMore();
        Host.settle();
        assertEquals(3, season.viewModel.selectedRoundIndex);

        // The first row of the left list opens that match; the navigator JSON carries matchId
        // 30007 and lotteryId "0".
        season.binding.rvLeft.getChildAt(0).performClick();
        Intent[] detail = new Intent[1];
        assertTrue(Host.idleUntil(() -> (detail[0] = shadowOf(App.getInstance()).getNextStartedActivity()) != null, 5_000));
        assertEquals(MatchDetailActivity.class.getName(), detail[0].getComponent().getClassName());
        NavigatorBean bean = (NavigatorBean) detail[0].getSerializableExtra("navigator_object_key");
        assertEquals("30007", JSON.parseObject(bean.getParam()).getString("matchId"));
        assertEquals("0", JSON.parseObject(bean.getParam()).getString("lotteryId"));
    }

    @Test
    public void pointsTableShowsHeaderRowsAndZoneNotes() {
        IntegralFragment table = (IntegralFragment) data.fragments.get(1);
        List<String> shown = Host.texts(table.getView());
        // Header (tournament, column titles), the leader's row (rank, team, played, W/D/L, goals, difference, points), then notes.
        assertEquals(List.of("英超", "排名", "球队", "赛", "胜/平/负", "进/失", "净胜", "积分",
                "1", "北城联", "3", "3/0/0", "7/2", "5", "9"), shown.subList(0, 15));
        // The adapter holds six items for this table.
        assertEquals(4 + 2, table.adapter.getItemCount());
        // Scrolls to the last item, because RecyclerView lays out only visible rows and the notes
        // sit at the end.
        table.binding.rvItems.scrollToPosition(table.adapter.getItemCount() - 1);
        Host.idleFor(100);
        shown = Host.texts(table.getView());
        assertTrue(shown.toString(), shown.containsAll(List.of("冠军", "降级")));
    }

    @Test
    public void playerRanksListEventsAndJumpToTheTappedOne() {
        PlayerRankFragment ranks = (PlayerRankFragment) data.fragments.get(2);
        assertEquals(List.of("射手榜", "助攻榜"), Host.texts(ranks.binding.firstRecyclerView));
        // Groups of 3 and 2 players flatten to 7 rows, the second group's title at row 4.
        assertEquals(7, ranks.playerAdapter.getItemCount());
        assertTrue(Host.texts(ranks.binding.secondRecyclerView).containsAll(List.of("射手榜", "林一", "4")));

        Host.tap(ranks.binding.firstRecyclerView, "助攻榜");
        assertEquals(1, ranks.tabAdapter.selectedPosition);
        // Rows 0 to 3 are the first group's title and its three players, so the second group's
        // title sits at 1 + 3 = 4.
        assertEquals(4, ranks.viewModel.playerEvent.getValue().getRankTitlePosition());
    }
}
