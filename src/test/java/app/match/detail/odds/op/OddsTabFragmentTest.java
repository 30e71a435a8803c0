/*
 * Robolectric tests that open the match detail screen on its odds page through
 * MatchDetailActivityTest.open, then drive the nested fragments, view models and adapters
 * directly. setUp starts the host and tearDown closes the detail activity, so no test inherits an
 * open screen. The first test walks the euro list, its chart selection and head toggles, then the
 * asian tab and the intent one of its rows starts. The other two use match 30006 to check the
 * betfair tab's trade lists and the empty euro page.
 */
package app.match.detail.odds.op;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.ralnevan.android.App;
import com.ralnevan.android.Host;
import com.ralnevan.android.module.match.detail.MatchDetailActivity;
import com.ralnevan.android.module.match.detail.MatchDetailActivityTest;
import com.ralnevan.android.module.match.detail.odds.bean.OddsDetailExtra;
import com.ralnevan.android.module.match.detail.odds.bean.OddsListBean;
import com.ralnevan.android.module.match.detail.odds.ui.OddsDetailsActivity;
import com.ralnevan.android.module.match.detail.odds.viewmodel.OddsOPViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.databinding2.ItemMatchOddsOpBindingImpl;
import app.databinding2.OddsOpDetailBinding;
import app.odds.detail.adapter.OddsOpAdapter;

/** The odds page of a match: euro, asian, handicap and over/under lists, and betfair trading. */
@RunWith(RobolectricTestRunner.class)
public class OddsTabFragmentTest {

    @Before
    public void setUp() {
        Host.start();
    }

    @After
    public void tearDown() {
        MatchDetailActivityTest.close();
    }

    @Test
    public void euroOddsWithKellyAndChartThenTheAsianList() {
        MatchDetailActivity detail = MatchDetailActivityTest.open("30007", "odds", true);
        OddsTabFragment page = detail.oddsFragment;
        // Opening with the "odds" key lands on pager page 3, and the euro fragment is the one
        // shown there first.
        assertEquals(3, detail.binding.viewPager.getCurrentItem());
        assertTrue(page.opFragment.isVisible());

        // The mean of all bookmakers leads; the first bookmaker's curve is drawn at once.
        OddsOPViewModel op = page.opFragment.viewModel;
        List<String> names = new ArrayList<>();
        for (OddsListBean bean : op.getOddsList()) {
            names.add(bean.getBookmakerName());
        }
        // Index 0 is the averaged row, so real bookmakers start at list index 1.
        assertEquals(List.of("平均", "示例公司A", "示例公司B"), names);
        OddsListBean a = op.getOddsList().get(1);
        assertEquals("2.60", a.getFirstOdds1());
        assertEquals("2.75", a.getLastOdds1());
        // The change flag reads 1 here, with the last odds (2.75) above the first (2.60).
        assertEquals(1, a.getLastChangeOdds1());
        // foldingItems holds the bookmakers whose curve is drawn; at start it holds only code 1,
        // the first bookmaker.
        assertEquals(1, op.foldingItems.size());
        assertEquals(1, op.foldingItems.get(0).getCode());
        // Adapter positions run one ahead of list indices, so position 2 shows list index 1
        // (bookmaker A) and position 3 shows bookmaker B.
        List<String> texts = Host.texts(MatchDetailActivityTest.row(page.opFragment.getDataBinding().oddsOPRecyclerView, 2));
        assertTrue(texts.toString(), texts.contains("示例公司A") && texts.contains("2.60/3.30/2.55"));
        // The expected Kelly text is built from the bean's own three values, joined by slashes
        // like the odds.
        assertTrue(texts.toString(), texts.contains(a.getFirstKellyIndex().index1 + "/" + a.getFirstKellyIndex().index2 + "/" + a.getFirstKellyIndex().index3));

        // Unticking the first bookmaker removes its curve; ticking the second draws the second.
        MatchDetailActivityTest.row(page.opFragment.getDataBinding().oddsOPRecyclerView, 2);
        ((ItemMatchOddsOpBindingImpl) ((OddsOpAdapter.OpViewHolder) page.opFragment.getDataBinding().oddsOPRecyclerView
                .findViewHolderForAdapterPosition(2)).itemBinding).checkContainer.performClick();
        // Clicking the check box of the only charted bookmaker empties the selection, so no curve
        // is left.
        assertEquals(0, op.foldingItems.size());
        ((ItemMatchOddsOpBindingImpl) ((OddsOpAdapter.OpViewHolder) page.opFragment.getDataBinding().oddsOPRecyclerView
                .findViewHolderForAdapterPosition(3)).itemBinding).checkContainer.performClick();
        // settle lets the new selection reach the view model before foldingItems is read; code 2
        // is now the only charted bookmaker.
        Host.settle();
        assertEquals(1, op.foldingItems.size());
        assertEquals(2, op.foldingItems.get(0).getCode());

        // The adapter's head binding holds the chart toggles; the cast assumes the euro head
        // layout.
        OddsOpDetailBinding head = (OddsOpDetailBinding) page.opFragment.adapter.headBinding;
        // The toggle tapped is the one shown selected, with its chart.
        head.oddsTextC.performClick();
        // executePendingBindings applies the bound selected state at once, so isSelected can be
        // read without waiting for a frame.
        head.executePendingBindings();
        assertTrue(op.showLoseChart.get() && head.oddsTextC.isSelected() && !head.oddsTextA.isSelected());
        // Toggle D opens an explanation dialog; it is dismissed so it does not linger over the
        // later steps.
        head.oddsTextD.performClick();
        Host.settle();
        Dialog explain = ShadowDialog.getLatestDialog();
        assertTrue(explain.isShowing());
        explain.dismiss();

        // Tab 1 is the asian list; settling lets its fragment attach and load before it is
        // checked.
        page.getBinding().tabLayout.getTabAt(1).select();
        Host.settle();
        assertTrue(page.ypFragment.isVisible());
        assertEquals(1, page.ypFragment.oddsListViewModel.getOddsList().size());
        // The asian list has a single bookmaker, whose last handicap is "0".
        assertEquals("0", page.ypFragment.oddsListViewModel.getOddsList().get(0).getLastHandicap());
        texts = Host.texts(page.ypFragment.getView());
        assertTrue(texts.toString(), texts.contains("示例公司A"));

        // A bookmaker row opens its odds details with the whole list.
        MatchDetailActivityTest.row(page.ypFragment.getBinding().rvList, 2).performClick();
        // Started activities are recorded on the application's shadow, and the next one must be
        // the odds details screen.
        Intent intent = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(OddsDetailsActivity.class.getName(), intent.getComponent().getClassName());
        // The extra carries bookmaker id "1" (bookmaker A), odds type "2" for this list, and the
        // match id given to open.
        OddsDetailExtra extra = intent.getParcelableExtra("odds_details_info");
        assertEquals("1", extra.getBookmakerId());
        assertEquals("2", extra.getOddsType());
        assertEquals("30007", extra.getMatchId());
    }

