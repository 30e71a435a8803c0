/*
 * Robolectric tests of the Mine tab on Home's pager page 3 and of logout; setUp and tearDown both
 * sign out. mineTab builds Home, switches to the tab, keeps the UserFragment in the fragment field
 * and drops the activities started so far. assertOpens clicks a view and compares the next started
 * activity with the expected screen. Logged in, the tab shows the account and opens each entry's
 * screen; logged out, entries lead to login or to web pages. Logout clears the session, the cache
 * and a stored value, and the server then refuses the old token.
 */
package app.user.center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.App;
import com.ralnevan.android.Host;
import com.ralnevan.android.module.home.HomeActivity;
import com.ralnevan.android.module.user.about.AboutActivity;
import com.ralnevan.android.module.user.feedback.FeedBackActivity;
import com.ralnevan.android.module.user.login.LoginActivity;
import com.ralnevan.android.module.user.message.SysMessageActivity;
import com.ralnevan.android.module.user.pushset.PushSetActivity;
import com.ralnevan.android.module.user.record.RecordActivity;
import com.ralnevan.android.module.user.usercenter.UserCenterActivity;
import com.ralnevan.android.module.user.usercenter.UserInfoEditActivity;
import com.ralnevan.android.module.wab.WebPageActivity;
import com.ralnevan.android.navigator.NavigatorBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.api.HelpUrls;
import app.databinding.UserSession;
import app.databinding2.ModuleUserFragmentBindingImpl;
import app.session.AccountManager;
import app.session.UserCache;
import app.storage.PreferenceStore;

/** The Mine tab and logout. */
@RunWith(RobolectricTestRunner.class)
public class UserFragmentTest {

    private App app;

    @Before
    public void setUp() {
        Host.start();
        Host.signOut();
        app = App.getInstance();
        Host.routeHere();
    }

    @After
    public void tearDown() {
        Host.signOut();
    }

    @Test
    public void mineTabShowsTheAccountAndItsEntriesOpenTheirScreens() {
        Host.login("13800138101");
        ModuleUserFragmentBindingImpl mine = mineTab();

        // The display name is built from the last four digits of the mobile used to log in.
        assertEquals("用户8101", mine.nameText2.getText().toString());
        // Logged in, each count follows its title; all are 0 for a new account.
        assertEquals("文章 0", mine.articleCountText.getText().toString());
        assertEquals("关注 0", mine.followCountText.getText().toString());
        assertEquals("粉丝 0", mine.fanCountText.getText().toString());
        // The user page's first operation goes to the banner.
        assertNotNull(((UserFragment) fragment).viewModel.operationLiveData.getValue());

        assertOpens(mine.userInfoView, UserInfoEditActivity.class);
        assertOpens(mine.countText, SysMessageActivity.class);
        assertOpens(mine.nameText, PushSetActivity.class);
        assertOpens(mine.feedbackText, FeedBackActivity.class);
        assertOpens(mine.aboutText, AboutActivity.class);
        assertOpens(mine.getRoot().findViewById(R.id.tv_record), RecordActivity.class);
        // The fan count opens the user centre at tab index 2 for the logged-in user.
        Intent centre = assertOpens(mine.fanCountText, UserCenterActivity.class);
        assertEquals(UserSession.getInstance().account.getUserId(), centre.getStringExtra("extra_key_user_id"));
        assertEquals(2, centre.getIntExtra("tab_index", 0));
    }

    @Test
    public void loggedOutTheTabShowsTitlesOnlyAndEntriesLeadToLoginOrThePages() {
        ModuleUserFragmentBindingImpl mine = mineTab();
        // Logged out, the count shows its title only and feedback is GONE.
        assertEquals("文章", mine.articleCountText.getText().toString());
        assertEquals(View.GONE, mine.feedbackText.getVisibility());
        assertOpens(mine.userInfoView, LoginActivity.class);
        assertOpens(mine.followCountText, LoginActivity.class);
        assertOpens(mine.getRoot().findViewById(R.id.tv_record), LoginActivity.class);
        // The agreement and privacy pages open in the web container.
        Intent agreement = assertOpens(mine.pointText, WebPageActivity.class);
        // The web container gets the NavigatorBean under navigator_object_key, and its param holds
        // the page url.
        assertTrue(((NavigatorBean) agreement.getSerializableExtra("navigator_object_key")).getParam().contains(HelpUrls.userAgreementUrl));
        Intent privacy = assertOpens(mine.levelText, WebPageActivity.class);
        assertTrue(((NavigatorBean) privacy.getSerializableExtra("navigator_object_key")).getParam().contains(HelpUrls.privacyPolicyUrl));
    }

    @Test
    public void logoutEndsTheSessionHereAndOnTheServer() {
        Host.login("13800138102");
        // A value stored under this key must be reset to an empty string by logout.
        PreferenceStore.getInstance(app).putString("shared_key_live_care_match", "[{\"matchId\":\"30006\"}]");
        ModuleUserFragmentBindingImpl mine = mineTab();
        // The token is kept before logout so it can be sent again afterwards.
        String token = UserSession.getInstance().user.token;

        mine.signText.performClick();
        View ask = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Host.texts(ask).contains("确定退出登录？"));
        // After confirming, settle and a 600 ms idle let the logout's background and posted work
        // finish before the results are read.
        Host.tap(ask, "确定");
        Host.settle();
        Host.idleFor(600);

        assertFalse(UserSession.getInstance().isLogin());
        assertNull(UserCache.loadUser());
        assertEquals("", PreferenceStore.getInstance(app).getString("shared_key_live_care_match"));
        assertEquals("注册/登录", mine.nameText2.getText().toString());
        assertEquals("文章", mine.articleCountText.getText().toString());
        // The old token no longer works: the account request is refused and the login screen opens.
        UserSession.getInstance().user = com.alibaba.fastjson.JSON.parseObject("{\"id\":\"0\",\"token\":\"" + token + "\"}", com.ralnevan.android.bean.User.class);
        // code starts at 1 so the wait can tell when the listener has run; -90 is the code the
        // account request gets for the old token.
        int[] code = {1};
        AccountManager.getInstance().addListener((c, m) -> code[0] = c);
        AccountManager.getInstance().refreshAccount();
        assertTrue(Host.idleUntil(() -> code[0] != 1, 10_000));
        assertEquals(-90, code[0]);
    }

    /**
     * Set by mineTab; stays null until it finds a UserFragment.
     */
    private Fragment fragment;

    private ModuleUserFragmentBindingImpl mineTab() {
        // Pager page 3 is the Mine tab; settling and idling let the fragment attach and bind
        // before its binding is read.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.binding.viewPager.setCurrentItem(3);
        Host.settle();
        Host.idleFor(100);
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof UserFragment) {
                fragment = f;
            }
        }
        // Activities started while Home was built are dropped, so assertOpens sees only the one
        // its click starts.
        shadowOf(app).clearNextStartedActivities();
        return (ModuleUserFragmentBindingImpl) ((UserFragment) fragment).binding;
    }

    private Intent assertOpens(View entry, Class<?> screen) {
        // Idling a second before each click lets pending work from the previous step finish first.
        Host.idleFor(1_000);
        entry.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        // A null next activity fails as null against the expected class name instead of throwing a
        // NullPointerException.
        assertEquals(screen.getName(), next == null ? null : next.getComponent().getClassName());
        return next;
    }
}
