/*
 * Opens the AI expert's page through the navigator with bean id 10004. It asserts that
 * NavigatorManager routes that id to MiriNoPersonPageActivity, builds the activity from the
 * recorded intent and waits until personInfo is loaded. Tests read the profile texts, switch from
 * the current picks to the past picks, and open the assistant from a past pick. The follow test
 * checks that a signed-out tap leads to login and that a follow is still shown when the page is
 * opened again.
 */
package com.ralnevan.android.module.mirino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.ralnevan.android.App;
import com.ralnevan.android.Host;
import com.ralnevan.android.module.user.login.LoginActivity;
import com.ralnevan.android.navigator.NavigatorBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.databinding2.MiriNoAttitudeBinding;
import app.databinding2.MiriNoPersonBinding;
import app.mirino.person.PersonAttitudeFragment;
import app.navigator.NavigatorManager;
import app.signature.recycler.BindingViewHolder;

/** The AI expert's page (navigator 10004): profile, follow, current and past picks. */
@RunWith(RobolectricTestRunner.class)
public class MiriNoPersonPageActivityTest {

    private App app;

    @Before
    public void setUp() {
        Host.start();
        Host.signOut();
        app = App.getInstance();
    }

    private MiriNoPersonPageActivity open() {
        NavigatorBean bean = new NavigatorBean();
        bean.setId(10004);
        // navigate returns true for a handled id; the intent is only recorded by the shadow
        // application, so it is built by hand below.
        assertTrue(NavigatorManager.getInstance().navigate(app, bean));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(MiriNoPersonPageActivity.class.getName(), intent.getComponent().getClassName());
        MiriNoPersonPageActivity activity = Robolectric.buildActivity(MiriNoPersonPageActivity.class, intent).setup().get();
        // Waits up to 10 s for the profile to load.
        assertTrue(Host.idleUntil(() -> activity.viewModel.personInfo.get() != null, 10_000));
        Host.settle();
        return activity;
    }

    private static View firstPick(PersonAttitudeFragment tab) {
        BindingViewHolder holder = (BindingViewHolder) tab.getBinding().recyclerView.findViewHolderForAdapterPosition(0);
        // The clickable layout of the first pick in the tab's list; the holder is null unless
        // position 0 is bound.
        return ((MiriNoAttitudeBinding) holder.binding).contentLayout;
    }

    @Test
    public void profileWithLabelsThenCurrentAndPastPicksOpeningTheAssistant() {
        MiriNoPersonPageActivity activity = open();
        List<String> texts = Host.texts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("数加AI预测", "米里诺", "AI模型", "每日更新", "基于赔率与历史数据的智能预测模型", "+ 关注")));
        assertTrue(Host.texts(activity.firstTabFragment.getView()).contains("东岸流浪者"));

        ((MiriNoPersonBinding) activity.getBinding()).llHistoryEntry.performClick();
        Host.settle();
        assertEquals(1, activity.getBinding().viewPager.getCurrentItem());
        assertEquals(200, activity.viewModel.tabIndex.get());
        assertTrue(Host.texts(activity.secondTabFragment.getView()).containsAll(List.of("北城联", "3:1")));

        firstPick(activity.secondTabFragment).performClick();
        Intent assistant = shadowOf(app).getNextStartedActivity();
        assertEquals(MiriNoAssistantActivity.class.getName(), assistant.getComponent().getClassName());
        // The pick's lottery id is passed on to the assistant as the "exter_lottery_id" extra.
        assertEquals("90", assistant.getStringExtra("exter_lottery_id"));
    }

    @Test
    public void followAsksForLoginThenFollowsAndIsReadBack() {
        // Signed out, so the follow tap opens login instead of following.
        Host.tap(open().getWindow().getDecorView(), "+ 关注");
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        Host.login("13800000038");
        View screen = open().getWindow().getDecorView();
        Host.tap(screen, "+ 关注");
        Host.settle();
        assertTrue(Host.texts(screen).contains("已关注"));
        // A freshly opened page loads its state again and still shows the follow.
        assertTrue(Host.texts(open().getWindow().getDecorView()).contains("已关注"));
    }
}
