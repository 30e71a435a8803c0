/*
 * Tests SendAttitudeActivity as reached from a match's attitudes page. sendPage logs in, opens
 * that page through MatchAttitudeFragmentTest.open, taps 我要表态, checks that the started intent
 * targets SendAttitudeActivity and builds it. One test submits a valid choice and reason, passes
 * the result back to the page's activity and checks that the page shows the new attitude. The
 * other test steps through the local checks and then the server's refusal.
 */
package com.ralnevan.android.module.match.detail.attitude;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.ralnevan.android.App;
import com.ralnevan.android.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.match.attitude.MatchAttitudeFragment;
import app.match.attitude.MatchAttitudeFragmentTest;

/** Sending an attitude from a match's attitudes page. */
@RunWith(RobolectricTestRunner.class)
public class SendAttitudeActivityTest {

    /**
     * 27 characters, inside the 20 to 300 range that the form checks.
     */
    private static final String REASON = "蓝湾主场连续不败，海港客场防守不稳，看好主队拿下比赛。";

    @Before
    public void setUp() {
        Host.start();
    }

    /** Logs in, opens the match's attitudes page and taps 我要表态. */
    private static SendAttitudeActivity sendPage(String phone, String matchId, MatchAttitudeFragment[] page) {
        Host.login(phone);
        page[0] = MatchAttitudeFragmentTest.open(matchId);
        Host.tap(page[0].getView(), "我要表态");
        Intent intent = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(SendAttitudeActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SendAttitudeActivity.class, intent).setup().get();
    }

    private static String toast() {
        // Joins the texts of the latest toast's view into one string, which serves both for
        // contains checks and as the failure message.
        return Host.texts(ShadowToast.getLatestToast().getView()).toString();
    }

    @Test
    public void aSentAttitudeShowsOnTheMatchPage() {
        MatchAttitudeFragment[] page = new MatchAttitudeFragment[1];
        SendAttitudeActivity send = sendPage("13800000032", "40006", page);
        View screen = send.getWindow().getDecorView();
        assertTrue(Host.texts(screen).containsAll(List.of("发表态度", "蓝湾", "平局", "海港", "发表")));

        // The home team's name heads the screen and labels its choice.
        send.binding.rbFirst.performClick();
        send.binding.etInput.setText(REASON);
        Host.tap(screen, "发表");
        Host.settle();
        assertTrue(toast(), toast().contains("恭喜您,表态成功！"));
        assertTrue(send.isFinishing());
        // 1100 is the result code checked here and then passed to the page in receiveResult below.
        assertEquals(1100, shadowOf(send).getResultCode());

        // The result is delivered by hand to the page's activity, since the two activities were
        // built separately; the page then shows the home-win attitude with its reason.
        shadowOf(page[0].getActivity()).receiveResult(send.getIntent(), 1100, null);
        Host.settle();
        List<String> texts = Host.texts(page[0].getView());
        assertTrue(texts.toString(), texts.containsAll(List.of("您的态度是主胜,本场共有1人表态", "已有1位用户发表态度", REASON)));
    }

    @Test
    public void submitWantsATeamAndTwentyCharactersAndShowsTheServersRefusal() {
        SendAttitudeActivity send = sendPage("13800000034", "30006", new MatchAttitudeFragment[1]);
        View screen = send.getWindow().getDecorView();
        Host.tap(screen, "发表");
        // With no team chosen, the team prompt appears before the reason is checked at all.
        assertTrue(toast(), toast().contains("请选择你更看好的队伍"));

        Host.tap(screen, "平局");
        // Two characters, below the twenty-character minimum, so the length message appears.
        send.binding.etInput.setText("看平");
        Host.idleFor(1_000);
        Host.tap(screen, "发表");
        assertTrue(toast(), toast().contains("理由应为20~300字"));

        // The match has started: the server refuses and its message is shown.
        send.binding.etInput.setText(REASON);
        Host.idleFor(1_000);
        Host.tap(screen, "发表");
        Host.settle();
        // Match 30006 has already started, so the server refuses, its message is shown and the
        // screen stays open.
        assertTrue(toast(), toast().contains("比赛已开始，不能再发表态度"));
        assertFalse(send.isFinishing());
    }
}
