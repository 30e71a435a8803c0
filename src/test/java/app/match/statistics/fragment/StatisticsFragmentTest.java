/*
 * Robolectric tests of the analysis page of match 30006 and of StatisticsListActivity. The first
 * test checks the recent-form summaries and the limitations list, taps the left header to start
 * the list activity, then builds that activity from the captured intent. It ends by tapping the
 * first row and reading the teams named in the dialog that opens. The second builds the list
 * activity with only extra_type 2 and checks its empty state.
 */
package app.match.statistics.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.ralnevan.android.App;
import com.ralnevan.android.Host;
import com.ralnevan.android.module.match.detail.MatchDetailActivity;
import com.ralnevan.android.module.match.detail.MatchDetailActivityTest;
import com.ralnevan.android.module.match.detail.statistics.ui.StatisticsListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The statistics page of a match, its full lists and the detail dialog. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsFragmentTest {

    @Before
    public void setUp() {
        Host.start();
    }

    @After
    public void tearDown() {
        MatchDetailActivityTest.close();
    }

    @Test
    public void recentFormOfBothTeamsOpensTheTeamListAndItsMatches() {
        MatchDetailActivity detail = MatchDetailActivityTest.open("30006", "analysis", false);
        StatisticsFragment page = detail.analysisFragment;
        // The "analysis" key opens pager page 0.
        assertEquals(0, detail.binding.viewPager.getCurrentItem());

        // 南港竞技 (home): a 1:1 at home and a 2:1 defeat away; 西山城 (away): 0:2 at home, 0:0 away.
        assertEquals(2, page.homeAdapter.getItemCount());
        // Two games, a 1:1 and a 2:1 defeat, give 0 wins, 1 draw and 1 loss; the away adapter's
        // entry 1 counts only the away side's away game, the 0:0, so 0-1-0.
        assertEquals("南港竞技近2场 0胜1平1负", page.homeAdapter.statisticsList.get(0).getSummary());
        assertEquals("西山城客场近1场 0胜1平0负", page.awayAdapter.statisticsList.get(1).getSummary());
        // With no head-to-head games every count in that summary is 0.
        assertTrue(Host.texts(page.getView()).contains("交锋近0场 0胜0平0负"));
        // Both teams are without a win in two: two limitations.
        assertEquals(2, page.utmostAdapter.getItemCount());

        // tvLeft starts the list activity with type 1 and the home team's id "102".
        page.binding.doubleList.tvLeft.performClick();
        Intent intent = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(StatisticsListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("extra_type", -1));
        assertEquals("102", intent.getStringExtra("extra_team_id"));

        // The captured intent is fed to a real activity, so the list page reads exactly the extras
        // the tap sent.
        StatisticsListActivity list = Robolectric.buildActivity(StatisticsListActivity.class, intent).setup().get();
        Host.settle();
        List<String> texts = Host.texts(list.getWindow().getDecorView());
        // The type-1 list shows the home team's home-only summary: its single home game, the 1:1
        // draw.
        assertTrue(texts.toString(), texts.contains("主队统计") && texts.contains("南港竞技主场近1场 0胜1平0负"));

        // Clicking the first row opens a dialog whose texts name both sides of that game.
        list.binding.rvList.findViewHolderForAdapterPosition(0).itemView.performClick();
        Host.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<String> rows = Host.texts(dialog.getWindow().getDecorView());
        assertTrue(rows.toString(), rows.contains("北城联") && rows.contains("东岸流浪者"));
    }

    @Test
    public void listsWithoutDataShowTheOtherState() {
        Intent intent = new Intent(App.getInstance(), StatisticsListActivity.class).putExtra("extra_type", 2);
        // Only extra_type 2 is passed, with no team id; the page shows its title together with the
        // empty-state text.
        StatisticsListActivity list = Robolectric.buildActivity(StatisticsListActivity.class, intent).setup().get();

        List<String> texts = Host.texts(list.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("客队统计") && texts.contains("暂无数据"));
        // The list is made INVISIBLE, not GONE, while the empty state shows.
        assertEquals(View.INVISIBLE, list.binding.rvList.getVisibility());
    }
}
