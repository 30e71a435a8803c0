package match.detail.analysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

import app.databinding2.MatchRecentBinding2;

/** J23: the analysis page of a match: head-to-head, both teams' past matches and their next fixtures. */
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
        assertEquals(1, detail.binding.viewPager.getCurrentItem());

        // 南港竞技 and 西山城 never met; each played twice before, and each plays once more.
        assertEquals(0, page.pastMatchesAdapter.getItemCount());
        assertEquals(2, page.homeHistoryAdapter.getItemCount());
        assertEquals(2, page.awayHistoryAdapter.getItemCount());
        HistoryMatchesBean last = page.homeHistoryAdapter.items.get(0);
        assertEquals("1", last.getResult());
        assertEquals("平", page.recentViewModel.getResultText(last, 1));
        List<String> texts = Host.texts(page.getView());
        for (String shown : new String[]{"南港竞技进2球，失3球", "西山城进0球，失2球", "南港竞技未来三场比赛", "西山城未来三场比赛"}) {
            assertTrue(shown + " in " + texts, texts.contains(shown));
        }
        assertEquals("东岸流浪者", page.homeFutureAdapter.items.get(0).getHomeTeamName());
        assertEquals("1", page.awayFutureAdapter.items.get(0).getFutureDay());

        // The team filter keeps the home team's home matches and the away team's away matches.
        ((MatchRecentBinding2) page.getBinding().upcomingItem).guestWinText.performClick();
        Host.settle();
        assertEquals(1, page.homeHistoryAdapter.getItemCount());
        assertEquals("102", page.homeHistoryAdapter.items.get(0).getHomeTeamId());
        assertEquals(1, page.awayHistoryAdapter.getItemCount());
        assertEquals("104", page.awayHistoryAdapter.items.get(0).getAwayTeamId());
    }
}
