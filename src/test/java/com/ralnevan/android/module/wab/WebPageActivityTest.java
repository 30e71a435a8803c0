/*
 * Covers WebPageActivity opened through openInNavigator and its NativeCall bridge. Checks the
 * loaded URL, the toolbar title and the progress bar. The bridge tests cover product and user
 * data, signing, H5 storage, login and jumps to other screens. URL handling is tested for external
 * schemes, the system-browser option and an external app that cannot be started. setUp signs out,
 * so every test starts logged out. open starts a page and builds the activity from the intent that
 * started, which it gets from started; started polls the application's started-activity queue.
 */
package com.ralnevan.android.module.wab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.App;
import com.ralnevan.android.Host;
import com.ralnevan.android.module.user.login.LoginActivity;
import com.ralnevan.android.module.user.usercenter.UserCenterActivity;
import com.ralnevan.android.module.utmost.UtmostActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import app.api.ApiUrls;
import app.module.web.NativeJsBridge;

/** The in-app web page, opened through the navigator (ARouter), with its NativeCall bridge. */
@RunWith(RobolectricTestRunner.class)
public class WebPageActivityTest {

    /**
     * The page URL that each test loads and compares with getLastLoadedUrl.
     */
    private static final String URL = "https://h5.app.example/communal/help/explain/tt-list?source=app";

    @Before
    public void setUp() {
        Host.start();
        Host.routeHere();
        Host.signOut();
    }

    @Test
    public void navigatorOpensPageThatLoadsUrlWithProgressAndBridge() {
        WebPageActivity page = open("榜单说明", URL);
        ShadowWebView web = shadowOf(page.webView);
        assertEquals(URL, web.getLastLoadedUrl());
        assertEquals("榜单说明", ((Toolbar) page.findViewById(R.id.toolbar)).getTitle().toString());
        // assertSame proves the registered interface is the very bridge the activity holds, not
        // just an equal one.
        assertSame(page.jsBridge, web.getJavascriptInterface("NativeCall"));

        // Robolectric's WebView loads nothing, so the page callbacks are invoked by hand.
        web.getWebViewClient().onPageStarted(page.webView, URL, null);
        assertEquals(View.VISIBLE, page.binding.frameTopLayout.getVisibility());
        web.getWebChromeClient().onProgressChanged(page.webView, 60);
        // Idling lets layout run so frameTopLayout has a real width.
        Host.idleFor(0);
        int full = page.binding.frameTopLayout.getWidth();
        assertTrue(full > 0);
        // The bar width is the progress share of the full width in integer math: with a full width
        // of 1080, 60 gives 648.
        assertEquals(full * 60 / 100, page.binding.image.getLayoutParams().width);
        web.getWebViewClient().onPageFinished(page.webView, URL);
        assertEquals(View.GONE, page.binding.frameTopLayout.getVisibility());
    }

