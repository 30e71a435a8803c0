/*
 * A ViewPager whose swiping can be turned off. While noFocus is set, which the constructor does by
 * default, both touch callbacks return false, so the user cannot drag between pages.
 */
package com.ralnevan.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class APSTSViewPager extends ViewPager {

    public boolean noFocus;

    public APSTSViewPager(Context context) {
        this(context, null);
    }

    public APSTSViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        noFocus = true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false means the pager neither steals the gesture from its children nor handles
        // it.
        if (noFocus)
            return false;

        return super.onInterceptTouchEvent(ev);
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (noFocus)
            return false;

        return super.onTouchEvent(ev);
    }

    public void setNoFocus(boolean noFocus) {
        this.noFocus = noFocus;
    }
}
