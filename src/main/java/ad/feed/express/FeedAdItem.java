/*
 * Represents one ad slot on a page, holding its activity and container weakly so neither is kept
 * alive by the item. The config type picks the renderer, and only type 1 gets one. Callers use
 * loadAd to start preparing ads, then bindContainer to attach a view group, which runs
 * refreshAdView. The renderer calls refreshAdView again once an ad fetched in the background
 * arrives. Every renderer call is skipped when there is no renderer.
 */
package ad.feed.express;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import app.util.LogUtils;

import java.lang.ref.WeakReference;
import java.util.UUID;

public class FeedAdItem {

  private static final String TAG = "FeedAdItem";

  public WeakReference<Activity> activityRef;
  public WeakReference<ViewGroup> containerRef;
  public AdKind config;
  public AdRenderer renderer;

  public FeedAdItem(Activity activity, AdKind config) {
    activityRef = new WeakReference<>(activity);
    UUID.randomUUID().toString();
    this.config = config;
    // Any other type leaves renderer null, so loadAd, render and destroy do nothing and
    // refreshAdView returns early.
    if (config.getType() == 1) {
      renderer = new TouTiaoRenderer();
    }
  }

  public void destroy() {
    if (renderer != null) {
      renderer.destroy();
    }
  }

  public WeakReference<Activity> getActivityRef() {
    return activityRef;
  }

  public int getType() {
    return config.getType();
  }

  public void loadAd() {
    if (renderer != null) {
      renderer.load(this, config);
    }
  }

  public void bindContainer(ViewGroup container) {
    this.containerRef = new WeakReference<>(container);
    //渲染广告View
    refreshAdView();
  }

  /**
   * 容器是否包含某个视图
   */
  public final boolean containsView(ViewGroup parent, View target) {
    int childCount = parent.getChildCount();
    for (int i = 0; i < childCount; i++) {
      if (parent.getChildAt(i) == target) return true;
    }
    return false;
  }

  public void refreshAdView() {
    if (containerRef == null) return;
    ViewGroup parent = containerRef.get();
    if (parent == null) return;
    if (renderer == null) return;
    // getAdView may start a background fetch and return null meanwhile, in which case the
    // container is emptied until the renderer calls back here with a bound ad.
    View adView = renderer.getAdView();
    if (adView == null) {//移除所有的视图
      parent.removeAllViews();
      return;
    }
    //已经包含了这个视图则不再添加
    if (containsView(parent, adView)) return;
    // A view can have only one parent, and addView throws if it already has one, so the view is
    // first detached from any earlier container.
    ViewParent viewParent = adView.getParent();
    if (viewParent instanceof ViewGroup) {//先移除
      ((ViewGroup) viewParent).removeView(adView);
    }
    LogUtils.logVerbose(TAG, "adViewSize:" + adView.getWidth() + ", " + adView.getHeight());
    parent.removeAllViews();
    parent.addView(adView);
    render();
  }

  public void clearContainer() {
    if (containerRef == null) return;
    ViewGroup container = containerRef.get();
    if (container == null) return;
    container.removeAllViews();
  }

  public void render() {
    if (renderer != null) {
      renderer.render();
    }
  }
}