    @Test
    public void bridgeAnswersPageCallsAndOpensScreens() throws Exception {
        WebPageActivity page = open("", URL);
        NativeJsBridge bridge = page.jsBridge;
        JSONObject product = new JSONObject(bridge.getProductData());
        assertEquals("Android", product.getString("platformCode"));
        assertEquals(ApiUrls.getApiHost(), product.getString("server"));
        // While signed out, signing an empty string returns an empty sign.
        assertEquals("", new JSONObject(bridge.getRequestSign("")).getString("sign"));

        // set parses a JSON object and stores each key; text that is not JSON returns false.
        assertTrue(bridge.h5StorageSetObject("{\"h5key\":\"v1\"}"));
        assertEquals("v1", bridge.h5StorageGetObject("h5key"));
        bridge.h5StorageDeleteObject("h5key");
        // A deleted key may read back as null or as an empty string; both count as removed.
        assertTrue(bridge.h5StorageGetObject("h5key") == null || bridge.h5StorageGetObject("h5key").isEmpty());
        assertFalse(bridge.h5StorageSetObject("not json"));

        assertFalse(bridge.isUserLogin());
        assertFalse(new JSONObject(bridge.getUserData()).has("userToken"));
        bridge.login();
        // Login is started for a result on the page itself, with request code 102.
        ShadowActivity.IntentForResult login = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(102, login.requestCode);
        // After Host.login the bridge reports the token of the user now in the cache and signs
        // with that user's id.
        Host.login("13800000057");
        assertTrue(bridge.isUserLogin());
        JSONObject user = new JSONObject(bridge.getUserData());
        assertEquals(app.session.UserCache.loadUser().token, user.getString("userToken"));
        assertEquals(user.getString("userId"), new JSONObject(bridge.getRequestSign("")).getString("userId"));

        // Drops intents already queued on the application so the next read is the one
        // jumpUserCenter starts.
        shadowOf(App.getInstance()).clearNextStartedActivities();
        bridge.jumpUserCenter("1001");
        Intent center = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(UserCenterActivity.class.getName(), center.getComponent().getClassName());
        assertEquals("1001", center.getStringExtra("extra_key_user_id"));

        // The bridge accepts navigator JSON; id 10003 reaches UtmostActivity.
        bridge.navigate("{\"id\":10003}");
        assertEquals(UtmostActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void externalSchemesAndSystemBrowserLeaveTheWebView() {
        WebPageActivity page = open("", URL);
        WebViewClient client = shadowOf(page.webView).getWebViewClient();
        // Returning true keeps the WebView from loading the scheme; the intent goes out as a
        // browsable VIEW of the same URI.
        assertTrue(client.shouldOverrideUrlLoading(page.webView, "weixin://dl/business/?t=abc"));
        Intent wechat = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals("weixin://dl/business/?t=abc", wechat.getDataString());
        assertTrue(wechat.hasCategory(Intent.CATEGORY_BROWSABLE));
        assertTrue(client.shouldOverrideUrlLoading(page.webView, "tel:10086"));
        assertEquals(Intent.ACTION_DIAL, shadowOf(App.getInstance()).getNextStartedActivity().getAction());
        // Plain https links return false and stay in the WebView.
        assertFalse(client.shouldOverrideUrlLoading(page.webView, "https://h5.app.example/next"));

        // The system-browser option hands the page to another app and closes.
        com.ralnevan.android.navigator.NavigatorBean bean = new com.ralnevan.android.navigator.NavigatorBean();
        // Id 10006 with useSys true asks for the system browser instead of the in-app page.
        bean.setId(10006);
        bean.setParam("{\"url\":\"" + URL + "\",\"title\":\"\",\"useSys\":true}");
        app.navigator.NavigatorManager.getInstance().navigate(bean);
        // On creation the activity hands the URL to an ACTION_VIEW intent, finishes and never
        // loads it itself.
        WebPageActivity sys = Robolectric.buildActivity(WebPageActivity.class, started()).setup().get();
        Intent view = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(URL, view.getDataString());
        assertTrue(sys.isFinishing());
        assertEquals(null, shadowOf(sys.webView).getLastLoadedUrl());
    }

    @Test
    public void payLinkForAnAppThatIsNotInstalledLeavesThePageOpen() {
        WebPageActivity page = open("", URL);
        // No installed app handles weixin:// here: starting it fails as on a phone without WeChat.
        shadowOf(App.getInstance()).checkActivities(true);
        WebViewClient client = shadowOf(page.webView).getWebViewClient();
        client.shouldOverrideUrlLoading(page.webView, "weixin://wap/pay?prepayid=wx201410272009395522657a690389285100&package=1037687096");
        // The failed start must neither close the page nor replace its loaded URL.
        assertFalse(page.isFinishing());
        assertEquals(URL, shadowOf(page.webView).getLastLoadedUrl());
    }

    /**
     * Opens through the same entry point the app uses, checks the target class and builds the
     * activity through setup from that intent.
     */
    static WebPageActivity open(String title, String url) {
        WebPageActivity.openInNavigator(title, url);
        Intent intent = started();
        assertEquals(WebPageActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(WebPageActivity.class, intent).setup().get();
    }

    /**
     * Waits up to 5 s for a started activity; the array carries the removed intent out of the
     * lambda.
     */
    static Intent started() {
        Intent[] got = new Intent[1];
        assertTrue(Host.idleUntil(() -> (got[0] = shadowOf(App.getInstance()).getNextStartedActivity()) != null, 5_000));
        return got[0];
    }
}
