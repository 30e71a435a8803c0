/*
 * Tracks one ad's template rendering within a batch started by AdRequester.renderAds, where every
 * ad gets its own listener sharing one counter, result list and lock. Each success or failure
 * bumps the shared counter, and whichever callback brings it to total delivers the list of ads
 * that rendered. The batch therefore completes exactly at total even when some or all renders
 * fail, in which case the list is shorter or empty.
 */
package ad.feed.express;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import app.ResultCallback;
import app.error.ErrorMessage;
import app.util.LogUtils;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class RenderListener implements TTNativeExpressAd.ExpressAdInteractionListener {

  private static final String TAG = "AD-TouTiao";

  public final AtomicInteger renderedCount;
  public final int total;
  public final ResultCallback<List<TTNativeExpressAd>, ErrorMessage> callback;
  public final List<TTNativeExpressAd> renderedAds;
  public final Object lock;
  public final TTNativeExpressAd ad;

  public RenderListener(TouTiaoRenderer.AdRequester adRequester, AtomicInteger renderedCount, int total,
      ResultCallback<List<TTNativeExpressAd>, ErrorMessage> callback, List<TTNativeExpressAd> renderedAds, Object lock, TTNativeExpressAd ad) {
    this.renderedCount = renderedCount;
    this.total = total;
    this.callback = callback;
    this.renderedAds = renderedAds;
    this.lock = lock;
    this.ad = ad;
  }

  @Override
  public void onAdClicked(View view, int i) {
    LogUtils.logVerbose(TAG, "onAdClicked");
  }

  @Override
  public void onAdShow(View view, int i) {
    LogUtils.logVerbose(TAG, "onAdShow");
  }

  @Override
  public void onRenderFail(View view, String s, int i) {
    LogUtils.logVerbose(TAG, "onRenderFail");
    // A failed ad is kept nowhere, so it is released here.
    ad.destroy();
    // Failures count toward total as well, so one failed render cannot stop the batch callback
    // from firing.
    if (renderedCount.addAndGet(1) == total) {
      callback.onSuccess(renderedAds);
    }
  }

  @Override
  public void onRenderSuccess(View view, float v, float v1) {
    LogUtils.logVerbose(TAG, "onRenderSuccess width=" + v + ",height=" + v1);
    // The lock is shared by every listener of the batch, so appends to the common list never
    // overlap.
    synchronized (lock) {
      renderedAds.add(ad);
    }
    if (renderedCount.addAndGet(1) == total) {
      callback.onSuccess(renderedAds);
    }
  }
}
