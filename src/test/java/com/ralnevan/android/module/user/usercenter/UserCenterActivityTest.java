/*
 * Runs the user centre under several signed-in users in turn. The first test follows another user
 * from their page and has a second user follow the first. It then checks that the own page has
 * four tabs with counts, that following back a fan shows the mutual label, and that unfollowing
 * lowers the follow tab's count. It also checks that the other page, still alive, kept its single
 * tab with no EventBus error logged. The second test blocks a user through ChatRoomApi, finds them
 * on the blacklist tab, unblocks them and reloads to check the server's list. The tab helper
 * switches the ViewPager and returns that page's view, and open builds a page for a user id.
 */
package com.ralnevan.android.module.user.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.ralnevan.android.App;
import com.ralnevan.android.Host;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import app.ResultCallback;
import app.chatroom.ChatRoomApi;
import app.databinding.UserSession;
import app.databinding2.UserCenterBinding;
import app.error.ErrorMessage;
import app.user.fragment.BlackListFragment;

/** The user centre and its blacklist page. */
@RunWith(RobolectricTestRunner.class)
public class UserCenterActivityTest {

    private App app;

    @Before
    public void setUp() {
        Host.start();
        app = App.getInstance();
    }

    @After
    public void tearDown() {
        Host.signOut();
    }

    @Test
    public void othersAreFollowedFromTheirPageAndOwnPageListsFollowsAndFans() {
        Host.login("13800138501");
        // The first user's id is kept so the second user can open that page and the first user can
        // reopen it.
        String me = UserSession.getInstance().user.id;
        UserCenterActivity other = open("1003");
        UserCenterBinding page = (UserCenterBinding) other.binding;
        assertEquals("绿茵评论员", page.tvName.getText().toString());
        // Another user's page has a single tab, its articles with a count of 1, and the follow
        // button sits in tvLevel.
        assertEquals(1, page.tabLayout.getTabCount());
        assertEquals("文章 1", page.tabLayout.getTabAt(0).getText().toString());
        Host.tap(page.tvLevel, "+关注");
        Host.settle();
        // After settling, the button label must change to the followed state.
        assertEquals("已关注", page.tvLevel.getText().toString());

        // Someone else follows me from my page.
        Host.login("13800138502");
        // The activity is not kept in a variable; Host.tap finds the follow label anywhere under
        // its root.
        Host.tap(open(me).binding.getRoot(), "+关注");
        Host.settle();

        Host.login("13800138501");
        UserCenterActivity own = open(me);
        UserCenterBinding mine = (UserCenterBinding) own.binding;
        // On one's own page the follow button is hidden.
        assertEquals(View.GONE, mine.tvLevel.getVisibility());
        // The own page adds follows, fans and blacklist to the articles tab: four titles, with one
        // follow from 1003 and one fan from the 8502 user.
        assertEquals("[文章 0, 关注 1, 粉丝 1, 黑名单]", titles(mine).toString());
        View fans = tab(own, 2);
        assertTrue(Host.texts(fans).contains("用户8502"));
        Host.tap(fans, "+关注");
        Host.settle();
        // Following a fan back must change that row's label to the mutual one.
        assertTrue(Host.texts(fans).contains("互相关注"));

        // Unfollowing in the follow list steps that tab's count down.
        View follows = tab(own, 1);
        assertTrue(Host.texts(follows).contains("绿茵评论员"));
        Host.tap(follows, "已关注");
        Host.settle();
        // The follows count drops from 1 to 0, and the tab title is rewritten in place.
        assertEquals("关注 0", mine.tabLayout.getTabAt(1).getText().toString());

        // The other user's page, still started, got both count events: it keeps its one tab and
        // no subscriber of the app's event bus failed on them.
        assertEquals("[文章 1]", titles(page).toString());
        // other.titles is the activity's own list of titles, so it must also still hold one entry,
        // not only the TabLayout.
        assertEquals(1, other.titles.size());
        // Every EventBus log entry at ERROR level fails the test, with its message as the failure
        // text.
        for (ShadowLog.LogItem log : ShadowLog.getLogsForTag("EventBus")) {
            assertFalse(log.msg, log.type == Log.ERROR);
        }
    }

    @Test
    public void blacklistTabListsBlockedUsersAndUnblocks() {
        Host.login("13800138503");
        String me = UserSession.getInstance().user.id;
        // The block is sent straight through the chat room API with empty callbacks. Settling
        // below lets the request finish before the page is opened.
        new ChatRoomApi().blockUser("1", "1002", new ResultCallback<String, ErrorMessage>() {
            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onError(ErrorMessage error) {
            }
        });
        Host.settle();
        UserCenterActivity own = open(me);
        View blacklist = tab(own, 3);
        // The blocked user's name is expected on tab 3, the blacklist page.
        assertTrue(Host.texts(blacklist).contains("数据小王"));

        Host.tap(blacklist, "解除屏蔽");
        Host.settle();
        assertFalse(Host.texts(blacklist).contains("数据小王"));
        // The server no longer lists it either.
        BlackListFragment page = (BlackListFragment) own.fragments.get(3);
        // A fresh load is started on the same fragment's view model.
        page.viewModel.startLoading();
        Host.settle();
        // The state is read after settling, so it reflects the reload rather than the first load.
        assertEquals(Integer.valueOf(1), page.viewModel.getStateLiveData().getValue());
    }

    private static List<String> titles(UserCenterBinding page) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < page.tabLayout.getTabCount(); i++) {
            titles.add(page.tabLayout.getTabAt(i).getText().toString());
        }
        return titles;
    }

    private static View tab(UserCenterActivity activity, int index) {
        ((UserCenterBinding) activity.binding).viewPager.setCurrentItem(index);
        Host.settle();
        Host.idleFor(1_000);
        return activity.fragments.get(index).getView();
    }

    private UserCenterActivity open(String userId) {
        // The id goes in the extra_key_user_id extra. One's own id gives the own page with four
        // tabs, and another id gives that user's page.
        Intent intent = new Intent(app, UserCenterActivity.class).putExtra("extra_key_user_id", userId);
        UserCenterActivity activity = Robolectric.buildActivity(UserCenterActivity.class, intent).setup().get();
        Host.settle();
        Host.idleFor(1_000);
        return activity;
    }
}
