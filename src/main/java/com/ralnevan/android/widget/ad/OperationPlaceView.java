/*
 * Hosts an ad inside a FrameLayout, giving its children padding only while it has any and loading
 * the ad through two loaders in turn. setup() rebinds only when the owner or the request differs
 * from the stored pair. bindAd() moves the lifecycle observer to the new owner and asks
 * expressLoader first; on its error, loadAd() asks feedLoader. The shared loading flag is set on
 * entry to bindAd and cleared by the callbacks, so a second bind cannot start while one is in
 * flight. When the owner is destroyed, ViewLifecycleObserver destroys whichever loaders are
 * non-null.
 */
package com.ralnevan.android.widget.ad;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.ddyc.lotterytool.R;

import app.ad.operation.AdCallback;
import app.ad.operation.AdLoader;
import app.ad.operation.AdRequest;
import app.ad.operation.EmptyAdLoader;
import app.ad.operation.TouTiaoAdLoader;
import app.error.ErrorMessage;
import app.util.LogUtils;
import app.util.NullSafeUtils;
import app.util.ParseUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class OperationPlaceView extends FrameLayout {

    /**
     * Padding the view takes on only while it holds at least one child; it comes from the layout
     * attributes at construction or from setChildPadding, and defaults to 0.
     */
    public int childPaddingLeft, childPaddingTop, childPaddingRight, childPaddingBottom;

    // Padding is only applied while the view has children
    public final void updatePadding() {
        if (getChildCount() == 0) {
            setPadding(0, 0, 0, 0);
        } else {
            setPadding(childPaddingLeft, childPaddingTop, childPaddingRight, childPaddingBottom);
        }
    }

    public OperationPlaceView(Context context) {
        this(context, null);
    }

    public OperationPlaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OperationPlaceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
    }

    /**
     * ViewGroup's other addView overloads all route into this three-argument form, so every added
     * child refreshes the padding.
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        updatePadding();
    }

    /**
     * Removing a single view does not pass through here, which is why removeOtherViews calls
     * updatePadding itself.
     */
    @Override
    public void removeAllViews() {
        super.removeAllViews();
        updatePadding();
    }

    /**
     * Each missing attribute falls back to 0 pixels, and the TypedArray is recycled once the four
     * values are copied out.
     */
    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.OperationPlaceView, 0, 0);
        childPaddingLeft = a.getDimensionPixelSize(2, 0);
        childPaddingTop = a.getDimensionPixelSize(3, 0);
        childPaddingRight = a.getDimensionPixelSize(1, 0);
        childPaddingBottom = a.getDimensionPixelSize(0, 0);
        a.recycle();

        // Every constructor reaches this line, so the observer exists before bindAd first removes
        // and adds it.
        lifecycleObserver = new ViewLifecycleObserver(this);
    }

    public void setChildPadding(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        childPaddingLeft = paddingLeft;
        childPaddingTop = paddingTop;
        childPaddingRight = paddingRight;
        childPaddingBottom = paddingBottom;
        updatePadding();
    }

    // Remove other views except the argument view
    public void removeOtherViews(View view) {
        // Children are collected first and removed afterwards: removing inside the index loop
        // would shift later children down and leave the loop reading past the shrunken child
        // count.
        List<View> toRemove = new ArrayList<>(5);
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child != view) {
                toRemove.add(child);
            }
        }
        for (View child : toRemove) {
            removeView(child);
        }
        updatePadding();
    }

    public LifecycleOwner lifecycleOwner;
    public ViewLifecycleObserver lifecycleObserver;
    public AdRequest adConfig;
    public AdLoader expressLoader, feedLoader, bannerLoader;

    /**
     * A null owner or request is ignored, and an equal owner with an equal request is a no-op, so
     * repeated calls with the same pair do not reload.
     */
    public void setup(LifecycleOwner owner, AdRequest adConfig) {
        if (owner != null && adConfig != null) {
            if (!ParseUtils.equalsSafe(owner, lifecycleOwner) || !ParseUtils.equalsSafe(this.adConfig, adConfig)) {
                bindAd(owner, adConfig);
            }
        }
    }

    public final void bindAd(LifecycleOwner lifecycleOwner, AdRequest adConfig) {
        // getAndSet returns the previous value, so only the caller that flips false to true
        // proceeds; while a load is pending, any other bind returns here, even one carrying a
        // different request.
        if (loading.getAndSet(true)) {
            return;
        }
        // Detaches from the previous owner so its later destruction no longer tears down this
        // view's loaders.
        if (this.lifecycleOwner != null) {
            this.lifecycleOwner.getLifecycle().removeObserver(lifecycleObserver);
        }
        this.lifecycleOwner = lifecycleOwner;
        this.adConfig = adConfig;
        // Removing before adding keeps a single registration even when the new owner is the one
        // already stored.
        lifecycleOwner.getLifecycle().removeObserver(lifecycleObserver);
        lifecycleOwner.getLifecycle().addObserver(lifecycleObserver);

        // Loaders are created once, on first use, and reused by every later bind.
        if (expressLoader == null) {
            expressLoader = new EmptyAdLoader(this);
        }
        expressLoader.load(adConfig, new AdCallback() {
            @Override
            public void onStateChanged(int state) {
                loading.set(false);
                NullSafeUtils.ifNotNull(adConfig.getCallback(), callback -> callback.onStateChanged(state));
            }

            // loading stays true through the fallback, so the guard holds until feedLoader
            // reports, and this first error never reaches the request's callback.
            @Override
            public void onError(ErrorMessage error) {
                // Fall back to the second loader
                loadAd(adConfig);
            }

            @Override
            public void onClick(int adType) {
                loading.set(false);
                NullSafeUtils.ifNotNull(adConfig.getCallback(), callback -> callback.onClick(adType));
            }
        });
    }

    /**
     * Every outcome here clears loading and is forwarded, so the request's callback sees onError
     * only when both loaders have failed.
     */
    public final void loadAd(AdRequest adConfig) {
        LogUtils.logVerbose("OperationPlaceView", "load and display ad");

        if (feedLoader == null) {
            feedLoader = new TouTiaoAdLoader(this);
        }
        feedLoader.load(adConfig, new AdCallback() {
            @Override
            public void onStateChanged(int state) {
                loading.set(false);
                NullSafeUtils.ifNotNull(adConfig.getCallback(), callback -> callback.onStateChanged(state));
            }

            @Override
            public void onError(ErrorMessage error) {
                loading.set(false);
                NullSafeUtils.ifNotNull(adConfig.getCallback(), callback -> callback.onError(error));
            }

            @Override
            public void onClick(int adType) {
                loading.set(false);
                NullSafeUtils.ifNotNull(adConfig.getCallback(), callback -> callback.onClick(adType));
            }
        });
    }

    /**
     * Shared guard for the whole bind: set in bindAd, cleared by a state change, click, or the
     * fallback loader's error.
     */
    public AtomicBoolean loading = new AtomicBoolean(false);

    /**
     * The weak reference means a registered observer does not keep the view alive for as long as
     * the owner's lifecycle holds it.
     */
    public static class ViewLifecycleObserver implements LifecycleObserver {

        public WeakReference<OperationPlaceView> viewRef;

        public ViewLifecycleObserver(OperationPlaceView view) {
            viewRef = new WeakReference<>(view);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public void onDestroy(LifecycleOwner owner) {
            OperationPlaceView view = viewRef.get();
            if (view == null) {
                return;
            }
            // Loaders that were never created stay null and are skipped.
            NullSafeUtils.ifNotNull(view.expressLoader, AdLoader::destroy);
            NullSafeUtils.ifNotNull(view.feedLoader, AdLoader::destroy);
            NullSafeUtils.ifNotNull(view.bannerLoader, AdLoader::destroy);
        }
    }
}
