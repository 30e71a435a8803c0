package app.live.home;

import static org.junit.Assert.assertTrue;


import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnevan.android.Host;
import com.ralnevan.android.bean.LiveBaseBean;
import com.ralnevan.android.bean.LiveScoreBean;
import com.ralnevan.android.module.home.HomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import app.databinding.UserSession;
import app.databinding2.LiveScoreItemBinding;
import app.session.LoginManager;

/** Test support: the Live tab as the app opens it from Home, its pages and their rows. */
final class LiveScreen {
    final ActivityController<HomeActivity> controller;
    final HomeActivity activity;
    final LiveHomeFragment live;

    LiveScreen() {
        this(true);
    }

    /** Starts Home and taps its "直播" tab; waits for the "热门" page's first list, or else for the network. */
    LiveScreen(boolean waitForList) {
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        activity = controller.get();
        Host.tap(activity.binding.tabStrip, "直播");
        live = activity.pagerAdapter.secondFragment;
        if (waitForList) {
            assertTrue(Host.idleUntil(() -> page("热门") != null && page("热门").viewModel.initialData.getValue() != null, 15_000));
        } else {
            Host.settle();
        }
    }

    /** The live page of the tab named name, or null while it isn't made. */
    LiveTabFragment page(String name) {
        for (Fragment f : live.getChildFragmentManager().getFragments()) {
            if (f instanceof LiveTabFragment && ((LiveTabFragment) f).viewModel != null
                    && name.equals(((LiveTabFragment) f).viewModel.tab.getChannelName())) {
                return (LiveTabFragment) f;
            }
        }
        return null;
    }

    /** Scrolls page to the row of matchId, as a user would, and returns that row's views (null if none). */
    static LiveScoreItemBinding row(LiveTabFragment page, String matchId) {
        List<LiveBaseBean> items = page.adapter.getItems();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof LiveScoreBean && matchId.equals(((LiveScoreBean) items.get(i)).getMatchId())) {
                page.binding.recyclerView.scrollToPosition(i);
                Host.idleFor(100);
            }
        }
        RecyclerView list = page.binding.recyclerView;
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewDataBinding b = DataBindingUtil.getBinding(list.getChildAt(i));
            if (b instanceof LiveScoreItemBinding && ((LiveScoreItemBinding) b).mLiveScore != null
                    && matchId.equals(((LiveScoreItemBinding) b).mLiveScore.getMatchId())) {
                return (LiveScoreItemBinding) b;
            }
        }
        return null;
    }

    /** Logs in through the one-key path as the mobile number given. */
    static void login(String mobile) {
        LoginManager.getInstance().loginWithJgToken("stub-" + mobile);
        assertTrue(Host.idleUntil(() -> UserSession.getInstance().isLogin(), 10_000));
        Host.settle();
    }

    /** Closes the screen (its socket, listeners and subscriptions go with it) and logs out. */
    void close() {
        controller.pause().stop().destroy();
        LoginManager.getInstance().clearSession(false);
    }
}
