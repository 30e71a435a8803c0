/*
 * Tests the AI assistant screen and two of its custom views. launch checks that the intent targets
 * MiriNoAssistantActivity, builds the activity, and waits until the page index is no longer 4
 * before settling. One test reaches the screen from a match's attitudes page and compares each pie
 * with the title directly above it; another starts the screen for a match with no forecast and
 * expects the empty state. The pie and star-bar tests build the views directly from Robolectric
 * attribute sets, without loading any match.
 */
package com.ralnevan.android.module.mirino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnevan.android.App;
import com.ddyc.lotterytool.R;
import com.ralnevan.android.Host;
import com.ralnevan.android.customView.sj.MagicPieView;
import com.ralnevan.android.customView.sj.PieEntity;
import com.ralnevan.android.customView.sj.StarRatingBar;
import com.ralnevan.android.module.mirino.bean.ExternalMatchDataBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.match.attitude.MatchAttitudeFragmentTest;

/** The AI match assistant, opened from a match's attitudes page. */
@RunWith(RobolectricTestRunner.class)
public class MiriNoAssistantActivityTest {

    @Before
    public void setUp() {
        Host.start();
        Host.signOut();
    }

    private static MiriNoAssistantActivity launch(Intent intent) {
        assertEquals(MiriNoAssistantActivity.class.getName(), intent.getComponent().getClassName());
        MiriNoAssistantActivity activity = Robolectric.buildActivity(MiriNoAssistantActivity.class, intent).setup().get();
        // Any page index other than 4 ends the wait; the tests then check which page was chosen,
        // e.g. 1 for a match without a forecast.
        assertTrue(Host.idleUntil(() -> activity.viewModel.getPageIndex().getValue() != 4, 10_000));
        Host.settle();
        return activity;
    }

    @Test
    public void theAttitudePagesAiItemShowsTheMatchAndTheModelsForecast() {
        View page = MatchAttitudeFragmentTest.open("30007").getView();
        // Tapping the row with the attitude count opens the assistant, whose intent is taken from
        // the shadow application.
        MatchAttitudeFragmentTest.tapRow(page, "已有1位用户发表态度");
        MiriNoAssistantActivity activity = launch(shadowOf(App.getInstance()).getNextStartedActivity());

        // Loading status 0 goes with the shown forecast; the no-forecast test below expects 1.
        assertEquals(0, activity.getBinding().loadingLayout.status);
        List<String> texts = Host.texts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("数加小助手", "东岸流浪者", "南港竞技", "平,负,让负", "让球0")));
        // Each pie right under its own title, with that title's numbers.
        View root = activity.getWindow().getDecorView();
        // Each entry is a slice's description followed by its count, so "主胜" with 0.31 gives
        // "主胜0.31".
        assertEquals("[胜平负概率, 主胜0.31, 平局0.3, 主负0.39]", titledPie(root, R.id.tv_spf_rate, R.id.mpv_spf_rate).toString());
        assertEquals("[净球数, 1球0.18, 0球0.3, -1球0.24, -2球0.15]", titledPie(root, R.id.tv_ball_diff, R.id.mpv_ball_diff).toString());
        assertEquals("[全场胜平负, 主胜0.31, 平局0.3, 主负0.39]", titledPie(root, R.id.tv_full_rate, R.id.mpv_full_rate).toString());
        assertEquals("[半场胜平负, 主胜0.28, 平局0.45, 主负0.27]", titledPie(root, R.id.tv_half_rate, R.id.mpv_half_rate).toString());
        // The score pies are checked only for their titles.
        assertEquals("主队进球数", titledPie(root, R.id.tv_home_score, R.id.mpv_home_score).get(0));
        assertEquals("客队进球数", titledPie(root, R.id.tv_away_score, R.id.mpv_away_score).get(0));
    }

    @Test
    public void aPieClosesItsRingWhenTheSharesAddUpToOneAndGrowsForTheLabelsItShifts() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // An empty attribute set leaves the view with its defaults.
        MagicPieView pie = new MagicPieView(activity, Robolectric.buildAttributeSet().build());
        activity.setContentView(pie);
        Host.settle();
        // Height before any slices, kept to compare once the shifted labels make the view taller.
        int height = pie.getHeight();
        // In doubles 0.7 + 0.2 + 0.1 ends just below 1.
        pie.setEntities(slices(0.7, 0.2, 0.1));
        PieEntity last = pie.entities.get(2);
        // An end angle of 270 means the ring closes all the way round, even though the three
        // shares add up to slightly less than 1.
        assertEquals(270, last.getStartAngle() + last.getSweepAngle());
        // Two thin slices side by side at the top: one label moves down, and the pie grows for it.
        pie.setEntities(slices(0.02, 0.02, 0.96));
        // Lets the relayout for the taller view run before the height is read.
        Host.settle();
        assertTrue(pie.getHeight() > height);
    }

    @Test
    public void starRatingBarTakesItsStarCountAndCornerRadiusFromTheLayout() {
        StarRatingBar bar = new StarRatingBar(App.getInstance(), Robolectric.buildAttributeSet()
                .addAttribute(R.attr.srbStarCount, "3").addAttribute(R.attr.srbCornerRadius, "4px").build());
        assertEquals(3, bar.starCount);
        assertEquals(4f, bar.cornerRadius, 0f);
    }

    private static List<PieEntity> slices(double... counts) {
        List<PieEntity> out = new ArrayList<>();
        for (double count : counts) {
            // Every slice gets the same two colour resources, and its description is its count as
            // text, e.g. 0.7 gives "0.7".
            out.add(new PieEntity(count, R.color.color_a8c3ff, R.color.color_3775ff, "" + count));
        }
        return out;
    }

    /** The title shown right above the pie, then the pie's slices; fails when another view stands between. */
    private static List<String> titledPie(View root, int title, int pie) {
        MagicPieView chart = root.findViewById(pie);
        ViewGroup parent = (ViewGroup) chart.getParent();
        // The sibling just before the pie in its parent; the cast fails if that view is not a
        // TextView.
        TextView above = (TextView) parent.getChildAt(parent.indexOfChild(chart) - 1);
        assertEquals(title, above.getId());
        List<String> out = new ArrayList<>(List.of(above.getText().toString()));
        for (PieEntity entity : chart.entities) {
            // Description and count are joined with nothing between, as in "平局0.3".
            out.add(entity.getDes() + entity.getCount());
        }
        return out;
    }

    @Test
    public void aMatchWithoutForecastShowsTheEmptyState() {
        ExternalMatchDataBean match = new ExternalMatchDataBean();
        match.setHomeTeamName("北城联");
        match.setAwayTeamName("西山城");
        match.setStatusCode("0");
        // Started from a blank host activity for match 30008, which has no forecast.
        MiriNoAssistantActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), "30008", "0", match);
        MiriNoAssistantActivity activity = launch(shadowOf(App.getInstance()).getNextStartedActivity());
        assertEquals(Integer.valueOf(1), activity.viewModel.getPageIndex().getValue());
        assertEquals(1, activity.getBinding().loadingLayout.status);
        // No home score pies are built without a forecast.
        assertEquals(0, activity.viewModel.homeStatPies.size());
    }
}
