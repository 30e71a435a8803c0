/*
 * Robolectric tests of LoginManager, AccountManager and push binding, with the server's state read
 * through Host.serverState. The first simulates a cold start: it clears the in-memory session and
 * the LoginManager singleton, grants permissions and sets a stored flag, then runs StartupActivity
 * and waits for the account of the cached user. The second makes the server refuse a token and
 * checks that login opens once and the session is cleared everywhere. The third reads the push
 * binding kept under the registration id before and after login. tearDown signs out so later tests
 * start logged out.
 */
package app.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralnevan.android.App;
import com.ralnevan.android.Host;
import com.ralnevan.android.module.home.HomeActivity;
import com.ralnevan.android.module.startup.StartupActivity;
import com.ralnevan.android.module.user.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.api.ApiClient;
import app.databinding.UserSession;
import app.storage.PreferenceStore;
import cn.jpush.android.api.JPushInterface;


/** Push registration; the session restored at startup, the account, and the server's auth codes. */
@RunWith(RobolectricTestRunner.class)
public class LoginManagerTest {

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
    public void startupRestoresTheCachedSessionAndFetchesTheAccount() {
        Host.login("13800138201");
        String id = UserSession.getInstance().user.id;
        // A new start: only the cached user is left.
        UserSession.getInstance().clear();
        // Nulling the singleton makes the next use build a new LoginManager, as it would at
        // process start.
        LoginManager.INSTANCE = null;
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        PreferenceStore.getInstance(app).putBoolean("shared_key_home_privacy_tips", true);
        Robolectric.buildActivity(StartupActivity.class).setup();

        // Restoring is asynchronous; the wait ends when the account arrives, or fails after ten
        // seconds.
        assertTrue(Host.idleUntil(() -> UserSession.getInstance().account != null, 10_000));
        assertEquals(id, UserSession.getInstance().user.id);
        assertEquals(id, UserSession.getInstance().account.getUserId());
        // The masked mobile keeps the first three and the last four digits.
        assertEquals("138****8201", UserSession.getInstance().account.getMobileNumberText());
    }

    @Test
    public void refusedTokenClearsTheSessionAndOpensLoginOnce() {
        Host.login("13800138202");
        // With the token replaced, both the account refresh and the push request are refused, yet
        // login must start only once.
        UserSession.getInstance().user.token = "expired";
        AccountManager.getInstance().refreshAccount();
        ApiClient.fetchPushData("", null);
        Host.settle();

        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("isTokenOver", false));
        // A second null from the queue shows the two refusals did not open login twice.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(UserSession.getInstance().user);
        assertNull(UserSession.getInstance().account);
        // The refusal clears the in-memory user, the account and the cached user alike.
        assertNull(UserCache.loadUser());
    }

    @Test
    public void homeStartAndLoginSendThePushRegistrationId() throws Exception {
        Host.signOut();
        // init yields the registration id that keys the server's push binding.
        JPushInterface.init(app); // the startup screen's JPush registration
        String cid = JPushInterface.getRegistrationID(app);
        Robolectric.buildActivity(HomeActivity.class).setup();
        Host.settle();
        JSONObject binding = pushBinding(cid);
        assertEquals("szcapp01", binding.getString("systemCode"));
        assertEquals(1, binding.getIntValue("pushWayFlag"));
        // Before login the binding has no userId; after login it holds the logged-in user's id.
        assertNull(binding.get("userId"));

        Host.login("13800138203");
        Host.settle();
        assertEquals(UserSession.getInstance().user.id, pushBinding(cid).getString("userId"));
    }

    private static JSONObject pushBinding(String cid) throws Exception {
        // Parses the whole server state and picks the binding stored under the registration id; a
        // missing binding yields null here.
        return JSON.parseObject(Host.serverState()).getJSONObject("pushBindings").getJSONObject(cid);
    }
}
