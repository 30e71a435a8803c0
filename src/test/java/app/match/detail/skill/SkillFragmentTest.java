/*
 * Robolectric tests of the skill page inside the match detail screen, opened with the "lineup" key
 * for match 30006. The first test reads the percentages, the radar items and the line-up sub-page
 * that is selected by default. The second switches to the attack/defence sub-page and taps its
 * header to open the notice dialog. setUp starts the host and tearDown closes the detail activity,
 * so every test opens a fresh screen.
 */
package app.match.detail.skill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.ralnevan.android.Host;
import com.ralnevan.android.module.match.detail.MatchDetailActivity;
import com.ralnevan.android.module.match.detail.MatchDetailActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.databinding2.SkillAttDefBinding;

/** The skill page of a match with its attack/defence and line-up pages, and the notice. */
@RunWith(RobolectricTestRunner.class)
public class SkillFragmentTest {

    @Before
    public void setUp() {
        Host.start();
    }

    @After
    public void tearDown() {
        MatchDetailActivityTest.close();
    }

    @Test
    public void techniqueStatsRadarAndTheCurrentLineUp() {
        MatchDetailActivity detail = MatchDetailActivityTest.open("30006", "lineup", false);
        SkillFragment page = detail.lineupFragment;
        // The "lineup" key maps to pager page 2.
        assertEquals(2, detail.binding.viewPager.getCurrentItem());

        List<String> texts = Host.texts(page.getView());
        for (String shown : new String[]{"58%", "42%"}) {
            assertTrue(shown + " in " + texts, texts.contains(shown));
        }
        // The radar is read from the view model's skill data rather than the view, and holds three
        // items.
        assertEquals(3, page.viewModel.skillData.getValue().getRadar().getItems().size());

        // The line-up is of this match, so its page is chosen: formations, values and players.
        assertEquals(1, page.getDataBinding().tabLayout.getSelectedTabPosition());
        assertTrue(page.battleArrayFragment.isVisible());
        assertFalse(page.attAndDefFragment.isVisible());
        // Texts are gathered from the line-up fragment's own view, so the formations, values and
        // player names are checked where they are drawn.
        List<String> lineUp = Host.texts(page.battleArrayFragment.getView());
        for (String shown : new String[]{"4-4-2", "4-3-3", "2.1", "26.8", "周航", "高远"}) {
            assertTrue(shown + " in " + lineUp, lineUp.contains(shown));
        }
        // The home adapter lists three players for this match.
        assertEquals(3, page.battleArrayFragment.homeAdapter.getItemCount());
    }

    @Test
    public void attackAndDefencePageExplainsItself() {
        MatchDetailActivity detail = MatchDetailActivityTest.open("30006", "lineup", false);
        SkillFragment page = detail.lineupFragment;
        // selectTab with true also moves the indicator, and settle lets the sub-fragment swap
        // finish before visibility is checked.
        page.getDataBinding().tabLayout.selectTab(page.getDataBinding().tabLayout.getTabAt(0), true);
        Host.settle();
        assertTrue(page.attAndDefFragment.isVisible());
        assertFalse(page.battleArrayFragment.isVisible());
        assertTrue(Host.texts(page.getView()).containsAll(List.of("场均射门", "12.3", "半场领先率")));

        ((SkillAttDefBinding) page.attAndDefFragment.getDataBinding()).mboundView1.performClick();
        // The click on mboundView1 opens the notice; settle lets it show before it is fetched as
        // the latest dialog.
        Host.settle();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        assertTrue(Host.texts(notice.getWindow().getDecorView()).contains("攻防对比说明"));
    }
}
