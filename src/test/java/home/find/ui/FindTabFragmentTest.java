/*
 * Tests a Find channel's feed through FindScreen, which opens a channel by name and returns its
 * FindTabFragment. The first test checks the order of item types, the empty ad slots and paging
 * through older news until the "no more" toast. The second checks where banners, hot matches,
 * operations, posts and a tournament head's attitude slot lead. The third covers a failed first
 * page, forced by pointing ApiUrls.carinaUnctUrl at an unknown host, and its retry. The last
 * checks the URL a news item opens. setUp signs out, and tearDown closes any screen a test opened.
 */
package home.find.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralnevan.android.Host;
import com.ralnevan.android.module.attitude.tournament.TournamentAttitudeActivity;
import com.ralnevan.android.module.home.find.bean.FindNewsBean;
import com.ralnevan.android.module.home.find.common.vh.ItemViewHolderBanner;
import com.ralnevan.android.module.match.detail.MatchDetailActivity;
import com.ralnevan.android.module.mirino.MiriNoPersonPageActivity;
import com.ralnevan.android.module.wab.WebPageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.api.ApiUrls;
import app.home.find.FindScreen;
import app.home.find.saiku.SaiKuAccountFragment;
import home.find.model.FindItem;
import home.find.ui.holder.AdViewHolder;

/** A Find channel's feed and where its cards lead; a news item opens its page. */
@RunWith(RobolectricTestRunner.class)
public class FindTabFragmentTest {

    /**
     * Created in each test; tearDown checks for null since a test may fail before assigning it.
     */
    private FindScreen screen;

    @Before
    public void setUp() {
        Host.start();
        Host.routeHere();
        Host.signOut();
    }

    @After
    public void tearDown() {
        if (screen != null) {
            screen.close();
        }
    }

    @Test
    public void firstPageShowsEachBlockAndScrollingLoadsOlderNews() {
        screen = new FindScreen();
        FindTabFragment page = screen.open("英超", FindTabFragment.class);
        // Banner, hot matches, operations, divider, top news, SaiKu posts, then ten news with an ad slot after
        // the third and the eighth.
        assertEquals(Arrays.asList(1, 2, 4, 0, 3, 6, 3, 3, 3, 7, 3, 3, 3, 3, 3, 7, 3, 3), types(page.adapter.items));
        assertTrue(FindScreen.row(page.binding.recyclerView, "置顶北城联主场三球大胜，继续领跑积分榜") != null);
        // The ad stand-in answers no ad: the slots stay empty.
        // At the top: the empty slot has no height, so at the list's lower edge it may not be laid out.
        ((LinearLayoutManager) page.binding.recyclerView.getLayoutManager()).scrollToPositionWithOffset(9, 0);
        assertTrue(Host.idleUntil(() -> page.binding.recyclerView.findViewHolderForAdapterPosition(9) != null, 5_000));
        AdViewHolder ad = (AdViewHolder) page.binding.recyclerView.findViewHolderForAdapterPosition(9);
        // No ad view was added to the slot.
        assertEquals(0, ad.binding.adContainer.getChildCount());

        page.refreshLayout.startLoadMore();
        // The next page adds one older item, taking the list from 18 to 19 within 10 s.
        assertTrue(Host.idleUntil(() -> page.adapter.items.size() == 19, 10_000));
        assertEquals("联赛官方公布下轮裁判安排", ((FindNewsBean) page.adapter.items.get(18)).getTitle());
        page.refreshLayout.startLoadMore();
        // A further page brings nothing: only the toast appears and the count stays 19.
        assertTrue(Host.idleUntil(() -> "没有更多数据~".equals(ShadowToast.getTextOfLatestToast()), 10_000));
        assertEquals(19, page.adapter.items.size());
    }

    @Test
    public void cardsOpenTheirTargets() {
        screen = new FindScreen();
        FindTabFragment page = screen.open("英超", FindTabFragment.class);
        FindScreen.tapRow(page.binding.recyclerView, "西山城"); // a hot match
        FindScreen.assertStarted(MatchDetailActivity.class, "\"matchId\":\"30006\"");
        // The banner is row 0; scrolling back and idling lets its view holder be bound again.
        page.binding.recyclerView.scrollToPosition(0);
        Host.idleFor(10);
        ((ItemViewHolderBanner) page.binding.recyclerView.findViewHolderForAdapterPosition(0)).binding.banner.viewPager.getChildAt(0).performClick();
        FindScreen.assertStarted(MatchDetailActivity.class, "\"matchId\":\"30006\"");
        FindScreen.tapRow(page.binding.recyclerView, "AI预测"); // an operation
        FindScreen.assertStarted(MiriNoPersonPageActivity.class, null);
        FindScreen.tapRow(page.binding.recyclerView, "今晚焦点战：南港竞技主场不败势头能否延续"); // a SaiKu post
        FindScreen.assertStarted(WebPageActivity.class, "newsDetail?source=app&id=p1");
        FindScreen.tapRow(page.binding.recyclerView, "更多赛酷号");
        assertTrue(screen.shown() instanceof SaiKuAccountFragment);

        // A tournament channel starts with its head; its attitude slot opens the tournament's attitudes.
        FindTabFragment spain = screen.open("西甲", FindTabFragment.class);
        FindScreen.tapRow(spain.binding.recyclerView, "态度");
        // The tournament head passes its id and name as string extras.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TournamentAttitudeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("8", next.getStringExtra("tournamentId"));
        assertEquals("西甲", next.getStringExtra("tournamentName"));
    }

    @Test
    public void failedFirstPageShowsErrorAndRetryLoadsIt() {
        screen = new FindScreen();
        // The gateway is saved and restored in finally so later requests and tests reach the
        // working host even if the wait fails.
        String gateway = ApiUrls.carinaUnctUrl;
        ApiUrls.carinaUnctUrl = "https://unknown-host.example/carina";
        FindTabFragment spain;
        try {
            FindScreen.tap(screen.find.tabLayout, "西甲");
            // Waits until the channel is shown and its loading layout has reached status 2 after
            // the failed request.
            assertTrue(Host.idleUntil(() -> screen.shown() instanceof FindTabFragment
                    && ((FindTabFragment) screen.shown()).loadingLayout.status == 2, 10_000));
            spain = (FindTabFragment) screen.shown();
        } finally {
            ApiUrls.carinaUnctUrl = gateway;
        }
        // The retry runs after the gateway is restored, so it succeeds: status 0 and a tournament
        // head first.
        Host.tap(spain.loadingLayout, "重新加载");
        assertTrue(Host.idleUntil(() -> spain.loadingLayout.status == 0, 10_000));
        assertEquals(FindItem.TYPE_TOURNAMENT_HEAD, spain.adapter.items.get(0).getType());
    }

    @Test
    public void newsOpensItsDetailPage() {
        screen = new FindScreen();
        FindTabFragment page = screen.open("英超", FindTabFragment.class);
        FindScreen.tapRow(page.binding.recyclerView, "南港竞技今晚迎战西山城，主帅：我们已准备好");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebPageActivity.class.getName(), next.getComponent().getClassName());
        WebPageActivity web = Robolectric.buildActivity(WebPageActivity.class, next).setup().get();
        assertEquals("https://h5.lottery.example/lottery/newsDetail?source=app&id=n2", shadowOf(web.webView).getLastLoadedUrl());
    }

    /**
     * Lists the type code of each item in adapter order, for comparison with the expected
     * sequence.
     */
    private static List<Integer> types(List<FindItem> items) {
        List<Integer> out = new ArrayList<>();
        for (FindItem item : items) {
            out.add(item.getType());
        }
        return out;
    }
}
