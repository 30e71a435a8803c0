package com.ralnevan.android.module.mirino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ralnevan.android.App;
import com.ralnevan.android.Host;
import com.ralnevan.android.customView.sj.PieEntity;
import com.ralnevan.android.module.mirino.bean.ExternalMatchDataBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.match.attitude.MatchAttitudeFragmentTest;

/** J34: the AI match assistant, opened from a match's attitudes page. */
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
        assertTrue(Host.idleUntil(() -> activity.viewModel.getPageIndex().getValue() != 4, 10_000));
        Host.settle();
        return activity;
    }

    @Test
    public void theAttitudePagesAiItemShowsTheMatchAndTheModelsForecast() {
        View page = MatchAttitudeFragmentTest.open("30007").getView();
        MatchAttitudeFragmentTest.tapRow(page, "已有1位用户发表态度");
        MiriNoAssistantActivity activity = launch(shadowOf(App.getInstance()).getNextStartedActivity());

        assertEquals(0, activity.getBinding().loadingLayout.status);
        List<String> texts = Host.texts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("数加小助手", "东岸流浪者", "南港竞技", "平,负,让负", "让球0")));
        List<String> pie = new ArrayList<>();
        for (PieEntity entity : activity.getBinding().homePie.entities) {
            pie.add(entity.getDes() + entity.getCount());
        }
        assertEquals(List.of("主胜0.31", "平局0.3", "主负0.39"), pie);
        List<String> goalDiff = new ArrayList<>();
        for (PieEntity entity : activity.getBinding().awayPie.entities) {
            goalDiff.add(entity.getDes());
        }
        assertEquals(List.of("1球", "0球", "-1球", "-2球"), goalDiff);
    }

    @Test
    public void aMatchWithoutForecastShowsTheEmptyState() {
        ExternalMatchDataBean match = new ExternalMatchDataBean();
        match.setHomeTeamName("北城联");
        match.setAwayTeamName("西山城");
        match.setStatusCode("0");
        MiriNoAssistantActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), "30008", "0", match);
        MiriNoAssistantActivity activity = launch(shadowOf(App.getInstance()).getNextStartedActivity());
        assertEquals(Integer.valueOf(1), activity.viewModel.getPageIndex().getValue());
        assertEquals(1, activity.getBinding().loadingLayout.status);
        assertEquals(0, activity.viewModel.homeStatPies.size());
    }
}
