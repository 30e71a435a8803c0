/*
 * Supplies template feed ads to FeedAdItem through three layers: TouTiaoRenderer serves one item,
 * AdManager keeps one manager per context keyed by its hash code, and each manager keeps one
 * AdRequester per config hash. An AdRequester holds a cache of already rendered ads and tops it up
 * with requests of two ads each. load prepares a requester, and getAdView then takes a cached ad
 * or requests one in the background, binding it and refreshing the item when it arrives. When an
 * activity is destroyed, its managers' requesters destroy cached ads and switch to a stopped
 * state, after which late results are destroyed.
 */
package ad.feed.express;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.ralnevan.android.App;

import app.ResultCallback;

import app.thread.AppExecutors;
import app.error.ErrorMessage;
import app.error.SimpleErrorMessage;
import app.util.CollectionUtils;
import app.util.LogUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 今日头条Feed模板广告
 */
public class TouTiaoRenderer implements AdRenderer {

  private static final String TAG = "AD-TouTiao";

  public FeedAdItem feedItem;
  public AdConfig config;
  public TTNativeExpressAd expressAd;
  /**
   * Set once by destroy; afterwards getAdView returns null and ads arriving later go back to the
   * cache instead of being bound.
   */
  public boolean destroyed = false;
  /**
   * Blocks a second fetch while one is in flight; requestAd clears it on a cache hit, on success
   * and on error.
   */
  public AtomicBoolean loading = new AtomicBoolean(false);

  /**
   * Only AdConfig kinds are handled; any other kind leaves feedItem and config null, so requestAd
   * keeps returning null.
   */
  @Override public void load(FeedAdItem item, AdKind adKind) {
    if ((adKind instanceof AdConfig)) {
      feedItem = item;
      config = (AdConfig) adKind;
      // Runs in the background so the cache can start filling before the view is first asked for.
      AdManager.getManager(feedItem).prepareRequester(config);
    }
  }

  @Override public void destroy() {
    // Guarded so repeated calls destroy the bound ad only once.
    if (destroyed) return;
    destroyed = true;
    if (expressAd != null) {
      expressAd.destroy();
    }
  }

  @Override public View getAdView() {
    if (destroyed) return null;
    if (expressAd != null) {
      return expressAd.getExpressAdView();
    }
    // On a cache miss this is usually null and the view arrives later through
    // FeedAdItem.refreshAdView.
    TTNativeExpressAd e = requestAd();
    if (e != null) {
      return e.getExpressAdView();
    }
    return null;
  }

  @Override public void render() {

  }

  /**
   * 有缓存,从缓存里拿一个
   * 没有缓存,直接请求一个
   */
  public final TTNativeExpressAd requestAd() {
    if (feedItem == null || config == null) return null;
    if (expressAd != null) return expressAd;
    // getAndSet returns the previous value, so a call made while a fetch is running returns null
    // without requesting again.
    if (loading.getAndSet(true)) return null;//避免重复请求
    FeedAdItem item = feedItem;
    AdConfig adConfig = config;
    //有缓存广告
    TTNativeExpressAd adFromCache = AdManager.getManager(item).takeAd(adConfig);
    if (adFromCache != null) {
      bindExpressAd(item, adFromCache);
      loading.set(false);
      return adFromCache;
    }
    //无缓存广告则请求一个
    AdManager.getManager(item).requestAd(adConfig, new ResultCallback<TTNativeExpressAd, ErrorMessage>() {

      @Override
      public void onSuccess(TTNativeExpressAd result) {
        // An ad arriving after destroy is handed back to the requester, or destroyed if no
        // requester exists.
        if (destroyed) {//页面已经销毁,这个广告就加入到缓存池里面去
          AdManager.getManager(item).addAdToCache(adConfig, result);
        } else {
          bindExpressAd(item, result);
          // Redraws the item now that getAdView can return the bound ad's view.
          item.refreshAdView();
        }
        loading.set(false);
      }

      @Override
      public void onError(ErrorMessage e) {
        loading.set(false);
      }
    });
    // Still null here unless the callback has already run, since the result is delivered later.
    return expressAd;
  }

