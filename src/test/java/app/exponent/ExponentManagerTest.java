package app.exponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.App;
import com.ralnevan.android.Host;
import com.ralnevan.android.module.match.detail.MatchDetailActivity;
import com.ralnevan.android.module.match.detail.MatchDetailActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.databinding.UserSession;
import app.storage.PreferenceStore;

/**
 * The settings that StartupActivityTest sees fetched: the cache behind match detail's odds
 * page, and MATCH_LIVE's video flag on match detail's live icon.
 */
@RunWith(RobolectricTestRunner.class)
public class ExponentManagerTest {

    @Before
    public void setUp() {
        Host.start();
    }

    @After
    public void tearDown() {
        System.clearProperty("stub.answer.61002");
        MatchDetailActivityTest.close();
        UserSession.getInstance().setting = null;
    }

    /** Has the stand-in answer both setting codes (61002) with this content. */
    private static void answer(String content) {
        System.setProperty("stub.answer.61002", "{\"code\":0,\"data\":{\"content\":\"" + content.replace("\"", "\\\"") + "\"}}");
    }

    private static void fetch() {
        ExponentManager.getInstance().fetchSetting();
        Host.settle();
    }

    @Test
    public void fetchedSettingIsCachedAndTheCacheOffersTheOddsPageWhenAFetchFails() {
        fetch();
        assertTrue(PreferenceStore.getInstance(App.getInstance()).getString("shared_key_app_setting").contains("exponent"));

        UserSession.getInstance().setting = null;
        System.setProperty("stub.answer.61002", "{\"code\":1,\"msg\":\"配置不存在\"}");
        fetch();
        assertTrue(ExponentManager.getInstance().hasExponentSetting());
        // Match detail reads the cache itself, so a session without settings still gets the odds page.
        MatchDetailActivity activity = MatchDetailActivityTest.open("30006", "odds", false);
        assertEquals("指数", activity.pagerAdapter.getPageTitle(activity.binding.viewPager.getCurrentItem()));

        answer("{\"exponent\":\"0\"}");
        fetch();
        assertFalse(ExponentManager.getInstance().hasExponentSetting());
        assertFalse(PreferenceStore.getInstance(App.getInstance()).getString("shared_key_app_setting").contains("\"1\""));
    }

    @Test
    public void videoFlagOffTurnsMatchDetailsLiveIconToTheCartoon() {
        ExponentManager.getInstance().exponentEnabled = true;
        answer("{\"video\":\"0\"}");
        // 30006 is in play with a video source.
        MatchDetailActivity activity = MatchDetailActivityTest.open("30006", "analysis", false);

        assertTrue(Host.idleUntil(() -> !ExponentManager.getInstance().isExponentEnabled(), 10_000));
        assertEquals(R.drawable.icon_match_detail_cartoon_live,
                shadowOf(activity.binding.homeTeamImg.getDrawable()).getCreatedFromResId());
        // Without video the icon plays the cartoon at once, with no source picker.
        activity.binding.homeTeamImg.performClick();
        assertEquals(1, activity.viewModel.getSelectedItemLiveData().getValue().getSourceId());
    }
}
