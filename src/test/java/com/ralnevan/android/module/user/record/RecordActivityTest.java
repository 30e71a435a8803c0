/*
 * Covers the footprint screen in two ways. The first test logs in and requests two H5 detail URLs
 * with the session token through the app's HTTP client, so that views are recorded. It then opens
 * RecordActivity, expects each title on its news or attitude page, and expects a tap on the news
 * row to start WebPageActivity. The second test calls RecordDataLoader.applyNewsTypes directly on
 * a growing list to pin down how rows are marked by day. The helpers find a fragment's view by
 * class and a laid-out row by text, failing with an AssertionError if none matches.
 */
package com.ralnevan.android.module.user.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.App;
import com.ralnevan.android.Host;
import com.ralnevan.android.bean.RecordNewsBean;
import com.ralnevan.android.module.wab.WebPageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.databinding.UserSession;
import app.http.HttpClient;
import app.main.client.ui.user.record.RecordDataLoader;
import app.main.client.ui.user.record.fragment.AttitudeRecordFragment;
import app.main.client.ui.user.record.fragment.NewsRecordFragment;
import okhttp3.Request;
import okhttp3.Response;

/** Footprints, the news and attitudes one has viewed. */
@RunWith(RobolectricTestRunner.class)
public class RecordActivityTest {

    private App app;

    @Before
    public void setUp() {
        Host.start();
        app = App.getInstance();
        Host.routeHere();
    }

    @After
    public void tearDown() {
        Host.signOut();
    }

    @Test
    public void viewedNewsAndAttitudesAreListedAndOpenAgain() throws Exception {
        Host.login("13800138701");
        // The H5 pages record each view of the signed-in reader.
        view("https://h5.sportsapp.example/lottery/newsDetail?source=app&id=n2");
        view("https://h5.sportsapp.example/communal/attitude/?source=app&id=a3");

        RecordActivity activity = Robolectric.buildActivity(RecordActivity.class).setup().get();
        // Settling lets both pages load their lists, and the idle lets the rows lay out before
        // their texts are read.
        Host.settle();
        Host.idleFor(100);
        View news = page(activity, NewsRecordFragment.class);
        View attitudes = page(activity, AttitudeRecordFragment.class);
        assertTrue(Host.texts(news).contains("南港竞技今晚迎战西山城，主帅：我们已准备好"));
        // The attitude texts are joined by toString before the search, so the phrase may sit
        // inside a longer text. The news check above instead needs an exact element match.
        assertTrue(Host.texts(attitudes).toString().contains("南港竞技中场硬度够但锋线效率低"));

        row(news, "南港竞技今晚迎战西山城，主帅：我们已准备好").performClick();
        // The news row must start WebPageActivity to show the detail again.
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(WebPageActivity.class.getName(), detail.getComponent().getClassName());
    }

    @Test
    public void rowsAreGroupedByDayAcrossPages() {
        List<RecordNewsBean> list = new ArrayList<>();
        list.add(news("2026-12-17"));
        list.add(news("2026-12-17"));
        RecordDataLoader.applyNewsTypes(list);
        // With two rows of one day, the last row is marked -1.
        assertEquals(-1, list.get(1).getType());
        // The next page goes on with the same day.
        list.add(news("2026-12-17"));
        RecordDataLoader.applyNewsTypes(list);
        // With three rows of one day, the first is 1, the middle 0 and the last -1. Running
        // applyNewsTypes again over the whole list reworks earlier rows as the day grows.
        assertEquals(1, list.get(0).getType());
        assertEquals(0, list.get(1).getType());
        assertEquals(-1, list.get(2).getType());
        // A last row from an earlier day opens that day.
        list.add(news("2026-12-16"));
        RecordDataLoader.applyNewsTypes(list);
        // Row 2 keeps -1 as the end of its day once a row with a different day string follows.
        assertEquals(-1, list.get(2).getType());
        // A lone last row of a different day is marked 1, the mark for a day's first row.
        assertEquals(1, list.get(3).getType());
    }

    private static RecordNewsBean news(String day) {
        // Only formatTime is set. The grouping asserts above depend on nothing else in the bean.
        RecordNewsBean bean = new RecordNewsBean();
        bean.formatTime = day;
        return bean;
    }

    private static void view(String url) throws Exception {
        String token = UserSession.getInstance().user.token;
        // The token is appended after an ampersand, so every URL passed in must already carry a
        // query string. The response is closed by try-with-resources after its code is checked
        // against 200.
        try (Response response = HttpClient.getClient().newCall(new Request.Builder().url(url + "&token=" + token).build()).execute()) {
            assertEquals(200, response.code());
        }
    }

    private static View row(View page, String text) {
        // Only rows currently laid out in rv_list are searched.
        RecyclerView list = page.findViewById(R.id.rv_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Host.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static View page(RecordActivity activity, Class<? extends Fragment> type) {
        // Returns the view of the first fragment of the given class. The caller gets whatever
        // getView holds at that moment.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
