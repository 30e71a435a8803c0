/*
 * Opens the "赛酷号" channel through FindScreen and checks post order, the tap that opens a post,
 * paging by hasMore and retry after a failed load. The answer for request 1008 can be replaced
 * through a system property. tearDown clears that property, so each test starts from the seed's
 * three posts unless it sets its own.
 */
package app.home.find.saiku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralnevan.android.Host;
import com.ralnevan.android.module.home.find.saiku.SaiKuAccountBean;
import com.ralnevan.android.module.wab.WebPageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.api.ApiUrls;
import app.home.find.FindScreen;

/** The SaiKu channel's author posts. */
@RunWith(RobolectricTestRunner.class)
public class SaiKuAccountFragmentTest {

    private FindScreen screen;

    @Before
    public void setUp() {
        Host.start();
        Host.routeHere();
    }

    @After
    public void tearDown() {
        System.clearProperty("stub.answer.1008");
        if (screen != null) {
            screen.close();
        }
    }

    @Test
    public void postsShowNewestFirstAndATapOpensThePost() {
        screen = new FindScreen();
        SaiKuAccountFragment page = screen.open("赛酷号", SaiKuAccountFragment.class);
        // The seed answer yields p1, p2, p3 in this order.
        assertEquals(Arrays.asList("p1", "p2", "p3"), ids(page.viewModel.getAccounts().getValue()));
        // Fewer posts than a page: there is no next page to ask for.
        assertEquals(Boolean.FALSE, page.viewModel.hasMore().getValue());
        FindScreen.tapRow(page.binding.recyclerView, "数据看联赛：前三轮射门转化率排行");
        // The tapped title belongs to post p2, so the started web page's param must carry p2's
        // detail URL.
        FindScreen.assertStarted(WebPageActivity.class, "https://h5.news-portal.example/lottery/newsDetail?source=app&id=p2");
    }

    @Test
    public void pullingUpWithoutANextPageClosesTheFooter() {
        screen = new FindScreen();
        SaiKuAccountFragment page = screen.open("赛酷号", SaiKuAccountFragment.class);
        // With hasMore false, load-more must close at once. No "正在加载" text may stay, and the list
        // must not be left shifted.
        page.refreshLayout.startLoadMore();
        Host.idleFor(100);
        assertFalse(Host.texts(page.refreshLayout).toString(), Host.texts(page.refreshLayout).contains("正在加载"));
        assertEquals(0f, page.binding.recyclerView.getTranslationY(), 0f);
    }

    @Test
    public void aFullPageEndsTheRefreshAndPullingUpLoadsTheNextPage() {
        // The seed has 3 posts; the stand-in answers every page with a full page of 15.
        StringBuilder posts = new StringBuilder();
        // Builds f1 to f15 with timestamps one minute apart going back, so f1 is newest. For
        // example, f1 is 1_700_000_000_000 − 60_000 and f15 is 1_700_000_000_000 − 900_000.
        for (int i = 1; i <= 15; i++) {
            posts.append(i > 1 ? "," : "").append("{\"id\":\"f").append(i).append("\",\"authorId\":\"1001\",\"title\":\"帖子")
                    .append(i).append("\",\"timeStamp\":\"").append(1_700_000_000_000L - i * 60_000L).append("\",\"readNum\":\"1\"}");
        }
        // Set before FindScreen starts, so the very first page load already gets 15 posts.
        System.setProperty("stub.answer.1008", "{\"code\":0,\"data\":[" + posts + "]}");
        screen = new FindScreen();
        SaiKuAccountFragment page = screen.open("赛酷号", SaiKuAccountFragment.class);
        // Lets any further request settle before checking that no refresh is still running.
        Host.idleFor(1_000);
        assertEquals(Boolean.TRUE, page.viewModel.hasMore().getValue());
        // The first page is not asked for over again: no refresh header stays open.
        assertEquals(0f, page.binding.recyclerView.getTranslationY(), 0f);

        page.refreshLayout.startLoadMore();
        // 15 + 15 = 30 shows that the second page was appended to the first, not put in its place.
        assertTrue(Host.idleUntil(() -> page.viewModel.getAccounts().getValue().size() == 30, 10_000));
        Host.idleFor(100);
        assertEquals(0f, page.binding.recyclerView.getTranslationY(), 0f);
    }

    @Test
    public void failedLoadShowsErrorAndRetryBringsThePosts() {
        screen = new FindScreen();
        // The screen is built with the working gateway, so the Find tabs load. Only the 赛酷号 page's
        // first load sees the broken host.
        String gateway = ApiUrls.carinaUnctUrl;
        ApiUrls.carinaUnctUrl = "https://unknown-host.example/carina";
        SaiKuAccountFragment page;
        try {
            FindScreen.tap(screen.find.tabLayout, "赛酷号");
            assertTrue(Host.idleUntil(() -> screen.shown() instanceof SaiKuAccountFragment
                    && ((SaiKuAccountFragment) screen.shown()).loadingLayout.status == 2, 10_000));
            page = (SaiKuAccountFragment) screen.shown();
        } finally {
            // Restored in finally, so the retry below and later tests use the real gateway.
            ApiUrls.carinaUnctUrl = gateway;
        }
        Host.tap(page.loadingLayout, "重新加载");
        assertTrue(Host.idleUntil(() -> page.loadingLayout.status == 0, 10_000));
        // Retry brings back the seed's three posts.
        assertEquals(3, page.viewModel.getAccounts().getValue().size());
    }

    private static List<String> ids(List<SaiKuAccountBean> posts) {
        List<String> out = new ArrayList<>();
        for (SaiKuAccountBean post : posts) {
            out.add(post.getId());
        }
        return out;
    }
}
