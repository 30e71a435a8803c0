package app.home.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnevan.android.Host;
import com.ralnevan.android.module.home.HomeActivity;
import com.ralnevan.android.module.home.attitude.HomeAttitudeFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.home.find.saiku.SaiKuAccountFragment;
import app.navigator.NavigatorManager;
import home.find.ui.FindTabFragment;

/** Test support: Home started as the app starts it, its Find tab, the Find channels' pages and their rows. */
public final class FindScreen {
    public final ActivityController<HomeActivity> controller;
    public final HomeActivity activity;
    public final FindFragment find;

    public FindScreen() {
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        activity = controller.get();
        find = activity.pagerAdapter.getFirstFragment();
        // Not Host.settle: the Live tab next door keeps its score socket open.
        Host.idleUntil(() -> find.loadingLayout.status == 2 || shown() != null && loaded(shown()), 10_000);
    }

    public List<String> tabs() {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < find.tabLayout.getTabCount(); i++) {
            out.add(String.valueOf(find.tabLayout.getTabAt(i).getText()));
        }
        return out;
    }

    /** Taps the channel's tab and returns its page once its list has come. */
    public <T extends Fragment> T open(String channel, Class<T> page) {
        tap(find.tabLayout, channel);
        assertTrue(Host.idleUntil(() -> page.isInstance(shown()) && loaded(shown()), 10_000));
        Host.idleFor(100);
        return page.cast(shown());
    }

    /** The page of the selected channel, or null before there is one. */
    public Fragment shown() {
        for (Fragment f : find.getChildFragmentManager().getFragments()) {
            if (f.getUserVisibleHint() && f.getView() != null) {
                return f;
            }
        }
        return null;
    }

    private static boolean loaded(Fragment page) {
        if (page instanceof FindTabFragment) {
            return ((FindTabFragment) page).viewModel.getItemsLiveData().getValue() != null;
        }
        if (page instanceof SaiKuAccountFragment) {
            return ((SaiKuAccountFragment) page).viewModel.getAccounts().getValue() != null;
        }
        return page instanceof HomeAttitudeFragment && ((HomeAttitudeFragment) page).viewModel.attitudeList.getValue() != null;
    }

    public void close() {
        controller.pause().stop().destroy();
    }

    /** Scrolls list to the row that shows text and taps that text. */
    public static void tapRow(RecyclerView list, String text) {
        View shown = row(list, text);
        assertNotNull("no row shows \"" + text + "\"", shown);
        tap(shown, text);
    }

    /** Taps the text under root as a finger would: the nearest clickable view takes it. */
    public static void tap(View root, String text) {
        Host.tap(root, text);
        Host.idleFor(10);
    }

    /** The row of list that shows text, scrolled into view, or null. */
    public static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            Host.idleFor(10);
            for (int c = 0; c < list.getChildCount(); c++) {
                if (Host.find(list.getChildAt(c), text) != null) {
                    return list.getChildAt(c);
                }
            }
        }
        return null;
    }

    /** The next activity the app started: its class name, and the param of the navigator bean it carries. */
    public static String[] started() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started", next);
        String param = NavigatorManager.getInstance().getNavigatorBean(next) == null ? null
                : NavigatorManager.getInstance().getNavigatorBean(next).getParam();
        return new String[]{next.getComponent().getClassName(), param};
    }

    public static void assertStarted(Class<?> screen, String paramPart) {
        String[] next = started();
        assertEquals(screen.getName(), next[0]);
        if (paramPart != null && (next[1] == null || !next[1].contains(paramPart))) {
            throw new AssertionError("param " + next[1] + " lacks " + paramPart);
        }
    }
}
