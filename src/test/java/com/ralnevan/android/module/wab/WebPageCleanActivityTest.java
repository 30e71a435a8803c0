/*
 * Checks the plain web page that the startup consent dialog opens for the agreement. Tapping the
 * two dialog buttons in order starts WebPageCleanActivity on HelpUrls.privacyPolicyUrl. The test
 * then checks its toolbar title, the progress bar's value and hiding, and the NativeCall bridge
 * answering while signed out. It also checks that tel: links are taken out of the WebView. setUp
 * signs out so the bridge has no user token to report.
 */
package com.ralnevan.android.module.wab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.App;
import com.ralnevan.android.Host;
import com.ralnevan.android.module.startup.StartupActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import app.api.HelpUrls;

/** The plain web page the consent dialogs open for the agreements. */
@RunWith(RobolectricTestRunner.class)
public class WebPageCleanActivityTest {

    @Before
    public void setUp() {
        Host.start();
        Host.signOut();
    }

    @Test
    public void consentDialogOpensAgreementPageWithProgressAndUserBridge() throws Exception {
        Robolectric.buildActivity(StartupActivity.class).setup();
        // Each tap looks up the latest showing dialog afresh, so the second tap acts on whatever
        // dialog is up after the first.
        Host.tap(shownDialog(), "不同意");
        Host.tap(shownDialog(), "查看协议");
        Intent intent = shadowOf(App.getInstance()).getNextStartedActivity();
        WebPageCleanActivity page = Robolectric.buildActivity(WebPageCleanActivity.class, intent).setup().get();

        ShadowWebView web = shadowOf(page.binding.webView);
        assertEquals(HelpUrls.privacyPolicyUrl, web.getLastLoadedUrl());
        assertEquals("隐私协议", ((Toolbar) page.findViewById(R.id.toolbar)).getTitle().toString());
        web.getWebChromeClient().onProgressChanged(page.binding.webView, 40);
        // The bar takes the reported progress; at 100 it turns INVISIBLE rather than GONE.
        assertEquals(40, page.binding.loadProgress.progress);
        web.getWebChromeClient().onProgressChanged(page.binding.webView, 100);
        assertEquals(View.INVISIBLE, page.binding.loadProgress.getVisibility());

        // The registered interface is the activity's own nested JsBridge type.
        WebPageCleanActivity.JsBridge bridge = (WebPageCleanActivity.JsBridge) web.getJavascriptInterface("NativeCall");
        assertFalse(new JSONObject(bridge.getUserData()).has("userToken"));
        assertEquals("Android", new JSONObject(bridge.getProductData()).getString("platformCode"));
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(page.binding.webView, "tel:10086"));
    }

    /**
     * Asserts a dialog exists and is still showing, then returns its decor view for Host.tap to
     * search.
     */
    private static View shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }
}
