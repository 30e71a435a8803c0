/*
 * Contract for loading, showing, rendering and releasing one feed ad view.
 */
package ad.feed.express;

import android.view.View;

public interface AdRenderer {

  void load(FeedAdItem feedItem, AdKind adKind);

  void destroy();

  /**
   * 需要在load触发后,获取得到
   */
  View getAdView();

  void render();
}
