/*
 * Frames a feed ad and paints an ad label over it after the children have drawn. The label is
 * measured and placed again on every draw pass, so it follows size changes without any layout
 * work. Toggling it through setAutoAdTagEnable redraws only when the flag actually changes.
 */
package com.ralnevan.android.common.ad;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holds one feed ad view. With the automatic ad tag on (the default), a small "广告" label is
 * drawn over the bottom-right corner whenever the container holds a view; ads that carry their
 * own tag turn it off.
 */
public class FeedAdContainerLayout extends FrameLayout {

    public static final String AD_TAG = "广告";

    public boolean autoAdTagEnable = true;
    public final Paint tagBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint tagTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF tagBounds = new RectF();

    public FeedAdContainerLayout(Context context) {
        this(context, null);
    }

    public FeedAdContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The text is white on translucent black, and its size is 10sp converted with
        // scaledDensity, so it follows the user's font scale.
        tagBackgroundPaint.setColor(0x66000000);
        tagTextPaint.setColor(Color.WHITE);
        tagTextPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
        tagTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setAutoAdTagEnable(boolean enable) {
        if (autoAdTagEnable != enable) {
            autoAdTagEnable = enable;
            invalidate();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The children draw first so that the label lands on top of the ad.
        super.dispatchDraw(canvas);
        if (!autoAdTagEnable || getChildCount() == 0) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float padding = 4 * density;
        float width = tagTextPaint.measureText(AD_TAG) + padding * 2;
        // For example, at density 2 the padding is 8px, so the box is the text width plus 16px
        // wide and the text size plus 8px tall, flush with the bottom-right corner.
        float height = tagTextPaint.getTextSize() + padding;
        tagBounds.set(getWidth() - width, getHeight() - height, getWidth(), getHeight());
        canvas.drawRoundRect(tagBounds, 2 * density, 2 * density, tagBackgroundPaint);
        float baseline = tagBounds.centerY() - (tagTextPaint.descent() + tagTextPaint.ascent()) / 2;
        canvas.drawText(AD_TAG, tagBounds.centerX(), baseline, tagTextPaint);
    }
}
