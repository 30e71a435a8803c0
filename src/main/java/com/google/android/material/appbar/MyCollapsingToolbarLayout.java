package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's collapsing toolbar layout, used in place of material's in the match detail and
 * person page headers. It adds nothing to CollapsingToolbarLayout.
 */
public class MyCollapsingToolbarLayout extends CollapsingToolbarLayout {

    public MyCollapsingToolbarLayout(Context context) {
        super(context);
    }

    public MyCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyCollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
