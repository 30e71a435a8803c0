/*
 * Replaces a failed page load in a WebView with a bundled 404 page read from the app's assets, and
 * cancels any load that reports an SSL error.
 */
package app.module.web;

import android.net.http.SslError;
import android.os.Handler;
import android.os.Looper;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ralnevan.android.App;

import app.util.DeviceUtils;

public class ErrorFallbackWebClient extends WebViewClient {
    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        // Passing failingUrl as the base URL keeps the failed address as the page's location,
        // while the content shown comes from 404.html.
        super.onReceivedError(webView, errorCode, description, failingUrl);
        //用来加载我们准备好的404界面
        webView.loadDataWithBaseURL(failingUrl, DeviceUtils.readAssetFile(App.getInstance(), "404.html"), "text/html", "UTF-8", "");
        // Clears history after a 100 ms delay on the main thread, after the replacement page has
        // been loaded, so going back does not lead to the failed page.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if(webView != null) {
                    webView.clearHistory();
                }
            }
        },100);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Cancelling stops the load instead of proceeding past the certificate error.
        handler.cancel();
    }
}
