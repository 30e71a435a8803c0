/*
 * Tests the match-detail attitudes page: what it shows for a finished match and where taps on the
 * author, the assistant tip and an attitude card lead. It also covers the login required for
 * sending and following, follow state kept by the server, paging past the last page, and the error
 * status for an unknown match. open and tapRow drive the page as a user would. started pops the
 * next started activity and checks its class, so each call consumes one intent.
 */
package app.match.attitude;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.ddyc.lotterytool.R;
import com.ralnevan.android.App;
import com.ralnevan.android.Host;
import com.ralnevan.android.bean.DistributionBean;
import com.ralnevan.android.customView.DistributionBarView;
import com.ralnevan.android.module.match.detail.DataFootballMatchBaseInfoBean;
import com.ralnevan.android.module.match.detail.MatchDetailActivity;
import com.ralnevan.android.module.match.detail.MatchDetailActivityTest;
import com.ralnevan.android.module.mirino.MiriNoAssistantActivity;
import com.ralnevan.android.module.user.login.LoginActivity;
import com.ralnevan.android.module.user.usercenter.UserCenterActivity;
import com.ralnevan.android.module.wab.WebPageActivity;
import com.ralnevan.android.navigator.NavigatorBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.databinding2.ItemMatchAttitudeLayoutBindingImpl;
import app.match.attitude.holder.AttitudeItemHolder;
import app.match.attitude.viewmodel.MatchAttitudeViewModel;

/** The attitudes (predictions) page of a match, a page of match detail. */
@RunWith(RobolectricTestRunner.class)
public class MatchAttitudeFragmentTest {

    private App app;

    @Before
    public void setUp() {
        Host.start();
        Host.signOut();
        app = App.getInstance();
    }

    /** Match detail of the match, turned to its 态度 page as a user taps the tab. */
    public static MatchAttitudeFragment open(String matchId) {
        // Opens the detail on its "score" page, then selects the tab at the attitude fragment's
        // pager index, so the page loads as it does after a real tap.
        MatchDetailActivity detail = MatchDetailActivityTest.open(matchId, "score", false);
        detail.binding.tabLayout.getTabAt(detail.pagerAdapter.fragments.indexOf(detail.attitudeFragment)).select();
        // Half a second of idle time plus settle lets the page's first load finish before the
        // fragment is returned.
        Host.idleFor(500);
        Host.settle();
        return detail.attitudeFragment;
    }

    /** Taps the nearest clickable view around the shown text (rows listen on their whole card). */
    public static void tapRow(View root, String text) {
        View view = Host.find(root, text);
        // Climbs through the parents until one has a click listener; running out of parents gives
        // null, which fails the assertion.
        while (view != null && !view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        assertTrue("no row with " + text + " in " + Host.texts(root), view != null);
        view.performClick();
        Host.settle();
    }

    private Intent started(Class<?> screen) {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), next == null ? null : next.getComponent().getClassName());
        return next;
    }

    @Test
    public void pageShowsTheSplitTheTipAndTheAttitudesAndOpensAuthorAndAssistant() {
        MatchAttitudeFragment page = open("30005");
        View view = page.getView();
        List<String> texts = Host.texts(view);
        assertTrue(texts.toString(), texts.containsAll(List.of("我要表态", "比赛已开始，停止发表态度", "数据小王",
                "两队近期交手互有胜负，数据上看平局概率不低，谨慎看平。", "+关注")));
        // One home win and one draw on this finished match; the bar leaves out empty shares.
        List<String> split = new ArrayList<>();
        // datas holds only the non-empty shares, so label plus count reads "主胜1" and "平局1".
        for (DistributionBean bean : ((DistributionBarView) view.findViewById(R.id.dbv_bar)).datas) {
            split.add(bean.label + bean.number);
        }
        assertEquals(List.of("主胜1", "平局1"), split);

        Host.tap(view, "数据小王");
        // Tapping the author's name opens that author's user center, with the author id as an
        // extra.
        assertEquals("1002", started(UserCenterActivity.class).getStringExtra("extra_key_user_id"));
        tapRow(view, "比赛已开始，停止发表态度");
        // The tip row opens the assistant, with the match id under "exter_match_id" as spelled.
        Intent assistant = started(MiriNoAssistantActivity.class);
        assertEquals("30005", assistant.getStringExtra("exter_match_id"));
        // The attitude's card opens its H5 page.
        Host.routeHere();
        // The holder at adapter position positionCount is taken as the first attitude row and must
        // already be laid out.
        AttitudeItemHolder<?, ?> row = (AttitudeItemHolder<?, ?>) page.binding.recyclerView.findViewHolderForAdapterPosition(page.adapter.positionCount);
        ((ItemMatchAttitudeLayoutBindingImpl) row.binding).cardLayout.performClick();
        NavigatorBean web = (NavigatorBean) started(WebPageActivity.class).getSerializableExtra("navigator_object_key");
        // The web param carries attitude id a2 in its H5 path.
        assertTrue(web.getParam(), web.getParam().contains("attitude/?source=app&id=a2"));
    }

    @Test
    public void sendAndFollowAskForLoginThenFollowTogglesTheAuthor() {
        View view = open("30005").getView();
        Host.tap(view, "我要表态");
        // While logged out, both "我要表态" and "+关注" start LoginActivity instead of acting.
        started(LoginActivity.class);
        Host.tap(view, "+关注");
        started(LoginActivity.class);

        Host.login("13800000031");
        // Reopens the page after login so that it loads with the user's state.
        view = open("30005").getView();
        Host.tap(view, "+关注");
        Host.settle();
        assertTrue(Host.texts(view).toString(), Host.texts(view).contains("已关注"));
        // Read back: the server keeps the follow, a new page shows it.
        view = open("30005").getView();
        assertTrue(Host.texts(view).contains("已关注"));
        Host.tap(view, "已关注");
        Host.settle();
        assertTrue(Host.texts(view).contains("+关注"));
    }

    @Test
    public void aLaterPageWithNothingMoreKeepsTheListAndSaysSo() {
        MatchAttitudeFragment page = open("30005");
        // After the first load pageNum is 2, the next page to request.
        assertEquals(Integer.valueOf(2), page.viewModel.getPageNum().get());
        // Page 2 holds nothing more: the toast appears, the two loaded attitudes stay, and
        // refreshing stops.
        page.viewModel.loadAttitudes();
        Host.settle();
        assertEquals("没有更多数据~", ShadowToast.getTextOfLatestToast());
        assertEquals(2, page.viewModel.getAttitudeList().size());
        assertEquals(Boolean.FALSE, page.viewModel.getRefreshEvent().getValue());
    }

    @Test
    public void anUnknownMatchGivesTheErrorStatus() {
        MatchAttitudeViewModel viewModel = new MatchAttitudeViewModel();
        viewModel.bindMatch(JSON.parseObject("{\"matchId\":\"99999\"}", DataFootballMatchBaseInfoBean.class), "0");
        viewModel.getPageNum().set(1);
        viewModel.loadAttitudes();
        // Waits until a status is published, then expects status 2 with pageNum still at 1, so a
        // failed load does not advance the page.
        assertTrue(Host.idleUntil(() -> viewModel.getStatusEvent().getValue() != null, 10_000));
        assertEquals(Integer.valueOf(2), viewModel.getStatusEvent().getValue());
        assertEquals(Integer.valueOf(1), viewModel.getPageNum().get());
    }
}
