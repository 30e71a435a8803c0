/*
 * Handles the SDK's dislike dialog for a bound ad: choosing a reason empties the item's container
 * and destroys its renderer, while cancel and refuse do nothing.
 */
package ad.feed.express;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import app.util.LogUtils;

public class DislikeListener implements TTAdDislike.DislikeInteractionCallback {

  private static final String TAG = "AD-TouTiao";

  public final FeedAdItem feedItem;

  public DislikeListener(TouTiaoRenderer renderer, FeedAdItem feedItem) {
    this.feedItem = feedItem;
  }

  @Override
  public void onSelected(int i, String s) {
    LogUtils.logVerbose(TAG, "dislike " + s);
    feedItem.clearContainer();
    feedItem.destroy();
  }

  @Override public void onCancel() {

  }

  @Override public void onRefuse() {

  }
}
