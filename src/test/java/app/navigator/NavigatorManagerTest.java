/*
 * Robolectric test of NavigatorManager's id-to-route table, run through ARouter's route classes.
 * The navigate helper builds a NavigatorBean, asks the manager to route it, and waits up to five
 * seconds for the application shadow to record a started activity. The manager then reads the bean
 * back out of that intent. One id's path names a class that no route declares, so a direct ARouter
 * call with a callback observes the lost path.
 */
package app.navigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralnevan.android.App;
import com.ralnevan.android.Host;
import com.ralnevan.android.module.home.HomeActivity;
import com.ralnevan.android.module.match.detail.MatchDetailActivity;
import com.ralnevan.android.module.mirino.MiriNoPersonPageActivity;
import com.ralnevan.android.module.utmost.UtmostActivity;
import com.ralnevan.android.module.wab.WebPageActivity;
import com.ralnevan.android.navigator.NavigatorBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The navigator's id table, through the real ARouter and its route classes. */
@RunWith(RobolectricTestRunner.class)
public class NavigatorManagerTest {

    private App app;

    @Before
    public void setUp() {
        Host.start();
        Host.routeHere();
        app = App.getInstance();
    }

    @Test
    public void eachIdOpensItsScreenWithTheBeanAndTheUndeclaredRouteOpensNothing() {
        // Each row pairs a navigator id with the screen it must open; every id is sent with
        // category 3 and the same JSON param.
        Object[][] table = {{10001, HomeActivity.class}, {10002, MatchDetailActivity.class}, {10003, UtmostActivity.class},
                {10004, MiriNoPersonPageActivity.class}, {10006, WebPageActivity.class}};
        for (Object[] row : table) {
            Intent intent = navigate((Integer) row[0], 3, "{\"matchId\":\"30006\"}");
            assertEquals(((Class<?>) row[1]).getName(), intent.getComponent().getClassName());
            // getNavigatorBean reads the bean back from the started intent, so both id and param
            // must survive the trip.
            NavigatorBean got = NavigatorManager.getInstance().getNavigatorBean(intent);
            assertEquals(row[0], got.getId());
            assertEquals("{\"matchId\":\"30006\"}", got.getParam());
        }

        // 10001's category is Home's tab.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, navigate(10001, 3, "")).setup().get();
        // Category 3 becomes Home's selected pager page.
        assertEquals(3, home.binding.viewPager.getCurrentItem());
        Host.settle();
        // Activities Home may start while settling are cleared, so the following check that
        // nothing starts does not see them.
        shadowOf(app).clearNextStartedActivities();

        // 10005's path names a class that no route declares: ARouter reports the route lost
        // (there is no degrade service) and starts nothing; the table still counts it as routed.
        NavigatorBean lost = new NavigatorBean();
        lost.setId(10005);
        assertTrue(NavigatorManager.getInstance().navigate(lost));
        // Finding no started activity within a second shows that the lost route started nothing,
        // although navigate still returned true.
        assertFalse(Host.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null, 1_000));
        String[] lostPath = new String[1];
        // Building the same path directly with a callback captures the Postcard in onLost;
        // onArrival must be overridden because NavCallback leaves it abstract.
        ARouter.getInstance().build(NavigatorManager.getInstance().routeMap.get(10005)).navigation(app, new NavCallback() {
            @Override
            public void onLost(Postcard postcard) {
                lostPath[0] = postcard.getPath();
            }

            @Override
            public void onArrival(Postcard postcard) {
            }
        });
        assertEquals("/module/data/ui/TournamentSelectActivity", lostPath[0]);
    }

    private Intent navigate(int id, int category, String param) {
        NavigatorBean bean = new NavigatorBean();
        bean.setId(id);
        bean.setCategory(category);
        bean.setParam(param);
        assertTrue(NavigatorManager.getInstance().navigate(bean));
        Intent[] got = new Intent[1];
        // The assignment inside the lambda keeps the intent that ended the wait, since
        // getNextStartedActivity removes it from the queue.
        assertTrue(Host.idleUntil(() -> (got[0] = shadowOf(app).getNextStartedActivity()) != null, 5_000));
        return got[0];
    }
}
