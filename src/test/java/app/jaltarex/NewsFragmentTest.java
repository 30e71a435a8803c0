/*
 * Opens match 30006's detail on its news page and checks that the teams' news is listed. It then
 * taps the first article and checks that the started activity is the web page, with the article's
 * news-detail URL carried in the navigator bean's JSON param.
 */
package app.jaltarex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.ralnevan.android.App;
import com.ralnevan.android.Host;
import com.ralnevan.android.module.match.detail.MatchDetailActivity;
import com.ralnevan.android.module.match.detail.MatchDetailActivityTest;
import com.ralnevan.android.module.wab.WebPageActivity;
import com.ralnevan.android.navigator.NavigatorBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The news of a match's teams; a tap opens the article. */
@RunWith(RobolectricTestRunner.class)
public class NewsFragmentTest {

    @Before
    public void setUp() {
        Host.start();
    }

    @After
    public void tearDown() {
        // Closes the detail screen that MatchDetailActivityTest.open started, so a later test does
        // not find it still running.
        MatchDetailActivityTest.close();
    }

    @Test
    public void newsOfBothTeamsAndATapOpensTheArticle() {
        MatchDetailActivity detail = MatchDetailActivityTest.open("30006", "news", false);
        NewsFragment page = detail.newsFragment;
        // Opening with "news" must land straight on that page, which sits at pager item 3.
        assertEquals(3, detail.binding.viewPager.getCurrentItem());

        assertTrue(page.adapter.getItemCount() > 0);
        List<String> texts = Host.texts(page.getView());
        assertTrue(texts.toString(), texts.contains("南港竞技今晚迎战西山城，主帅：我们已准备好"));

        // Row 0 must already be laid out, or findViewHolderForAdapterPosition returns null; the
        // click goes through the row's own listener.
        page.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(WebPageActivity.class.getName(), intent.getComponent().getClassName());
        NavigatorBean bean = (NavigatorBean) intent.getSerializableExtra("navigator_object_key");
        // The URL sits inside the bean's param as a JSON string, so it is parsed before the prefix
        // is checked; the article id after "id=" is not checked.
        String url = JSON.parseObject(bean.getParam()).getString("url");
        assertTrue(url, url.startsWith("https://h5.lottery-news.example/lottery/newsDetail?source=app&id="));
    }
}
