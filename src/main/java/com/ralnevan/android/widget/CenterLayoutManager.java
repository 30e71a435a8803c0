/*
 * A LinearLayoutManager whose smooth scrolls end with the target item centred in the RecyclerView,
 * not just scrolled into view. Each smoothScrollToPosition call builds a new CenterSmoothScroller,
 * which overrides the distance and speed calculations of LinearSmoothScroller.
 */
package com.ralnevan.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * @description 居中效果的
 */
public class CenterLayoutManager extends LinearLayoutManager {

    public CenterLayoutManager(Context context) {

        super(context);
    }

    public CenterLayoutManager(Context context, int orientation, boolean reverseLayout) {

        super(context, orientation, reverseLayout);
    }

    public CenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {

        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(
            RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    public static class CenterSmoothScroller extends LinearSmoothScroller {


        public CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Aligns the midpoints and ignores snapPreference. A view at 100..200 in a box of
            // 0..600 has viewMiddle 150 and boxMiddle 300, so dt is 150 and the view moves forward
            // by 150 pixels to the centre.
            int viewMiddle = viewStart + ((viewEnd - viewStart) / 2);
            int boxMiddle = boxStart + ((boxEnd - boxStart) / 2);
            return boxMiddle - viewMiddle;
        }

        @Override
        public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // This gives milliseconds per pixel. At 480 dpi it is 100 / 480, about 0.21 ms per
            // pixel, so a larger constant gives a slower scroll.
            float MILLISECONDS_PER_INCH = 100;
            return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
        }
    }
}
