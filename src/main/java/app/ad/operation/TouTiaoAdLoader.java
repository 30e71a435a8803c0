/*
 * Loads an express ad through the ByteDance open ad SDK and shows it inside an OperationPlaceView.
 * load validates the request, derives an image size from the ratio string and asks the SDK for a
 * banner or native express ad. The SDK listener hands the returned list to handleAds, which takes
 * the first ad, attaches click, render and dislike listeners, and starts rendering. On render
 * success the rendered view goes into a reused card layout and the previous ad is destroyed. The
 * host view and activity are held weakly, and expressAd and adView carry state across loads.
 */
package app.ad.operation;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.databinding.DataBindingUtil;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.ddyc.lotterytool.R;
import com.ralnevan.android.widget.ad.OperationPlaceView;

import app.ui.navigation.ViewNavigator;
import app.databinding3.BaseCardConstraintBinding;
import app.error.SimpleErrorMessage;
import app.util.LogUtils;
import app.util.ParseUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public class TouTiaoAdLoader implements AdLoader {


    /**
     * Held weakly so pending SDK callbacks do not keep the view reachable. Each step reads it
     * again and reports "host view released" once it is gone.
     */
    public WeakReference<OperationPlaceView> hostView;
    public TTAdNative adNative;
    /**
     * Holds null when the host context is not an Activity; handleAds then skips the dislike
     * callback.
     */
    public WeakReference<Activity> activity;
    /**
     * Inflated on the first render success and reused for later renders.
     */
    public BaseCardConstraintBinding adView;
    /**
     * The ad currently on screen. On each render success it is destroyed and replaced.
     */
    public TTNativeExpressAd expressAd;

    public TouTiaoAdLoader(OperationPlaceView hostView) {
        this.hostView = new WeakReference<>(hostView);
        Context context = ViewNavigator.getHostContext(hostView);
        adNative = TTAdSdk.getAdManager().createAdNative(context);
        if (context instanceof Activity) {
            this.activity = new WeakReference<>((Activity) context);
        } else {
            this.activity = new WeakReference<>(null);
        }
    }

    private static final String TAG = "AD-TouTiao";

    @Override
    public void load(AdRequest request, AdCallback loadCallback) {
        AdRequest.AdSlotConfig slotConfig = request.getSlotConfig();
        if (slotConfig == null) {
            loadCallback.onError(new SimpleErrorMessage(-1, "miss config"));
            return;
        }
        OperationPlaceView hostView = this.hostView.get();
        if (hostView == null) {
            loadCallback.onError(new SimpleErrorMessage(-1, "host view released"));
            return;
        }
        hostView.getContext();
        int width = 0;
        int height = 0;
        String dimensRatio = request.getDimensRatio();
        // Parses "W:H" into a 1080-wide size. For "16:9", height = 1080 * 9 / 16 = 607 with
        // integer division, and width becomes 1080. A null string, a missing colon or a zero first
        // part throws before height is assigned, so height stays 0 and the check below rejects the
        // request.
        try {
            String[] s = dimensRatio.split(":");
            int menuWidth = 1080;
            width = ParseUtils.parseInt(s[0].trim());
            int ratioWidth = ParseUtils.parseInt(s[1].trim());
            height = menuWidth * ratioWidth / width;
            width = menuWidth;
        } catch (Exception ignore) {

        }
        if (width <= 0 || height <= 0) {
            loadCallback.onError(new SimpleErrorMessage(-1, "dimensRatio parse failed"));
            return;
        }
        LogUtils.logVerbose(TAG, "expect size:" + width + "*" + height);
        // A slot width of 0 falls back to 375; the slot height is passed on as given, including 0.
        int acceptedWidth = slotConfig.getWidth() == 0 ? 375 : slotConfig.getWidth();
        int acceptedHeight = slotConfig.getHeight();
        LogUtils.logVerbose(TAG, "acceptedWidth:" + acceptedWidth);
        // The SDK is always asked for one ad; the slot's adCount only picks the load method below.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(slotConfig.getCodeId())
                .setSupportDeepLink(true)
                .setImageAcceptedSize(width, height)
                .setExpressViewAcceptedSize(acceptedWidth, acceptedHeight)
                .setAdCount(1)
                .build();

        TTAdNative.NativeExpressAdListener nativeExpressAdListener = new TTAdNative.NativeExpressAdListener() {

            // The SDK's error code and message are forwarded unchanged.
            @Override
            public void onError(int i, String s) {
                LogUtils.logVerbose(TAG, "Operation load error: " + i + "," + s);
                loadCallback.onError(new SimpleErrorMessage(i, s));
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                handleAds(list, request, loadCallback);
            }
        };
        // Any adCount other than 1 or 2 fails without calling the SDK.
        if (slotConfig.getAdCount() == 1) {
            adNative.loadBannerExpressAd(adSlot, nativeExpressAdListener);
        } else if (slotConfig.getAdCount() == 2) {
            adNative.loadNativeExpressAd(adSlot, nativeExpressAdListener);
        } else {
            loadCallback.onError(new SimpleErrorMessage(-1, "invalid ad type"));
        }
    }

    /**
     * Called from the SDK load listener. Only the first ad in the list is used. Listeners are
     * attached before render() so they receive its result.
     */
    public final void handleAds(List<TTNativeExpressAd> singlerAdList, AdRequest request, AdCallback loadCallback) {
        if (singlerAdList == null || singlerAdList.isEmpty()) {
            LogUtils.logVerbose(TAG, "Operation load result empty");
            loadCallback.onError(new SimpleErrorMessage(20001, "empty"));
            return;
        }
        OperationPlaceView hostView = this.hostView.get();
        if (hostView == null) {
            loadCallback.onError(new SimpleErrorMessage(-1, "host view released"));
            return;
        }

        TTNativeExpressAd singleton = singlerAdList.get(0);
        singleton.setSlideIntervalTime(10 * 1000);
        singleton.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {

            @Override
            public void onAdClicked(View view, int type) {
                LogUtils.logVerbose(TAG, "Operation ad click");
                // Clicks are reported with channel 2.
                loadCallback.onClick(2);
            }

            @Override
            public void onAdShow(View view, int type) {
                LogUtils.logVerbose(TAG, "Operation ad show");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                LogUtils.logVerbose(TAG, "Operation ad render fail:" + code + "," + msg);
                // A failed ad that is not the one on screen is destroyed here. The displayed ad is
                // left for a later success or destroy() to release.
                if (expressAd != singleton) {
                    singleton.destroy();
                }
                loadCallback.onError(new SimpleErrorMessage(-1, "Operation ad render fail:" + code + "," + msg));
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                OperationPlaceView hostView = TouTiaoAdLoader.this.hostView.get();
                if (hostView == null) {
                    if (expressAd != singleton) {
                        singleton.destroy();
                    }
                    loadCallback.onError(new SimpleErrorMessage(-1, "host view released"));
                    return;
                }
                Context context = hostView.getContext();
                // Only on the first render: the host is cleared and the card layout is inflated.
                if (adView == null) {
                    hostView.removeAllViews();
                    adView = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_widget_operation_place_content_ad_tou_tiao, null, false);
                }
                View rootView = adView.getRoot();
                // A view can have only one parent, so the root is detached from any former parent
                // before it is added to the host.
                if (hostView.indexOfChild(rootView) == -1) {
                    ViewParent parent = rootView.getParent();
                    if (parent != null) {
                        ((ViewGroup) parent).removeView(rootView);
                    }
                    hostView.addView(rootView);
                }
                hostView.removeOtherViews(rootView);
                adView.cardView.removeAllViews();
                adView.cardView.addView(view);
                // The old ad is destroyed only after its view has been replaced in the card; state
                // 2 then reports the new ad as shown.
                if (expressAd != null) {
                    expressAd.destroy();
                }
                expressAd = singleton;
                LogUtils.logVerbose(TAG, "Operation load success");
                loadCallback.onStateChanged(2);
            }
        });
        Activity dislikeActivity = activity.get();
        // Dislike handling needs a live Activity; without one the ad renders with no dislike
        // callback.
        if (dislikeActivity != null && !dislikeActivity.isFinishing()) {
            singleton.setDislikeCallback(dislikeActivity, new TTAdDislike.DislikeInteractionCallback() {

                @Override
                public void onSelected(int i, String s) {
                    OperationPlaceView hostView = TouTiaoAdLoader.this.hostView.get();
                    if (hostView != null) {
                        // Choosing a dislike reason clears the host view, which also removes the
                        // ad card.
                        hostView.removeAllViews();
                    }
                }

                @Override
                public void onRefuse() {

                }

                @Override
                public void onCancel() {

                }
            });
        }
        singleton.render();
    }

    @Override
    public void destroy() {
        if (expressAd != null) {
            expressAd.destroy();
            LogUtils.logVerbose(TAG, "operation ad destroy");
        }
        if (adView != null) {
            LogUtils.logVerbose(TAG, "operation ad remove views");
            adView.cardView.removeAllViews();
        }
    }

}
