/*
 * Tests the analysis page of a match, opened through MatchDetailActivityTest.open with the "score"
 * tab and read from scoreFragment. It checks head-to-head and each team's past matches and next
 * fixtures. It also checks the team filter and the head-to-head bar that cycles what a row shows.
 * The points summary, its home-only switch and the points table dialog it opens are covered too.
 * tearDown calls MatchDetailActivityTest.close so no detail screen outlives a test.
 */
package match.detail.analysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnevan.android.Host;
import com.ralnevan.android.module.match.detail.MatchDetailActivity;
import com.ralnevan.android.module.match.detail.MatchDetailActivityTest;
import com.ralnevan.android.module.match.detail.analysis.bean.HistoryMatchesBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.databinding2.HistoryAnalysisBinding;
import app.databinding2.MatchPointsRankBinding;
import app.databinding2.ItemAnalysisMatchRecentBindingImpl;
import app.databinding2.PointsRankItemBinding;

/** The analysis page of a match: points, head-to-head, both teams' past matches and their next fixtures. */
@RunWith(RobolectricTestRunner.class)
public class AnalysisFragmentTest {

    @Before
    public void setUp() {
        Host.start();
    }

    @After
    public void tearDown() {
        MatchDetailActivityTest.close();
    }

    @Test
    public void historyAndFixturesOfBothTeamsAndTheTeamFilter() {
        MatchDetailActivity detail = MatchDetailActivityTest.open("30006", "score", false);
        AnalysisFragment page = detail.scoreFragment;
        // The "score" tab is page 1 of the detail pager.
        assertEquals(1, detail.binding.viewPager.getCurrentItem());

        // 南港竞技 and 西山城 never met; each played twice before, and each plays once more.
        assertEquals(0, page.pastMatchesAdapter.getItemCount());
        assertEquals(2, page.homeHistoryAdapter.getItemCount());
        assertEquals(2, page.awayHistoryAdapter.getItemCount());
        HistoryMatchesBean last = page.homeHistoryAdapter.items.get(0);
        // A result of "1" gives the draw text in tab 1.
        assertEquals("1", last.getResult());
        assertEquals("平", page.recentViewModel.getResultText(last, 1));
        List<String> texts = Host.texts(page.getView());
        for (String shown : new String[]{"南港竞技进2球，失3球", "西山城进0球，失2球", "南港竞技未来三场比赛", "西山城未来三场比赛"}) {
            assertTrue(shown + " in " + texts, texts.contains(shown));
        }
        assertEquals("东岸流浪者", page.homeFutureAdapter.items.get(0).getHomeTeamName());
        assertEquals("1", page.awayFutureAdapter.items.get(0).getFutureDay());

        // The team filter keeps the home team's home matches and the away team's away matches.
        ((ItemAnalysisMatchRecentBindingImpl) page.getBinding().upcomingItem).guestWinText.performClick();
        Host.settle();
        assertEquals(1, page.homeHistoryAdapter.getItemCount());
        assertEquals("102", page.homeHistoryAdapter.items.get(0).getHomeTeamId());
        assertEquals(1, page.awayHistoryAdapter.getItemCount());
        assertEquals("104", page.awayHistoryAdapter.items.get(0).getAwayTeamId());

        // 30007's one earlier meeting: the head-to-head bar switches what its row shows.
        MatchDetailActivityTest.close();
        AnalysisFragment meeting = MatchDetailActivityTest.open("30007", "score", false).scoreFragment;
        HistoryAnalysisBinding card = (HistoryAnalysisBinding) meeting.getBinding().recentItem;
        HistoryMatchesBean met = meeting.pastMatchesAdapter.items.get(0);
        String[] titles = {"赛果", "盘路", "大小"};
        // For tabs 1 to 3: the hint must name the tab and row 0 must show the view model's text
        // for it; each container click then moves the bar on to the next tab.
        for (int tab = 1; tab <= 3; tab++) {
            assertEquals(titles[tab - 1], card.tvHint.getText().toString());
            String shown = meeting.historyViewModel.getResultText(met, tab);
            assertTrue(shown + " in " + Host.texts(card.recyclerView), Host.texts(MatchDetailActivityTest.row(card.recyclerView, 0)).contains(shown));
            card.containerLayout.performClick();
            Host.settle();
        }
        // The tab 2 text ends in one of three result characters; the tab 3 text is a single
        // character.
        assertTrue(meeting.historyViewModel.getResultText(met, 2).matches(".+[赢输走]"));
        assertTrue(meeting.historyViewModel.getResultText(met, 3).matches("[大小]"));
    }

    @Test
    public void pointsSummaryOpensTheTournamentTable() {
        MatchDetailActivity detail = MatchDetailActivityTest.open("30006", "score", false);
        AnalysisFragment page = detail.scoreFragment;
        MatchPointsRankBinding summary = page.getBinding().pointsItem;
        assertEquals(Host.texts(summary.getRoot()).toString(), "南港竞技", summary.homeNameText.getText().toString());
        assertEquals("西山城", summary.awayTeamText.getText().toString());
        // Wins against the table's top third: in all matches, then (after the switch) at home only.
        assertEquals("(0/2)", summary.homeRateText.getText().toString());
        // The switch limits the count to home games: (0/2) becomes (0/1).
        summary.awayExpandButton.performClick();
        Host.settle();
        assertEquals("(0/1)", summary.homeRateText.getText().toString());

        summary.tvPointRank.performClick();
        Host.settle();
        // The dialog is found in the child fragment manager under the tag of its simple class
        // name.
        PointsRankDialogFragment table = (PointsRankDialogFragment) page.getChildFragmentManager()
                .findFragmentByTag(PointsRankDialogFragment.class.getSimpleName());
        RecyclerView list = table.getBinding().recyclerView;
        // A head row with the tournament's name, then the teams by rank; the match's home team in red.
        assertEquals("英超", Host.texts(list).get(0));
        // Keeps the last row whose team name matches; it stays -1 when none does.
        int home = -1;
        for (int i = 0; i < table.adapter.items.size(); i++) {
            if ("南港竞技".equals(table.adapter.items.get(i).getTeamName())) home = i;
        }
        PointsRankItemBinding row = (PointsRankItemBinding) DataBindingUtil.getBinding(MatchDetailActivityTest.row(list, home));
        assertEquals("南港竞技", row.teamNameText.getText().toString());
        // The name colour is compared as an opaque ARGB int.
        assertEquals(0xfff84948, row.teamNameText.getCurrentTextColor());
        // The team's icon from the server, decoded by Glide.
        assertTrue(Host.idleUntil(() -> row.teamLogo.getDrawable() instanceof BitmapDrawable, 10_000));

        table.getBinding().ivClose.performClick();
        Host.settle();
        // The close button removes the dialog, leaving the child fragment manager empty.
        assertTrue(page.getChildFragmentManager().getFragments().isEmpty());
    }
}