  /**
   * Replaces the batch RenderListener that renderAds attached with one that only logs, so the
   * finished batch no longer reacts to this ad.
   */
  public final void bindExpressAd(FeedAdItem item, TTNativeExpressAd ad) {
    expressAd = ad;
    ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
      @Override public void onAdClicked(View view, int type) {
        LogUtils.logVerbose(TAG, "onAdClicked");
      }

      @Override public void onAdShow(View view, int type) {
        LogUtils.logVerbose(TAG, "onAdShow");
      }

      @Override public void onRenderFail(View view, String msg, int code) {
        LogUtils.logVerbose(TAG, "onRenderFail");
      }

      @Override public void onRenderSuccess(View view, float width, float height) {
        LogUtils.logVerbose(TAG, "onRenderSuccess width=" + width + ",height=" + height);
      }
    });
    // The dislike dialog needs a live activity, so it is only wired when the activity is still
    // reachable and not destroyed.
    Activity activity = item.getActivityRef() != null ? item.getActivityRef().get() : null;
    if (activity != null && !activity.isDestroyed()) {
      // Runs 500 ms later.
      AppExecutors.postDelayed(() -> {
        expressAd.setDislikeCallback(activity, new DislikeListener(this, item));
      }, 500L);
    }
  }

  /**
   * 广告请求器
   */
  public static class AdRequester {
    //状态,0-初始化,1-开始,2-停止
    public final AtomicInteger state = new AtomicInteger(0);

    /**
     * Target cache size; fillCache requests pairs until cached ads plus twice the pending requests
     * reach it.
     */
    public final int maxCache;
    public final TTAdNative adNative;
    public final AdConfig config;

    //请求数量
    public final AtomicInteger pendingCount = new AtomicInteger(0);

    //操作缓存的锁
    public final Object lock = new Object();

    //广告缓存
    public final List<TTNativeExpressAd> cache = new ArrayList<>();

    /**
     * state starts at 0, start moves it to 1 and destroyAll to 2; only 2 is checked elsewhere.
     */
    public AdRequester(int maxCache, TTAdNative adNative, AdConfig config) {
      this.maxCache = maxCache;
      this.adNative = adNative;
      this.config = config;
    }

    /**
     * Asks the SDK for adCount template ads with an accepted size of 640 by 0 (the comment says
     * the height adapts), then renders them all before reporting; load errors go straight to
     * callback.onFailure.
     */
    public final void loadAds(int adCount, TTAdNative adNative, AdConfig adConfig,
        ResultCallback<List<TTNativeExpressAd>, ErrorMessage> callback) {
      AdSlot slot = new AdSlot.Builder().setCodeId(adConfig.getCodeId())
          //期望模板广告view的size,高度自适应
          .setExpressViewAcceptedSize(640F, 0F)
          .setSupportDeepLink(true)
          .setAdCount(adCount)
          .build();
      adNative.loadNativeExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
        @Override public void onError(int code, String msg) {
          LogUtils.logVerbose(TAG, "LoadOnError: " + code + "," + msg + " thread:" + Thread.currentThread().getName());
          callback.onFailure(new SimpleErrorMessage(code, msg));
        }

        @Override public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
          LogUtils.logVerbose(TAG, "LoadOnSuccess size:" + (ads != null ? ads.size() : "null") + " thread:" + Thread.currentThread().getName());
          // The callback sees ads only after every one has rendered or failed.
          renderAds(ads, callback);
        }
      });
    }

    /**
     * 渲染全部广告,全部回调后返回渲染成功的广告
     */
    public final void renderAds(List<TTNativeExpressAd> ads, ResultCallback<List<TTNativeExpressAd>, ErrorMessage> callback) {
      // Each ad renders with its own RenderListener sharing a counter, list and lock, and the
      // batch reports once when the last one calls back.
      if (ads != null && !ads.isEmpty()) {
        Object renderLock = new Object();
        int total = ads.size();
        AtomicInteger renderedCount = new AtomicInteger(0);
        List<TTNativeExpressAd> renderedAds = new ArrayList<>(ads.size());
        CollectionUtils.forEach(ads, (i, size, ad) -> {
          ad.setExpressInteractionListener(new RenderListener(this, renderedCount, total, callback, renderedAds, renderLock, ad));
          ad.render();
        });
        return;
      }
      // Nothing to render, so this succeeds at once, with a new empty list in place of null.
      callback.onSuccess(ads == null ? new ArrayList<>(0) : ads);
    }

    //将广告添加到缓存中去
    public void addToCache(TTNativeExpressAd result) {
      // Appends without checking maxCache, so returned ads can push the cache above it.
      synchronized (lock) {
        cache.add(result);
      }
    }

    /**
     * Serves a cached ad when there is one; otherwise fetches two ads, gives the first to the
     * caller and caches the rest. Results are always posted through AppExecutors.post.
     */
    public void requestAd(ResultCallback<TTNativeExpressAd, ErrorMessage> callback) {
      synchronized (lock) {
        //优先从缓存里取
        TTNativeExpressAd adFromCache = cache.size() > 0 ? cache.get(0) : null;
        if (adFromCache != null) {
          cache.remove(0);
          //从缓存里面取到可用的,直接返回
          AppExecutors.post(() -> callback.onSuccess(adFromCache));
          LogUtils.logVerbose(TAG, "AdRequester pick from cache");
          //填充缓存
          fillCache();
          return;
        }
      }
      // Counted before the task runs so a concurrent fillCache already treats this pair as
      // pending.
      pendingCount.incrementAndGet();
      //请求2个
      AppExecutors.getTaskPool().execute(new RequestTask(2, new ResultCallback<List<TTNativeExpressAd>, ErrorMessage>() {
        @Override public void onError(ErrorMessage e) {
          //在停止状态下,直接反馈错误
          if (state.get() == 2) {
            AppExecutors.post(() -> callback.onFailure(e));
            pendingCount.decrementAndGet();
            return;
          }
          // Single-element arrays let the lambdas below use values chosen inside the synchronized
          // block.
          final TTNativeExpressAd[] adFromCache = new TTNativeExpressAd[1];
          synchronized (lock) {
            adFromCache[0] = cache.size() > 0 ? cache.get(0) : null;
            if (adFromCache[0] != null) {
              cache.remove(0);
            }
          }
          final Runnable[] action = new Runnable[1];
          if (adFromCache[0] != null) {
            //保底,缓存有可用的广告则优先展示
            LogUtils.logVerbose(TAG, "AdRequester request fail => pick from cache");
            action[0] = () -> callback.onSuccess(adFromCache[0]);
          } else {
            LogUtils.logVerbose(TAG, "AdRequester request fail:" + e);
            action[0] = () -> callback.onFailure(e);
          }
          AppExecutors.post(action[0]);

          // Released only after the result is posted, then the cache is topped up again.
          pendingCount.decrementAndGet();
          //填充缓存
          fillCache();
        }

        @Override public void onSuccess(List<TTNativeExpressAd> result) {
          //请求到广告,如果是已经处于销毁状态,销毁广告,此时状态应该是STOP
          LogUtils.logVerbose(TAG, "AdRequester request size:" + result.size());
          // Stopped while loading: every fetched ad is destroyed and the caller gets a "stop"
          // failure.
          if (state.get() == 2) {
            //如果已经被销毁了,把广告都销毁,同时通知错误
            CollectionUtils.forEach(result, (i, size, expressAd) -> {
              expressAd.destroy();
            });
            AppExecutors.post(() -> {
              callback.onFailure(new SimpleErrorMessage(-1, "stop"));
            });
            pendingCount.decrementAndGet();
            return;
          }
          TTNativeExpressAd adFromCache = null;
          synchronized (lock) {
            // New ads join the end and the oldest cached ad goes to the caller; for example cache
            // [A] plus result [B, C] gives the caller A and leaves [B, C].
            cache.addAll(result);
            if (cache.size() > 0) {
              adFromCache = cache.get(0);
              cache.remove(0);
            }
          }
          if (adFromCache != null) {
            LogUtils.logVerbose(TAG, "AdRequester pick from server");
            TTNativeExpressAd finalAdFromCache = adFromCache;
            AppExecutors.post(() -> callback.onSuccess(finalAdFromCache));
          } else {
            // Reached only when the batch rendered nothing and the cache was already empty.
            LogUtils.logVerbose(TAG, "AdRequester fail non ads");
            AppExecutors.post(() -> callback.onFailure(new SimpleErrorMessage(-1, "empty")));
          }
          pendingCount.decrementAndGet();
          fillCache();
        }
      }));
    }

    /**
     * Synchronous take used by TouTiaoRenderer.requestAd; returns null on an empty cache.
     */
    public TTNativeExpressAd takeFromCache() {
      TTNativeExpressAd pickAd = null;
      synchronized (lock) {
        if (cache.size() > 0) {
          pickAd = cache.get(0);
        }
        if (pickAd != null) {
          cache.remove(0);
          LogUtils.logVerbose(TAG, "AdRequester pick from cache");
        }
      }
      if (pickAd != null) {
        // Refills on the task pool only after a hit, since an empty cache is left to requestAd.
        AppExecutors.getTaskPool().execute(this::fillCache);
      }
      return pickAd;
    }

    public final void start() {
      // Only the first start fills the cache, and a stopped requester never restarts. Requesters
      // made in AdManager.requestAd skip this and stay at 0, which the code treats like started.
      if (state.compareAndSet(0, 1)) {
        //开始状态,填充缓存池
        fillCache();
      }
    }

    public final void destroyAll() {
      synchronized (lock) {
        //销毁操作
        state.set(2);
        LogUtils.logVerbose(TAG, "AdRequester destroy all ad size:" + cache.size());
        CollectionUtils.forEach(cache, (i, size, expressAd) -> {
          expressAd.destroy();
        });
        cache.clear();
      }
    }

    /**
     * 根据情况填充缓存
     */
    public final void fillCache() {
      // Example: maxCache 5, 1 cached and 1 pending request gives 5 - 1 - 2 = 2, so one request of
      // two is sent. A lack of 3 sends two requests, 3 then 1, so the cache can overshoot by one.
      int lackCount;
      synchronized (lock) {
        int currentPending = cache.size();
        LogUtils.logVerbose(TAG, "AdRequester cache size:" + currentPending);
        // Already full; nothing is requested.
        if (currentPending >= maxCache) return;
        lackCount = maxCache - currentPending - pendingCount.get() * 2;//已经在请求中的,也减掉
      }
      while (lackCount > 0) {
        int reqCount = 2;
        lackCount -= reqCount;
        LogUtils.logVerbose(TAG, "AdRequester request ad for cache");
        //增加请求记录
        pendingCount.incrementAndGet();
        AppExecutors.getTaskPool().execute(new RequestTask(reqCount, new ResultCallback<List<TTNativeExpressAd>, ErrorMessage>() {
          // A failed refill is not retried; the next take or request triggers another fillCache.
          @Override public void onError(ErrorMessage e) {
            synchronized (lock) {
              LogUtils.logVerbose(TAG, "AdRequester request ad for cache fail, cache size:" + cache.size());
            }
            pendingCount.decrementAndGet();
          }

          @Override public void onSuccess(List<TTNativeExpressAd> result) {
            // Stopped while loading, so the fetched ads are destroyed rather than cached.
            if (state.get() == 2) {//直接销毁对应的广告
              CollectionUtils.forEach(result, (i, size, expressAd) -> {
                expressAd.destroy();
              });
            } else {
              synchronized (lock) {
                cache.addAll(result);
                LogUtils.logVerbose(TAG, "AdRequester request ad for cache success, cache size:" + cache.size());
              }
            }
            pendingCount.decrementAndGet();
          }
        }));
      }
    }

    /**
     * 请求广告并把广告渲染好的一个任务
     */
    public class RequestTask implements Runnable {
      /**
       * Number of ads asked for in this request; the callers here always pass 2.
       */
      public final int adCount;
      public final ResultCallback<List<TTNativeExpressAd>, ErrorMessage> callback;

      public RequestTask(int adCount, ResultCallback<List<TTNativeExpressAd>, ErrorMessage> callback) {
        this.adCount = adCount;
        this.callback = callback;
      }

      @Override public void run() {
        // compareAndSet(2, 2) succeeds only when state is already 2, so it works as a read: a
        // stopped requester fails at once without calling the SDK.
        if (state.compareAndSet(2, 2)) {//直接返回
          callback.onFailure(new SimpleErrorMessage(-1, "TASK STOP"));
          return;
        }
        loadAds(adCount, adNative, config, new ResultCallback<List<TTNativeExpressAd>, ErrorMessage>() {
          @Override public void onError(ErrorMessage e) {
            callback.onFailure(e);
          }

          @Override public void onSuccess(List<TTNativeExpressAd> result) {
            callback.onSuccess(result);
          }
        });
      }
    }
  }

  /**
   * 广告管理器
   */
  public static class AdManager {
    //根据Context维护一个广告管理器
    public static HashMap<Integer, ManagerEntry> entries = new HashMap<>();

    /**
     * When any activity is destroyed, removes entries whose context is that activity, has been
     * collected, or is a destroyed activity, after destroying all of their requesters.
     */
    public static SimpleActivityLifecycleCallbacks lifecycleCallback = new SimpleActivityLifecycleCallbacks() {
      @Override public void onActivityDestroyed(Activity activity) {
        synchronized (AdManager.class) {
          Iterator<Map.Entry<Integer, ManagerEntry>> iterator = getEntries().entrySet().iterator();
          while (iterator.hasNext()) {
            Map.Entry<Integer, ManagerEntry> managerEntry = iterator.next();
            Context context = managerEntry.getValue().getContext();
            // && binds tighter than ||, so the instanceof check guards only the isDestroyed test.
            boolean canRemove = context == null || activity == context || context instanceof Activity && ((Activity) context).isDestroyed();
            if (canRemove) {
              //销毁内部的所有请求器
              managerEntry.getValue().getManager().destroyAll();
              iterator.remove();
            }
          }
        }
      }
    };

    static {
      // Runs when AdManager is first initialised, so cleanup is registered by the first getManager
      // call.
      App.getInstance().registerActivityLifecycleCallbacks(lifecycleCallback);
    }

    public TTAdNative adNative;
    /**
     * Guards requesters; every AdRequester lock taken in this class is taken while holding this
     * one, in that order.
     */
    public final Object lock = new Object();

    //每个广告配置对应一个请求器
    public HashMap<Integer, AdRequester> requesters = new HashMap<>();

    public AdManager(Context context) {
      adNative = TTAdSdk.getAdManager().createAdNative(context);
    }

    public static AdManager getManager(FeedAdItem feedItem) {
      return findManager(feedItem);
    }

    public static HashMap getEntries() {
      return entries;
    }

    /**
     * Uses the application object when the activity is gone, so such items share one app-wide
     * manager.
     */
    public static AdManager findManager(FeedAdItem feedItem) {
      Context context = feedItem.getActivityRef() != null ? feedItem.getActivityRef().get() : null;
      if (context == null) {
        context = App.getInstance();
      }
      // Keyed by context.hashCode(); the second lookup under the class lock makes sure only one
      // entry is created per key.
      ManagerEntry entry = entries.get(context.hashCode());
      if (entry == null) {
        synchronized (AdManager.class) {
          entry = entries.get(context.hashCode());
          if (entry == null) {
            entry = new ManagerEntry(context, new AdManager(context));
            entries.put(context.hashCode(), entry);
          }
        }
      }
      return entry.getManager();
    }

    /**
     * Stops and empties every requester, then forgets them so later lookups create fresh ones.
     */
    public void destroyAll() {
      synchronized (lock) {
        Iterator<Map.Entry<Integer, AdRequester>> iterator = requesters.entrySet().iterator();
        while (iterator.hasNext()) {
          iterator.next().getValue().destroyAll();
        }
        requesters.clear();
      }
    }

    /**
     * 预先请求广告
     */
    public void prepareRequester(AdConfig adConfig) {
      // The first config with a given hash creates a started requester sized max(1, count); for
      // example count 0 gives maxCache 1, so one request of two ads is sent.
      AppExecutors.getTaskPool().execute(() -> {
        synchronized (lock) {
          AdRequester requester = requesters.get(adConfig.hashCode());
          if (requester == null) {
            requester = new AdRequester(Math.max(1, adConfig.getCount()), adNative, adConfig);
            requester.start();
            requesters.put(adConfig.hashCode(), requester);
          }
        }
      });
    }

    /**
     * 将广告统一添加到缓存中,如果页面已经销毁,就需要把广告统一添加到缓存池中去的
     */
    public void addAdToCache(AdConfig config, TTNativeExpressAd result) {
      // Without a requester there is no cache to keep the ad in, so it is destroyed instead.
      synchronized (lock) {
        AdRequester requester = requesters.get(config.hashCode());
        if (requester == null) {
          result.destroy();
          return;
        }
        requester.addToCache(result);
      }
    }

    /**
     * A requester created here is sized max(2, count) and never started, so its cache fills only
     * when a request triggers fillCache.
     */
    public void requestAd(AdConfig config, ResultCallback<TTNativeExpressAd, ErrorMessage> callback) {
      AppExecutors.getTaskPool().execute(() -> {
        synchronized (lock) {
          AdRequester requester = requesters.get(config.hashCode());
          if (requester == null) {
            requester = new AdRequester(Math.max(2, config.getCount()), adNative, config);
            requesters.put(config.hashCode(), requester);
          }
          requester.requestAd(callback);
        }
      });
    }

    /**
     * The lookup is done under lock but the take is not; the result is null when no requester
     * exists yet, for example before prepareRequester's background task has run.
     */
    public TTNativeExpressAd takeAd(AdConfig config) {
      AdRequester requester;
      synchronized (lock) {
        requester = requesters.get(config.hashCode());
      }
      if (requester == null) return null;
      return requester.takeFromCache();
    }
  }

  /**
   * Pairs a manager with a weak reference to its context, so the lifecycle callback can tell when
   * the context is gone without keeping it alive.
   */
  public static class ManagerEntry {

    //弱引用一个Context
    public WeakReference<Context> contextRef;
    //关联这个广告管理器
    public AdManager manager;

    public ManagerEntry(Context context, AdManager manager) {
      contextRef = new WeakReference<>(context);
      this.manager = manager;
    }

    /**
     * Returns null once the context has been collected, which the lifecycle callback treats as
     * removable.
     */
    public Context getContext() {
      return contextRef.get();
    }

    public AdManager getManager() {
      return manager;
    }
  }
}
