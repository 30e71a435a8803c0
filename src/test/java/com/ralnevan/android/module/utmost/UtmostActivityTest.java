/*
 * Checks that navigator id 10003 starts UtmostActivity. Once opened, the screen lists its title
 * and the coming teams, its view model's state is 0, and a streak line carries red spans on its
 * counts. setUp calls Host.start and Host.routeHere before the navigation. findText does a
 * breadth-first walk of the window's views to reach the streak TextView.
 */
package com.ralnevan.android.module.utmost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.ralnevan.android.App;
import com.ralnevan.android.Host;
import com.ralnevan.android.navigator.NavigatorBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.navigator.NavigatorManager;

/** The odds-extremes list, reached through navigator 10003. */
@RunWith(RobolectricTestRunner.class)
public class UtmostActivityTest {

    @Before
    public void setUp() {
        Host.start();
        Host.routeHere();
    }

    @Test
    public void navigatorOpensListOfComingMatchesWithTheirStreaksMarked() {
        NavigatorBean bean = new NavigatorBean();
        bean.setId(10003);
        assertTrue(NavigatorManager.getInstance().navigate(bean));
        Intent[] got = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the lambda stores it in the
        // one-slot array at the moment it is non-null; polling lasts up to 5 s.
        assertTrue(Host.idleUntil(() -> (got[0] = shadowOf(App.getInstance()).getNextStartedActivity()) != null, 5_000));
        UtmostActivity activity = Robolectric.buildActivity(UtmostActivity.class, got[0]).setup().get();
        Host.settle();

        List<String> shown = Host.texts(activity.getWindow().getDecorView());
        // The shown list is the failure message, so a miss prints everything the screen displayed.
        assertTrue(shown.toString(), shown.containsAll(List.of("极限提点", "南港竞技", "西山城", "红山竞技", "金城")));
        assertEquals(0, (int) activity.viewModel.stateLiveData.getValue());

        // The win and draw counts of each streak are marked red.
        TextView streak = findText(activity, "红山竞技近2场不败，胜2场平0场 ");
        Spanned text = (Spanned) streak.getText();
        ForegroundColorSpan[] red = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        // Exactly two spans: one over the win count and one over the draw count, with nothing else
        // coloured.
        assertEquals(2, red.length);
        assertEquals(Color.RED, red[0].getForegroundColor());
        assertEquals("2场", text.subSequence(text.getSpanStart(red[0]), text.getSpanEnd(red[0])).toString());
        assertEquals("0场", text.subSequence(text.getSpanStart(red[1]), text.getSpanEnd(red[1])).toString());
    }

    /**
     * Visits views level by level from the decor view and returns the first TextView whose
     * characters equal text. contentEquals lets styled Spanned text match a plain String. Throws
     * AssertionError naming the text if the tree has no such view.
     */
    private static TextView findText(UtmostActivity activity, String text) {
        java.util.ArrayDeque<android.view.View> views = new java.util.ArrayDeque<>(List.of(activity.getWindow().getDecorView()));
        while (!views.isEmpty()) {
            android.view.View v = views.poll();
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
                return (TextView) v;
            }
            if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                    views.add(((android.view.ViewGroup) v).getChildAt(i));
                }
            }
        }
        throw new AssertionError("no " + text);
    }
}
