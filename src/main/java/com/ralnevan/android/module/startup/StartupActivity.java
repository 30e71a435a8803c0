/*
 * Runs app startup: a 5-second skip countdown, the privacy and permission checks, SDK and session
 * setup, deep-link handling and a splash ad, then opening HomeActivity. initView hands
 * requestPermissions to the privacy delegate as a callback, and requestPermissions reaches
 * continueStartup either at once or through onRequestPermissionsResult. The countdown, the ad
 * callbacks and the onStop/onResume pair all converge on navigateToHome. The skipHome flag is
 * shared state: a handled deep link or a click on a non-download ad sets it, which blocks the
 * countdown path. Only a resume after the activity was stopped can then open Home.
 */
package com.ralnevan.android.module.startup;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.ralnevan.android.App;
import com.ralnevan.android.base.BaseActivity;
import com.ralnevan.android.module.home.HomeActivity;
import com.ralnevan.android.navigator.NavigatorBean;
import com.ralnevan.android.widget.CountTimeProgressView;
import com.ddyc.lotterytool.R;
import com.umeng.commonsdk.UMConfigure;

import app.util.Base64;
import app.util.DeviceUtils;
import app.util.LogUtils;
import app.common.lib.util.ResUtils;
import app.databinding.UserSession;
import app.dialog.DialogHelper;
import app.exponent.ExponentManager;
import app.navigation.NavigatorHelper;
import app.core.base.navigation.NavigatorRegistry;
import app.navigator.NavigatorManager;
import app.session.LoginManager;
import app.user.binding.BaseUserModuleBinding;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * 启动页
 */
public class StartupActivity extends BaseActivity<BaseUserModuleBinding> {

    /**
     * 跳过主页面
     */
    public boolean skipHome = false;

    /**
     * Created lazily in startSplashAd. It stays null until continueStartup runs, which is why the
     * lifecycle hooks null-check it.
     */
    private SplashAdHelper splashAdHelper;

