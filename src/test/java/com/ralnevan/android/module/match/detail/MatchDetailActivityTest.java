/*
 * Tests MatchDetailActivity and provides open, row, titles and close as static helpers that other
 * test classes can call. open launches a match through MatchDetailActivity.launchWithPage, builds
 * the started intent with Robolectric, records the controller in the shared OPENED list and waits
 * until the pager adapter has pages. close destroys every recorded screen and empties the list,
 * and tearDown calls it after each test. The tests then read the app bar's texts, the pager's
 * titles and current page, and the view model's selected live source.
 */
package com.ralnevan.android.module.match.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnevan.android.App;
import com.ralnevan.android.Host;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.databinding.UserSession;
import app.exponent.ExponentManager;

/** The match detail screen, its header and pages, and the live source picker. */
@RunWith(RobolectricTestRunner.class)
public class MatchDetailActivityTest {

    /**
     * Static so that the static open() can record screens when called from other classes; callers
     * must call close() afterwards, or the screens keep polling into later tests.
     */
    private static final List<ActivityController<MatchDetailActivity>> OPENED = new ArrayList<>();

    @Before
    public void setUp() {
        Host.start();
    }

    @After
    public void tearDown() {
        close();
    }

    /** Destroys the screens open() opened, which stops their polling. */
    public static void close() {
        for (ActivityController<MatchDetailActivity> controller : OPENED) {
            controller.pause().stop().destroy();
        }
        OPENED.clear();
    }

    /**
     * Opens a match the way the app's lists do (navigator 10002) and waits for its pages. With
     * odds, the settings are fetched first so that the odds page is offered.
     */
    public static MatchDetailActivity open(String matchId, String page, boolean odds) {
        App app = App.getInstance();
        Host.routeHere();
        // Clearing the cached setting makes each open start without the odds setting, so the odds
        // page depends only on the odds flag.
        UserSession.getInstance().setting = null;
        if (odds) {
            ExponentManager.getInstance().fetchSetting();
            // Waits for the fetch before launching, because the pages are decided when the screen
            // is created.
            assertTrue(Host.idleUntil(() -> ExponentManager.getInstance().hasExponentSetting(), 10_000));
        }
        MatchDetailActivity.launchWithPage(app, "90", matchId, page);
        Intent intent = shadowOf(app).getNextStartedActivity();
        ActivityController<MatchDetailActivity> controller = Robolectric.buildActivity(MatchDetailActivity.class, intent).setup();
        OPENED.add(controller);
        MatchDetailActivity activity = controller.get();
        // Pages appear only after the match data loads, so the pager count is polled; settle()
        // then lets the named page be selected.
        assertTrue(Host.idleUntil(() -> activity.pagerAdapter.getCount() > 0, 10_000));
        Host.settle();
        return activity;
    }

