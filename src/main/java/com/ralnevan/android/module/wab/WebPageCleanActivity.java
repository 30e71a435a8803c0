/*
 * Loads a URL with a title passed as intent extras and shows progress in a loadProgress bar.
 * start() builds the intent and initData reads it back. initView then configures the binding's
 * WebView, attaches the NativeCall JsBridge and both clients, and loads the URL.
 * ProgressChromeClient feeds setProgressBar. CleanWebViewClient sends tel:, the listed app schemes
 * and .apk links out of the WebView. onDestroy tears the WebView down.
 */
package com.ralnevan.android.module.wab;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.ddyc.lotterytool.R;
import com.ralnevan.android.base.BaseActivity;
import com.ralnevan.android.bean.User;

import app.util.HtmlUtils;
import app.common.base.util.NumberUtils;
import app.databinding.UserSession;
import app.api.ApiUrls;
import app.module.web.ErrorFallbackWebClient;
import app.module.web.WebSettingsHelper;
import app.ui.binding3.WebBindingBase;
import app.session.UserCache;

public class WebPageCleanActivity extends BaseActivity<WebBindingBase>{

    public String title = "";
    public String url = "";

    /**
     * A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK, because Android requires a
     * task to start an activity from outside one.
     */
    public static void start(Context context, String title, String url){
        Intent intent = new Intent(context, WebPageCleanActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("title",title);
        intent.putExtra("url",url);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing extra yields null, which replaces the "" defaults.
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
    }

    /**
     * Receives the raw 0–100 value from onProgressChanged.
     */
    public final void setProgressBar(int progress){
        getBinding().loadProgress.setProgress(progress);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WebView webView = getBinding().webView;
        // Blanks the page and history and stops loading before destroy(). The WebView itself stays
        // in the layout from the binding.
        webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        webView.clearHistory();
        webView.stopLoading();
        webView.removeAllViews();
        webView.clearCache(true);
        webView.destroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through page history first and leaves the screen only when there is none.
        if (keyCode == KeyEvent.KEYCODE_BACK && getBinding().webView.canGoBack()) {
            getBinding().webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwards pause and resume to the WebView.
        getBinding().webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getBinding().webView.onResume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.module_web_activity_clean;
    }

    @Override
    public void initView() {
        setupToolbarTitle(title);
        // The background and progress colours come from resources through HtmlUtils.getColor.
        binding.loadProgress.setColor(HtmlUtils.getColor(this, R.color.progress_bg_accent),HtmlUtils.getColor(this,R.color.progress_color_accent));

        WebSettingsHelper.configure(getBinding().webView.getSettings());
        // Page scripts get a new JsBridge as window.NativeCall. Both clients are set before
        // loadUrl, so the first load already reports progress and goes through the URL rules.
        binding.webView.addJavascriptInterface(new JsBridge(), "NativeCall");
        binding.webView.setWebChromeClient(new ProgressChromeClient());
        binding.webView.setWebViewClient(new CleanWebViewClient());
        binding.webView.loadUrl(url);
    }

    public class ProgressChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            setProgressBar(newProgress);
        }

        @Override
        public void onCloseWindow(WebView view) {
            super.onCloseWindow(view);
            WebPageCleanActivity.this.finish();
        }

    }

    public class CleanWebViewClient extends ErrorFallbackWebClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String uri) {
            // Opens the dialer. If that throws, the error is logged and the URL falls through to
            // the checks below and, at the end, to the WebView.
            if (uri.startsWith("tel:")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse(uri));
                    startActivity(intent);
                    return true;
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            // These listed schemes and .apk links are launched as BROWSABLE intents with no
            // explicit component. On any exception the WebView loads the URL itself.
            if (uri.startsWith("weixin://")
                    || uri.startsWith("alipay")
                    || uri.startsWith("mqqapi://")
                    || uri.endsWith(".apk")) {
                try {
                    Intent intent = Intent.parseUri(uri, Intent.URI_INTENT_SCHEME);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    startActivity(intent);
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return false;
        }
    }

    public static class JsBridge {

        @JavascriptInterface
        public String getUserData() {
            // With no cached user an empty User is used, so the fields hold whatever a new User
            // starts with.
            User user = UserCache.loadUser();
            if (user == null) {
                user = new User();
            }
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userId", user.id);
            jsonObject.put("userToken", user.token);
            // An empty userType becomes 0 without parsing; any other value goes through
            // NumberUtils.parseIntOrZero.
            jsonObject.put("userType", TextUtils.isEmpty(user.userType) ? 0 : NumberUtils.parseIntOrZero(user.userType));
            return jsonObject.toString();
        }

        @JavascriptInterface
        public String getRequestSign(String str) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uuid", "");
            jsonObject.put("platformCode", "Android");
            jsonObject.put("platformVersion", Build.VERSION.RELEASE);
            jsonObject.put("appVersion", "2.1.3");
            jsonObject.put("userId", 0);
            jsonObject.put("cmdId", UserSession.getInstance().getCmdId());
            jsonObject.put("cmdName", UserSession.getInstance().getCmdName());
            jsonObject.put("sign", "");
            jsonObject.put("bc", "szcapp01");
            return jsonObject.toString();
        }

        @JavascriptInterface
        public String getProductData() {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uuid", "");
            jsonObject.put("deviceId", "");
            jsonObject.put("platformCode", "Android");
            jsonObject.put("platformVersion", Build.VERSION.RELEASE);
            jsonObject.put("appVersion", "2.1.3");
            jsonObject.put("cmdId", UserSession.getInstance().getCmdId());
            jsonObject.put("cmdName", UserSession.getInstance().getCmdName());
            jsonObject.put("server", ApiUrls.getApiHost());
            jsonObject.put("imei", "");
            jsonObject.put("idfa", "");
            jsonObject.put("bc", "szcapp01");
            jsonObject.put("brand", "szcapp01");
            return jsonObject.toString();
        }
    }
}
