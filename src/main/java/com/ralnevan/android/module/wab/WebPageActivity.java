/*
 * Hosts a WebView for a URL passed in a NavigatorBean, with a top bar that grows with load
 * progress and support for a page's fullscreen view. initData reads the bean and sets the toolbar
 * title. initView then creates the WebView, adds the NativeCall JS bridge, and either loads the
 * URL or hands it to another app. onViewReady installs the clients, so these three must run in
 * that order. Progress goes from FullscreenChromeClient through ProgressHandler messages to
 * updateProgress, while page start and finish show and hide the bar. The fullscreen flag is shared
 * by the chrome client and onKeyDown.
 */
package com.ralnevan.android.module.wab;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSONObject;
import com.ddyc.lotterytool.R;
import com.ralnevan.android.base.BaseActivity;
import com.ralnevan.android.customView.LollipopFixedWebView;
import com.ralnevan.android.navigator.NavigatorBean;

import app.databinding2.FramedImageBinding;
import app.module.web.ErrorFallbackWebClient;
import app.module.web.NativeJsBridge;
import app.module.web.WebSettingsHelper;
import app.navigator.NavigatorManager;

import java.lang.ref.WeakReference;
import java.net.URISyntaxException;
import java.util.Timer;

@Route(path = "/module/web/WebPageActivity")
public class WebPageActivity extends BaseActivity<FramedImageBinding> {

    public String url;
    /**
     * True while a page's custom fullscreen view is shown. It makes Back leave fullscreen instead
     * of navigating.
     */
    public boolean fullscreen;
    public WebView webView;
    public FullscreenChromeClient chromeClient;
    public NativeJsBridge jsBridge;
    /**
     * Last width in pixels given to the progress image, not a percentage.
     */
    public int progress;
    /**
     * Read and cleared only in showLoading and hideLoading. While it is null, showLoading resets
     * the bar to 1%.
     */
    public Timer hideTimer;
    /**
     * Set from the "useSys" JSON key. When true, initView passes the URL to openUri instead of
     * loading it.
     */
    public boolean useSystemBrowser = false;
    public String title = "";

    /**
     * Created in initView and nulled in onDestroy. Once it is null, progress events are no longer
     * sent.
     */
    public Handler progressHandler;



