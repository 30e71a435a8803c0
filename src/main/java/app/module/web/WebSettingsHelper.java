package app.module.web;

import android.webkit.WebSettings;

/**
 * The settings every in-app page needs: JavaScript (for the NativeCall bridge), DOM storage (the
 * H5 pages keep state there), pages fitted to the screen, and plain-HTTP images and media (no
 * scripts) on HTTPS pages.
 */
public class WebSettingsHelper {

    public static void configure(WebSettings settings) {
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }
}