    @Test
    public void betfairTradingTotalsAndBigTrades() {
        // Tab 4 of the odds page is the betfair fragment; settling lets it load before its
        // adapters are read.
        MatchDetailActivity detail = MatchDetailActivityTest.open("30006", "odds", true);
        OddsTabFragment page = detail.oddsFragment;
        page.getBinding().tabLayout.getTabAt(4).select();
        Host.settle();

        OddsBFFragment bf = page.bfFragment;
        assertTrue(bf.isVisible());
        // The all-trades list holds three entries with 182000 first, and its pie reports "61" as
        // the win percent.
        assertEquals(3, bf.tradeAllAdapter.getItemCount());
        assertEquals("182000", bf.tradeAllAdapter.items.get(0).getAmount());
        assertEquals("61", bf.oddsBFViewModel.allPieChart.get().getWinPercent());
        assertEquals(3, bf.oddsBFViewModel.wdlChartLines.getValue().size());
        // The recent list keeps a single trade, of 25000.
        assertEquals(1, bf.tradeRecentAdapter.getItemCount());
        assertEquals("25000", bf.tradeRecentAdapter.items.get(0).getAmount());
    }

    @Test
    public void matchWithoutEuroOddsShowsTheEmptyPage() {
        MatchDetailActivity detail = MatchDetailActivityTest.open("30006", "odds", true);
        OddsOpFragment op = detail.oddsFragment.opFragment;

        // For 30006 the euro view model has posted 1 on resetEvent and holds no rows, and the
        // fragment shows the empty-state text.
        assertEquals(Integer.valueOf(1), op.viewModel.resetEvent.getValue());
        assertEquals(0, op.viewModel.getOddsList().size());
        assertTrue(Host.texts(op.getView()).contains("暂无数据"));
    }
}
