/*
 * Opens match 30007's detail on its odds tab, clicks a row in one of the odds lists (euro, asian
 * or over/under), and builds OddsDetailsActivity from the intent that the click recorded on the
 * shadow application. After settling, each test checks the view model's selected bookmaker, its
 * change list or the history stats, together with the texts on screen. tearDown calls
 * MatchDetailActivityTest.close after every test.
 */
package com.ralnevan.android.module.match.detail.odds.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ralnevan.android.App;
import com.ralnevan.android.Host;
import com.ralnevan.android.module.match.detail.MatchDetailActivity;
import com.ralnevan.android.module.match.detail.MatchDetailActivityTest;
import com.ralnevan.android.module.match.detail.odds.bean.OddsChangeBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** A bookmaker's odds details, opened from the euro odds list. */
@RunWith(RobolectricTestRunner.class)
public class OddsDetailsActivityTest {

    @Before
    public void setUp() {
        Host.start();
    }

    @After
    public void tearDown() {
        MatchDetailActivityTest.close();
    }

    @Test
    public void bookmakerRowOpensItsChangesAndAnotherBookmakerCanBeChosen() {
        MatchDetailActivity detail = MatchDetailActivityTest.open("30007", "odds", true);
        // Row 2 of the euro list leads to bookmaker id "1", which is position 1 in the list of
        // three bookmakers.
        MatchDetailActivityTest.row(detail.oddsFragment.opFragment.getDataBinding().oddsOPRecyclerView, 2).performClick();
        Intent intent = shadowOf(App.getInstance()).getNextStartedActivity();
        // Built from the recorded intent, so the activity receives the extras the odds row put
        // there.
        OddsDetailsActivity activity = Robolectric.buildActivity(OddsDetailsActivity.class, intent).setup().get();
        Host.settle();

        assertEquals("1", activity.viewModel.selectedBookmakerId);
        assertEquals(3, activity.viewModel.bookmakerList.getValue().size());
        assertEquals(1, activity.viewModel.selectedPosition);
        // Newest change first, with its direction against the one before.
        List<OddsChangeBean> changes = activity.viewModel.changeList.getValue();
        assertEquals(2, changes.size());
        assertEquals("2.75", changes.get(0).getWinRate());
        assertEquals("2.60", changes.get(1).getWinRate());
        // The history stats are labelled with the all-competitions name.
        assertEquals("全部赛事", activity.viewModel.historyAllPercent.getUniqueTourName());
        List<String> texts = Host.texts(activity.getWindow().getDecorView());
        // The title and the chosen company's name are both on screen.
        assertTrue(texts.toString(), texts.contains("赔率详情") && texts.contains("示例公司B"));

        // Choosing another company in rvCompany switches the selection to id "2" and reloads
        // changeList for it.
        MatchDetailActivityTest.row(activity.binding.rvCompany, 2).performClick();
        Host.settle();
        assertEquals("2", activity.viewModel.selectedBookmakerId);
        assertEquals("2.70", activity.viewModel.changeList.getValue().get(0).getWinRate());
    }

    @Test
    public void asianDetailsCountTheFinishedMatchesOfTheSameLine() {
        MatchDetailActivity detail = MatchDetailActivityTest.open("30007", "odds", true);
        // Tab 1 shows ypFragment, whose list is clicked below.
        detail.oddsFragment.getBinding().tabLayout.getTabAt(1).select();
        Host.settle();
        MatchDetailActivityTest.row(detail.oddsFragment.ypFragment.getBinding().rvList, 2).performClick();
        Intent intent = shadowOf(App.getInstance()).getNextStartedActivity();
        OddsDetailsActivity activity = Robolectric.buildActivity(OddsDetailsActivity.class, intent).setup().get();
        Host.settle();

        // 30005, won 3:1 on the same line 0: one match, an asian win.
        List<String> texts = Host.texts(activity.getWindow().getDecorView());
        // "1场" is the single counted match and "100%" is its win share.
        assertTrue(texts.toString(), texts.contains("1场") && texts.contains("100%"));
        // Type 2 is the asian handicap, titled as such (not 让球).
        assertTrue(texts.toString(), texts.contains("亚盘赔率") && !texts.contains("让球赔率"));
    }

    @Test
    public void overUnderDetailsListTheChangesOfTheBookmaker() {
        MatchDetailActivity detail = MatchDetailActivityTest.open("30007", "odds", true);
        // Tab 3 shows dxFragment's over/under list.
        detail.oddsFragment.getBinding().tabLayout.getTabAt(3).select();
        Host.settle();
        MatchDetailActivityTest.row(detail.oddsFragment.dxFragment.getBinding().rvList, 2).performClick();
        Intent intent = shadowOf(App.getInstance()).getNextStartedActivity();
        OddsDetailsActivity activity = Robolectric.buildActivity(OddsDetailsActivity.class, intent).setup().get();
        Host.settle();

        assertTrue(Host.texts(activity.getWindow().getDecorView()).contains("大小球赔率"));
        // The stand-in's over/under rows carry no desc for the line: the rows still show, newest first.
        assertEquals(2, activity.viewModel.changeList.getValue().size());
        // In rvOdds, row 1 holds the newest change and row 2 the older one.
        List<String> newest = Host.texts(MatchDetailActivityTest.row(activity.binding.rvOdds, 1));
        assertTrue(newest.toString(), newest.contains("0.86") && newest.contains("1.00"));
        List<String> first = Host.texts(MatchDetailActivityTest.row(activity.binding.rvOdds, 2));
        assertTrue(first.toString(), first.contains("0.90") && first.contains("0.96"));
    }
}