    /**
     * Accepts the bean only when it is present, has a non-zero id and a non-empty param. A param
     * starting with "http" is itself the URL, titled by the bean's description. Any other param
     * must be a JSON object with url, title and useSys, read in that order, so a missing key stops
     * after the earlier fields are set. A payload from openInNavigator has no useSys, so url and
     * title are taken and useSystemBrowser stays false.
     */
    public final void parseIntent(Intent intent) {
        NavigatorBean bean = (NavigatorBean) intent.getSerializableExtra("navigator_object_key");
        if (bean != null && bean.getId() != 0 && !bean.getParam().isEmpty()) {
            if (bean.getParam().startsWith("http")) {
                url = bean.getParam();
                title = bean.getDescription();
            } else {
                try {
                    org.json.JSONObject jsonObject = new org.json.JSONObject(bean.getParam());
                    url = jsonObject.getString("url");
                    title = jsonObject.getString("title");
                    useSystemBrowser = jsonObject.getBoolean("useSys");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Wraps title and url in a two-key JSON param on a NavigatorBean with id 10006 and hands it to
     * NavigatorManager. That is the JSON shape parseIntent reads, without the useSys key.
     */
    public static void openInNavigator(String title, String url) {
        JSONObject jsonObject = new JSONObject(2);
        jsonObject.put("url", url);
        jsonObject.put("title", title);
        NavigatorBean bean = new NavigatorBean();
        bean.setId(10006);
        bean.setParam(jsonObject.toJSONString());
        NavigatorManager.getInstance().navigate(bean);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        parseIntent(getIntent());
        // INVISIBLE, not GONE, so the logo keeps its space in the layout.
        findViewById(R.id.iv_logo).setVisibility(View.INVISIBLE);
        // Any URL containing lottery/newsDetail gets this fixed title, replacing the one passed
        // in.
        if (url != null && url.contains("lottery/newsDetail")) {
            title = "彩虹多多";
        }
        setupToolbarTitle(title);
    }

    /**
     * Parses uri as an intent: URI, adds the BROWSABLE category and clears any explicit component,
     * so the target is resolved by intent filters. On success this activity finishes and the user
     * stays in the other app. Any Throwable, such as a bad URI or no handler, shows a toast with
     * its message and keeps the page open.
     */
    public final void openUri(String uri) {
        try {
            Intent intent = Intent.parseUri(uri, Intent.URI_INTENT_SCHEME);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            startActivity(intent);
            finish();
        } catch (Throwable e) {
            e.printStackTrace();
            Toast.makeText(activity, "跳转失败：" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Maps a 0–100 percentage onto the top frame's current width. Multiplying before dividing
     * keeps integer precision: 37% of 1080 px is 37*1080/100 = 399. Before layout the frame width
     * is 0, so the bar stays 0 px wide.
     */
    public void updateProgress(int newProgress) {
        int frameWidth = binding.frameTopLayout.getWidth();
        ViewGroup.LayoutParams lp = binding.image.getLayoutParams();
        progress = newProgress * frameWidth / 100;
        lp.width = progress;
        lp.height = binding.frameTopLayout.getHeight();
        binding.image.setLayoutParams(lp);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Teardown runs only if both the layout and the WebView exist.
        if (binding.frameBottomLayout != null && webView != null) {
            // Blanks the page, clears history, detaches the WebView from its parent and stops
            // loading before destroy() releases it.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            binding.frameBottomLayout.removeAllViews();
            webView.stopLoading();
            webView.removeAllViews();
            webView.clearCache(true);
            webView.destroy();
            webView = null;
            // Drops any queued progress messages so updateProgress is not called after teardown.
            progressHandler.removeCallbacksAndMessages(null);
            progressHandler = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled here only in fullscreen or when the WebView has history, and fullscreen
        // is checked first. So Back first leaves the video, then steps back through pages, then
        // falls through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && (fullscreen || webView.canGoBack())) {
            if (!fullscreen) {
                webView.goBack();
            } else {
                chromeClient.onHideCustomView();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwards the activity's pause and resume to the WebView so it pauses its processing
        // while in the background.
        webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }

    /**
     * Static helpers that let the anonymous WebViewClient reach showLoading and hideLoading.
     */
    private static void startLoading(WebPageActivity a) {
        a.showLoading();
    }

    private static void stopLoading(WebPageActivity a) {
        a.hideLoading();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public void onViewReady() {
        // Requires the webView created in initView.
        chromeClient = new FullscreenChromeClient();
        webView.setWebChromeClient(chromeClient);
        // Each page start shows the progress frame and each finish hides it.
        webView.setWebViewClient(new ErrorFallbackWebClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                stopLoading(WebPageActivity.this);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                startLoading(WebPageActivity.this);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String uri) {
                // tel: links open the dialer with the number filled in; they do not place the
                // call.
                if (uri.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse(uri));
                    startActivity(intent);
                    return true;
                }
                // These listed schemes and .apk links are sent to another app. If parsing fails or
                // no app handles the intent, the exception is logged and the method returns false,
                // so the WebView loads the URL itself.
                if( uri.startsWith("weixin://")
                        || uri.startsWith("alipay")
                        || uri.startsWith("mqqapi://")
                        || uri.endsWith(".apk") ) {
                    try {
                        Intent intent = Intent.parseUri(uri,  Intent.URI_INTENT_SCHEME);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        startActivity(intent);
                        return true;
                    } catch (URISyntaxException | ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void initView() {
        // The WebView is built in code and added to frameBottomLayout, filling it (-1 is
        // MATCH_PARENT), which lets onDestroy detach it later.
        webView = new LollipopFixedWebView(this);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-1, -1);
        webView.setLayoutParams(lp);
        binding.frameBottomLayout.addView(webView);
        WebSettingsHelper.configure(webView.getSettings());
        jsBridge = new NativeJsBridge(this);
        // Page scripts reach jsBridge as window.NativeCall.
        webView.addJavascriptInterface(jsBridge, "NativeCall");
        progressHandler = new ProgressHandler(this);
        // With useSystemBrowser set, the page is never loaded here, and openUri finishes this
        // activity once another app takes the URL. An empty or null url loads nothing.
        if (useSystemBrowser) {
            openUri(url);
        } else {
            if (!TextUtils.isEmpty(url)) {
                webView.loadUrl(url);
            }
        }
    }

    /**
     * Shows the top frame and, while no hideTimer exists, sets the bar to 1% so a sliver is
     * visible before the first progress message.
     */
    public final void showLoading() {
        if (binding.frameTopLayout != null) {
            binding.frameTopLayout.setVisibility(View.VISIBLE);
        }
        if (hideTimer == null) {
            updateProgress(1);
        }
    }

    /**
     * Cancels and releases hideTimer before hiding the frame, so a later showLoading starts the
     * bar again at 1%.
     */
    public final void hideLoading() {
        if (hideTimer != null) {
            hideTimer.purge();
            hideTimer.cancel();
            hideTimer = null;
        }
        if (binding.frameTopLayout != null) {
            binding.frameTopLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Static, with a weak reference, so queued messages do not keep the activity strongly
     * reachable. The percentage arrives in msg.what.
     */
    public static class ProgressHandler extends Handler {

        public WeakReference<WebPageActivity> activityRef;

        public ProgressHandler(WebPageActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            WebPageActivity a = activityRef.get();
            int progress = msg.what;
            // Zero and out-of-range values are ignored, so a progress event of 0 leaves the bar as
            // it is.
            if (progress > 0 && progress <= 100) {
                a.updateProgress(progress);
            }
            super.handleMessage(msg);
        }
    }

    /**
     * Keeps the page's fullscreen view and the callback used to hand it back, and relays load
     * progress.
     */
    public class FullscreenChromeClient extends WebChromeClient {
        public View customView;
        public CustomViewCallback customViewCallback;

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Sends the percentage as the message code, so updateProgress runs from the handler's
            // queue. Sending stops once onDestroy has nulled the handler.
            if (progressHandler != null) {
                progressHandler.sendEmptyMessage(newProgress);
            }
        }

        @Override
        public void onHideCustomView() {
            // The WebView is made visible first, even when no custom view is showing.
            getWebView(WebPageActivity.this).setVisibility(View.VISIBLE);
            if (customView == null) {
                return;
            }

            customView.setVisibility(View.GONE);
            ((FramedImageBinding) getRootBinding(WebPageActivity.this)).frameBottomLayout.removeView(customView);
            // Tells the WebView its view was dismissed, then returns to portrait and clears
            // fullscreen so Back navigates pages again.
            customViewCallback.onCustomViewHidden();
            customView = null;
            WebPageActivity.this.setRequestedOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            fullscreen = false;
            super.onHideCustomView();
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            // Only one custom view is shown at a time. A second request is refused at once by
            // calling its callback's onCustomViewHidden.
            if (this.customView != null) {
                callback.onCustomViewHidden();
                return;
            }
            this.customView = view;
            ((FramedImageBinding) bindingOf(WebPageActivity.this)).frameBottomLayout.addView(this.customView);
            this.customViewCallback = callback;
            getWebView(WebPageActivity.this).setVisibility(View.GONE);
            WebPageActivity.this.setRequestedOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            fullscreen = true;
        }

        @Override
        public void onCloseWindow(WebView view) {
            super.onCloseWindow(view);
            // A page script closing its window finishes this activity.
            finish();
        }
    }

    /**
     * bindingOf and getRootBinding both return this activity's binding; the chrome client casts it
     * to reach frameBottomLayout.
     */
    private static ViewDataBinding bindingOf(WebPageActivity a) {
        return a.binding;
    }

    private static WebView getWebView(WebPageActivity activity) {
        return activity.webView;
    }

    private static ViewDataBinding getRootBinding(WebPageActivity a) {
        return a.binding;
    }
}