    /** The row at position of a list, scrolled into view. */
    public static View row(RecyclerView list, int position) {
        // Scrolling first makes the view holder for that position exist; for a row off screen,
        // findViewHolderForAdapterPosition returns null.
        list.scrollToPosition(position);
        Host.settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static List<String> titles(MatchDetailActivity activity) {
        List<String> titles = new ArrayList<>();
        // String.valueOf turns a null title into the text "null" instead of throwing.
        for (int i = 0; i < activity.pagerAdapter.getCount(); i++) {
            titles.add(String.valueOf(activity.pagerAdapter.getPageTitle(i)));
        }
        return titles;
    }

    @Test
    public void launchShowsHeaderAndPagesWithTheNamedPageFirst() {
        // Opened on the news page with odds, so the pager shows the fifth title, 资讯, at index 4.
        MatchDetailActivity activity = open("30006", "news", true);

        assertEquals("30006", activity.matchId);
        assertEquals("0", activity.lotteryId);
        List<String> texts = Host.texts(activity.binding.appBar);
        // The message includes every text, so a failure shows what the header did show.
        for (String shown : new String[]{"南港竞技", "西山城", "67'", "1 : 0", "半场 1:0", "英超"}) {
            assertTrue(shown + " in " + texts, texts.contains(shown));
        }
        List<String> titles = titles(activity);
        // Only the first five titles are fixed; any later pages are not checked.
        assertEquals(List.of("分析", "战绩", "阵容", "指数", "资讯"), titles.subList(0, 5));
        assertEquals(4, activity.binding.viewPager.getCurrentItem());
    }

    @Test
    public void withoutTheOddsSettingOddsPageIsLeftOutAndItsNameFallsBackToStatistics() {
        // Odds are asked for without the setting, so the odds page is absent and the pager falls
        // back to index 0.
        MatchDetailActivity activity = open("30007", "odds", false);

        assertFalse(titles(activity).contains("指数"));
        assertEquals(0, activity.binding.viewPager.getCurrentItem());
        // Not started: kick-off time instead of a score.
        List<String> texts = Host.texts(activity.binding.appBar);
        assertTrue(texts.toString(), texts.contains("未开赛"));
        assertFalse(texts.toString(), texts.contains("0 : 0"));
    }

    @Test
    public void liveSourcePickerOffersTheVideoAndTheCartoonAndPlaysTheChoice() {
        MatchDetailActivity activity = open("30006", "analysis", false);
        assertTrue(Host.idleUntil(() -> ExponentManager.getInstance().isExponentEnabled(), 10_000));

        // Tapping the home team image opens the live source picker for a match that has both a
        // video source and a cartoon source.
        activity.binding.homeTeamImg.performClick();
        Host.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        View picker = dialog.getWindow().getDecorView();
        List<String> texts = Host.texts(picker);
        assertTrue(texts.toString(), texts.contains("高清") && texts.contains("高速动画直播"));
        // Choosing 高清 closes the dialog, puts one player view into layoutStatus and selects the
        // video source's URL.
        Host.tap(picker, "高清");

        assertFalse(dialog.isShowing());
        assertEquals(View.VISIBLE, activity.binding.layoutStatus.getVisibility());
        assertEquals(1, activity.binding.layoutStatus.getChildCount());
        assertEquals("https://img.sportsapp.example/video/30006.m3u8", activity.viewModel.getSelectedItemLiveData().getValue().getUrl());
    }

    @Test
    public void withoutVideoTheCartoonPlaysInTheHeader() {
        // Match 30007 has no video, so the tap plays the cartoon directly without a dialog: source
        // id 1 is selected and the header's web view loads the cartoon page.
        MatchDetailActivity activity = open("30007", "analysis", false);

        activity.binding.homeTeamImg.performClick();
        Host.settle();

        assertEquals(1, activity.viewModel.getSelectedItemLiveData().getValue().getSourceId());
        assertEquals("https://h5.matchlive.example/communal/cartoon/live?mid=30007",
                shadowOf(activity.binding.webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, activity.binding.layoutAwayTeamName.getVisibility());
    }

    @Test
    public void videoBeforeKickOffIsRefused() {
        // Match 30008 offers a video source but has not started yet.
        MatchDetailActivity activity = open("30008", "analysis", false);
        assertTrue(Host.idleUntil(() -> ExponentManager.getInstance().isExponentEnabled(), 10_000));

        activity.binding.homeTeamImg.performClick();
        Host.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A video source without a name is offered as "视频直播".
        Host.tap(dialog.getWindow().getDecorView(), "视频直播");

        // The choice is refused with a toast and nothing is selected, so the selected value stays
        // null.
        assertEquals("该频道需要比赛开始才能播放，敬请期待", ShadowToast.getTextOfLatestToast());
        assertNull(activity.viewModel.getSelectedItemLiveData().getValue());
    }

    @Test
    public void unknownMatchShowsNoPages() {
        App app = App.getInstance();
        // Built by hand instead of through open(), which would wait for pages that never come; it
        // is still added to OPENED so that close() destroys it.
        MatchDetailActivity.launchWithPage(app, "90", "99999", "analysis");
        ActivityController<MatchDetailActivity> controller = Robolectric.buildActivity(MatchDetailActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        OPENED.add(controller);
        MatchDetailActivity activity = controller.get();
        Host.settle();
        // A fixed one-second idle gives the failed load time to finish before the test checks that
        // neither pages nor a header were set.
        Host.idleFor(1_000);

        assertEquals(0, activity.pagerAdapter.getCount());
        assertNull(activity.viewModel.getHeadLiveData().getValue());
    }
}
