/*
 * Shows a swipeable pager of images that turns by itself, with a translucent bottom bar holding a
 * one-line title and a row of dots. The setters only store settings; start() copies the images
 * into a new adapter, rebuilds the dots and posts the turn task. The pager's page-change callback
 * and start() both go through showPosition to update the title and dots. The turn task reposts
 * itself on the main-thread handler every three seconds, and touches and detaching from the window
 * pause it.
 */
package com.ralrarix.base.ui.widget.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Image carousel: a pager of images that turns every few seconds, with a bar along the bottom
 * holding the current title and one dot per image. Configure with the setters, then start().
 */
public class Banner extends FrameLayout {

    /**
     * Indicator style 5: dots and the title share the bottom bar.
     */
    public static final int STYLE_CIRCLE_INDICATOR_TITLE_INSIDE = 5;
    /**
     * Indicator gravity: 5 left, 6 centre, 7 right.
     */
    public static final int GRAVITY_LEFT = 5;
    public static final int GRAVITY_CENTER = 6;
    public static final int GRAVITY_RIGHT = 7;

    /**
     * The gap between automatic turns, and also the wait before the first one.
     */
    public static final long DELAY_MILLIS = 3000;

    public final ViewPager viewPager;
    public final LinearLayout bottomBar;
    public final TextView titleView;
    public final LinearLayout indicatorContainer;

    /**
     * One title per position; positions past the end of this list show an empty title.
     */
    public List<String> titles = new ArrayList<>();
    /**
     * Image sources in display order, each handed as-is to the ImageLoader.
     */
    public List<Object> images = new ArrayList<>();
    public int bannerStyle = STYLE_CIRCLE_INDICATOR_TITLE_INSIDE;
    public int indicatorGravity = GRAVITY_CENTER;
    public ImageLoader imageLoader;
    public OnBannerListener listener;
    /**
     * Set by start(); until then startAutoPlay posts nothing, even on attach.
     */
    public boolean started;

    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Moves one page forward and reposts itself; with 3 images the page after index 2 is (2 + 1) %
     * 3 = 0. With one image or none it stops without reposting.
     */
    public final Runnable turnTask = new Runnable() {
        @Override
        public void run() {
            int count = images.size();
            if (count > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, true);
                handler.postDelayed(this, DELAY_MILLIS);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The pager is added first so the bottom bar, added later, is drawn above it.
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        bottomBar = new LinearLayout(context);
        bottomBar.setOrientation(LinearLayout.HORIZONTAL);
        bottomBar.setGravity(Gravity.CENTER_VERTICAL);
        bottomBar.setBackgroundColor(0x44000000);
        bottomBar.setPadding(dp(10), 0, dp(10), 0);
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(14);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        // A weight of 1 with zero width lets the title take all the space the dots leave, cut off
        // with an ellipsis at its end.
        bottomBar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        indicatorContainer = new LinearLayout(context);
        indicatorContainer.setOrientation(LinearLayout.HORIZONTAL);
        bottomBar.addView(indicatorContainer, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The bar is 32dp tall and pinned to the bottom of the frame.
        addView(bottomBar, new LayoutParams(LayoutParams.MATCH_PARENT, dp(32), Gravity.BOTTOM));

        // Keeps the title and dots in step with every page change, swiped or automatic.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPosition(position);
            }
        });
    }

    public Banner setBannerTitles(List<String> titles) {
        // Keeps the caller's list itself, so later changes to it show up in showPosition.
        this.titles = titles;
        return this;
    }

    public Banner setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        return this;
    }

    public Banner setImages(List<?> images) {
        // The list is copied, so changes to the caller's list after this call have no effect.
        this.images = new ArrayList<>(images);
        return this;
    }

    public Banner setIndicatorGravity(int indicatorGravity) {
        this.indicatorGravity = indicatorGravity;
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Builds the pages from the images and titles set so far, shows the first one and starts
     * turning when there is more than one.
     */
    public Banner start() {
        // The adapter works on its own copy, so a later setImages does not change the pages
        // already built.
        final List<Object> pages = new ArrayList<>(images);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's object is the ImageView itself.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                if (imageLoader != null) {
                    imageLoader.displayImage(container.getContext(), pages.get(position), imageView);
                }
                // The listener field is read at tap time, so a listener set after start() still
                // hears of taps.
                imageView.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onBannerClick(position);
                    }
                });
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });

        // Dots from an earlier start() are dropped; each image gets one 6dp dot with 3dp margins
        // on either side.
        indicatorContainer.removeAllViews();
        for (int i = 0; i < pages.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
            params.leftMargin = dp(3);
            params.rightMargin = dp(3);
            indicatorContainer.addView(dot, params);
        }
        boolean withTitle = bannerStyle == STYLE_CIRCLE_INDICATOR_TITLE_INSIDE;
        titleView.setVisibility(withTitle ? VISIBLE : GONE);
        // Any value other than 5 or 7 centres the dots.
        int gravity = indicatorGravity == GRAVITY_LEFT ? Gravity.LEFT
                : indicatorGravity == GRAVITY_RIGHT ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL;
        bottomBar.setGravity(gravity | Gravity.CENTER_VERTICAL);
        // With no images the whole bar is hidden.
        bottomBar.setVisibility(pages.isEmpty() ? GONE : VISIBLE);
        // Shows the first page's title and dot here rather than waiting for a page change.
        showPosition(0);

        started = true;
        startAutoPlay();
        return this;
    }

    /**
     * Gives every dot a new oval, white for the given position and translucent white for the rest;
     * position 1 of 3 turns the second dot white.
     */
    public final void showPosition(int position) {
        titleView.setText(position < titles.size() ? titles.get(position) : "");
        for (int i = 0; i < indicatorContainer.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? Color.WHITE : 0x88FFFFFF);
            indicatorContainer.getChildAt(i).setBackground(dot);
        }
    }

    public final void startAutoPlay() {
        // Removing first means repeated calls never leave two turns pending.
        handler.removeCallbacks(turnTask);
        if (started && images.size() > 1) {
            handler.postDelayed(turnTask, DELAY_MILLIS);
        }
    }

    public final void stopAutoPlay() {
        handler.removeCallbacks(turnTask);
    }

    /**
     * Turning pauses while a finger is down.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A down stops the turning; an up or a cancel restarts it with a fresh three-second wait.
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopAutoPlay();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startAutoPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes turning after the view is attached again, if start() has run.
        startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The pending turn is removed so the handler holds no task once the view leaves the
        // window.
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    /**
     * Converts dp to pixels, rounding to nearest; 6dp at density 2.75 is 16.5 + 0.5 = 17px.
     */
    public final int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