    /**
     * Checked one by one in requestPermissions. Only the ones not yet granted are requested, under
     * request code 100.
     */
    private String[] requiredPermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE};

    /**
     * Rebuilt on every requestPermissions call. The clear() keeps a second call from adding the
     * same permission twice.
     */
    private List<String> missingPermissions = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return com.ddyc.lotterytool.R.layout.module_startup_activity;
    }

    @Override
    public void onViewReady() {

    }

    @Override
    public void initView() {
        // The countdown is set to 5000 ms with a "%s跳过" caption but stays hidden here.
        // continueStartup makes it visible and starts it.
        binding.countTimeView.setTextStyle(Typeface.BOLD);
        binding.countTimeView.setVisibility(View.VISIBLE);
        binding.countTimeView.setCountTime(5000);
        binding.countTimeView.setTitleCenter("%s跳过");
        binding.countTimeView.setVisibility(View.GONE);
        binding.countTimeView.setOnCountDownListener(new CountTimeProgressView.OnCountDownListener() {
            @Override
            public void onFinish() {
                // The countdown can end after a deep link or the ad has already finished the
                // activity. This check keeps Home from being started a second time.
                if (isFinishing()) {
                    return;
                }
                goToHome();
            }

            @Override
            public void onSkip(long progress) {
                // Stops a running countdown before leaving, so the timer is not left going on the
                // way to Home.
                if (binding.countTimeView.isRunning())
                    binding.countTimeView.cancel();
                goToHome();
            }
        });

        // requestPermissions is passed as a callback rather than called directly. Permissions and
        // SDK setup wait until the delegate has checked privacy acceptance.
        PrivacyAcceptDelegate privacyDelegate = new PrivacyAcceptDelegate(this, this::requestPermissions);
        getLifecycle().addObserver(privacyDelegate);
        privacyDelegate.checkPrivacyAccepted();
    }

    /**
     * If nothing is missing, startup continues straight away. Otherwise the system dialog is
     * shown, and onRequestPermissionsResult resumes the flow under request code 100.
     */
    private void requestPermissions() {
        missingPermissions.clear();
        for (String permission : requiredPermissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missingPermissions.add(permission);
            }
        }
        if (!missingPermissions.isEmpty()) {
            ActivityCompat.requestPermissions(this, missingPermissions.toArray(new String[missingPermissions.size()]), 100);
        } else {
            continueStartup();
        }
    }

    /**
     * The order matters. The ad SDK is initialised before startSplashAd, whose helper asks that
     * SDK for its ad manager. initDeviceInfo runs before initPushAndVerify, which reads
     * UserSession.deviceUuid. checkNavigatorIntent runs before the ad loads, so skipHome is
     * already set when ad callbacks arrive.
     */
    private void continueStartup() {
        initUmeng();
        initAdSdk();

        binding.countTimeView.setVisibility(View.VISIBLE);
        binding.countTimeView.start();

        initDeviceInfo();
        initPushAndVerify();

        LoginManager.getInstance().restoreSession();
        ExponentManager.getInstance()
                .fetchSetting();
        ExponentManager.getInstance()
                .checkExponent(null);
        checkNavigatorIntent();

        startSplashAd();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding = binding;
    }

    /**
     * 跳转 Home。
     *
     * <p>skipHome 为 true 时，只有从广告返回（fromAdLifecycle）才会跳转。
     */
    private void navigateToHome(boolean fromAdLifecycle) {
        // Example: a clicked non-download ad sets skipHome. The countdown then calls goToHome,
        // which passes false and returns here. After the user comes back from the ad, onResume
        // reaches this method with true and Home opens.
        if (skipHome && !fromAdLifecycle) {
            return;
        }
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    private void initDeviceInfo() {
        // On API 23 and later without READ_PHONE_STATE, the method returns early and leaves
        // deviceUuid and imei at whatever UserSession already held.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // Any failure while reading the identifiers is printed and swallowed, so startup goes on
        // without them.
        try {
            UserSession.deviceUuid = DeviceUtils.getDeviceUuid(App.getInstance());
            TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            UserSession.imei = tm.getDeviceId();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initPushAndVerify() {
        JVerificationInterface.setDebugMode(false);
        JVerificationInterface.init(getApplicationContext());

        JPushInterface.setDebugMode(false);
        JPushInterface.init(App.getInstance());

        // The first registration, type 1, uses the channel as its only alias and has isJpush
        // false.
        NavigatorRegistry.NavigatorRequest bind = new NavigatorRegistry.NavigatorRequest();
        bind.type = 1;
        bind.aliases = new LinkedHashSet<>();
        bind.aliases.add(UserSession.getInstance().getChannel());
        bind.isJpush = false;
        NavigatorRegistry.getInstance().register(getApplicationContext(), NavigatorRegistry.sequence, bind);

        NavigatorRegistry.NavigatorRequest deviceRequest = new NavigatorRegistry.NavigatorRequest();
        deviceRequest.type = 2;
        // The second registration, type 2, needs the device UUID with its dashes removed;
        // "ab-cd-ef" becomes "abcdef". If NavigatorHelper rejects that value, only the type 1
        // registration is made.
        if (!NavigatorHelper.isValid(UserSession.deviceUuid.replace("-", ""))) {
            return;
        }
        deviceRequest.deviceId = UserSession.deviceUuid.replace("-", "");
        deviceRequest.isJpush = true;
        NavigatorRegistry.getInstance().register(getApplicationContext(), NavigatorRegistry.sequence, deviceRequest);
    }

    private void initUmeng() {
        // Sets up the analytics SDK with the current channel for a phone device type.
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", UserSession.getInstance().getChannel(), UMConfigure.DEVICE_TYPE_PHONE, null);
    }

    private void initAdSdk() {
        // The ad SDK is set up for a single process with its debug mode off. It must be
        // initialised before SplashAdHelper creates its ad loader.
        TTAdConfig config = new TTAdConfig.Builder()
                .appId("YOUR_PANGLE_APP_ID")
                .useTextureView(true)
                .appName(ResUtils.getString(this, R.string.app_name, new Object[0]))
                .titleBarTheme(0)
                .allowShowNotify(true)
                .allowShowPageWhenScreenLock(false)
                .debug(false)
                .directDownloadNetworkType()
                .supportMultiProcess(false)
                .build();
        TTAdSdk.init(this, config);
    }

    private void startSplashAd() {
        if (splashAdHelper == null) {
            splashAdHelper = new SplashAdHelper(this);
        }
        splashAdHelper.loadSplashAd();
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults
    ) {
        // Results for any other request code are ignored here, and super is not called for them.
        if (requestCode != 100) {
            return;
        }
        boolean allowed = true;
        // On the first denied permission, the user is offered app settings, which finishes this
        // activity, or can dismiss the dialog and continue startup without the permission. The
        // break ensures only one dialog is shown.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                allowed = false;
                DialogHelper.getInstance().showConfirmDialog(StartupActivity.this, "您尚有未授予的权限，是否授权？", "小贴士：\n在跳转后的页面找到\"权限\"一栏，全部开关打开即可。",
                        (d, i) -> openAppSettings(), (d, i) -> {
                            d.dismiss();
                            continueStartup();
                        });
                break;
            }
        }
        if (allowed) {
            continueStartup();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        // If the activity was stopped earlier, for example by an ad opening another screen, coming
        // back here leads to Home.
        if (splashAdHelper != null) {
            splashAdHelper.navigateIfPending();
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the ad view from the container when the activity is destroyed.
        if (splashAdHelper != null) {
            splashAdHelper.removeSplashViews(StartupActivity.this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (splashAdHelper != null) {
            // Any stop after the ad starts loading arms the navigation that onResume performs on
            // return.
            splashAdHelper.markJumpPending();
        }
    }

    private void goToHome() {
        navigateToHome(false);
    }

    private void openAppSettings() {
        // Opens this app's system details page. finish() means that coming back from settings does
        // not resume this startup flow.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getApplicationContext().getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
        finish();
    }

    /**
     * Run from continueStartup. A handled deep link has already finished the activity, and
     * skipHome keeps the countdown from opening Home on top of it.
     */
    public void checkNavigatorIntent() {
        if (parseNavigatorIntent()) {
            skipHome = true;
        }
    }

    private boolean parseNavigatorIntent() {
        if (getIntent() == null) {
            return false;
        }
        Uri uri = getIntent().getData();
        if (uri == null) {
            return false;
        }
        // The link must carry an "action" query parameter holding Base64-encoded UTF-8 JSON that
        // maps to NavigatorBean.
        String jsonBase64 = uri.getQueryParameter("action");
        if (TextUtils.isEmpty(jsonBase64)) {
            return false;
        }
        NavigatorBean navigatorBean = null;
        // If decoding or parsing fails, the error is only printed and navigatorBean stays null
        // when it is passed on.
        try {
            byte[] decode = Base64.decode(jsonBase64);
            String navStr = new String(decode, "UTF-8");
            navigatorBean = JSON.parseObject(navStr, NavigatorBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean navigator = NavigatorManager.getInstance().navigate(navigatorBean);
        if (navigator) {
            finish();
        }
        return navigator;
    }

    /**
     * Does nothing without a binding or when the logo is already hidden. clearAnimation drops any
     * fade still running before a new one starts.
     */
    private void fadeOutLogo() {
        if (binding == null) {
            return;
        }
        if (binding.recommendImage.getVisibility() == View.INVISIBLE) {
            return;
        }
        binding.recommendImage.clearAnimation();
        AlphaAnimation animation = new AlphaAnimation(1f, 0f);
        animation.setDuration(600);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // An AlphaAnimation without fillAfter snaps the view back to full opacity when it
                // ends. Hiding the view here keeps the logo gone.
                binding.recommendImage.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        binding.recommendImage.startAnimation(animation);
    }

    /**
     * Static, and holds the activity only through a WeakReference, so ad SDK callbacks do not keep
     * a finished activity in memory. Every callback that needs the activity checks that it still
     * exists and is not finishing.
     */
    private static class SplashAdHelper {
        private TTAdNative adNative;
        private WeakReference<StartupActivity> activityRef;
        /**
         * Set by markJumpPending from onStop and never reset.
         */
        private boolean jumpPending = false;

        SplashAdHelper(StartupActivity activity) {
            adNative = TTAdSdk.getAdManager().createAdNative(activity);
            activityRef = new WeakReference<>(activity);
        }

        void loadSplashAd() {
            // Asks for a 1080x1920 splash image with deep links allowed. The 3500 passed after the
            // listener is the load wait in milliseconds.
            AdSlot slot = new AdSlot.Builder()
                    .setCodeId("YOUR_SPLASH_AD_CODE_ID")
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(1080, 1920)
                    .build();

            adNative.loadSplashAd(slot, new TTAdNative.SplashAdListener() {
                @Override
                public void onError(int code, String message) {
                    // A load error or timeout is only logged. The activity's own countdown still
                    // leads to Home.
                    LogUtils.logVerbose("Startup", "ad tou tiao: onError:" + code + "," + message);
                }

                @Override
                public void onTimeout() {

                }

                @Override
                public void onSplashAdLoad(TTSplashAd ad) {
                    LogUtils.logVerbose("Startup", "ad tou tiao: 开屏广告请求成功");
                    if (ad == null) {
                        return;
                    }
                    // Turns off the ad's own countdown. The activity's 5-second countdown view
                    // keeps running.
                    ad.setNotAllowSdkCountdown();
                    StartupActivity activity = activityRef.get();
                    if (activity == null || activity.isFinishing()) {
                        return;
                    }
                    final View splashView = ad.getSplashView();
                    if (splashView == null) {
                        return;
                    }

                    // The logo fades out while the ad view replaces anything already in the
                    // container.
                    activity.fadeOutLogo();

                    FrameLayout container = activity.binding.adContainer;
                    container.removeAllViews();
                    container.addView(splashView);

                    // 4 为下载类广告
                    final boolean isDownloadAd = ad.getInteractionType() == 4;
                    ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int type) {
                            LogUtils.logVerbose("Startup", "头条开屏广告点击");
                            StartupActivity activity = activityRef.get();
                            if (activity == null || activity.isFinishing()) {
                                return;
                            }
                            // Clicking a download ad leaves skipHome false, so the countdown still
                            // opens Home while the download goes on. Any other click blocks the
                            // countdown path until the user returns.
                            if (!isDownloadAd) {
                                activity.skipHome = true;
                            }
                        }

                        @Override
                        public void onAdShow(View view, int type) {
                            LogUtils.logVerbose("Startup", "头条开屏广告显示");
                        }

                        @Override
                        public void onAdSkip() {
                            LogUtils.logVerbose("Startup", "头条开屏广告跳过");
                            //广告跳过，确定是否自动跳转到主页
                            StartupActivity activity = activityRef.get();
                            if (activity == null || activity.isFinishing()) {
                                return;
                            }
                            activity.goToHome();
                        }

                        @Override
                        public void onAdTimeOver() {
                            LogUtils.logVerbose("Startup", "头条开屏广告倒计时结束");
                            StartupActivity activity = activityRef.get();
                            if (activity == null || activity.isFinishing()) {
                                return;
                            }
                            activity.goToHome();
                        }
                    });

                    // The listener is attached only for download ads, and it only logs each stage
                    // of the download and install.
                    if (ad.getInteractionType() == 4) {
                        ad.setDownloadListener(new TTAppDownloadListener() {
                            @Override
                            public void onIdle() {
                                LogUtils.logVerbose("Startup", "头条开屏 download onIdle");
                            }

                            @Override
                            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                                LogUtils.logVerbose("Startup", "头条开屏 download 下载中");
                            }

                            @Override
                            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                                LogUtils.logVerbose("Startup", "头条开屏 download 下载暂停");
                            }

                            @Override
                            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                                LogUtils.logVerbose("Startup", "头条开屏 download 下载失败");

                            }

                            @Override
                            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                                LogUtils.logVerbose("Startup", "头条开屏 download 下载完成");

                            }

                            @Override
                            public void onInstalled(String fileName, String appName) {
                                LogUtils.logVerbose("Startup", "头条开屏 download 安装完成");

                            }
                        });
                    }
                }
            }, 3500);
        }

        void removeSplashViews(StartupActivity activity) {
            // Any exception raised while clearing the container is ignored, so onDestroy always
            // completes.
            try {
                activity.binding.adContainer.removeAllViews();
            } catch (Exception ignore) {
            }
        }

        void navigateIfPending() {
            if (jumpPending) {
                StartupActivity activity = activityRef.get();
                // Passes true so that Home opens even when skipHome was set by an ad click or a
                // deep link.
                if (activity != null && !activity.isFinishing()) {
                    activity.navigateToHome(true);
                }
            }
        }

        void markJumpPending() {
            jumpPending = true;
        }
    }
}
