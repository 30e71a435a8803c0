/*
 * Draws a translucent disc, a ring arc whose sweep follows the time left, and a centred label, all
 * sized to the view's smaller side. start runs a linear ValueAnimator over countTime that rewrites
 * remaining on each frame and redraws. onDraw derives both the arc and the label from remaining.
 * cancel, a restart and detaching from the window stop the animator, and the cancelled flag keeps
 * those stops from reaching onFinish.
 */
package com.ralnevan.android.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Round countdown button: a ring that empties over the count time around a centre text holding
 * the seconds left. When the time runs out the listener's onFinish is called; a tap calls onSkip
 * with the milliseconds left.
 */
public class CountTimeProgressView extends View {

    public final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF arcBounds = new RectF();

    public long countTime = 3000;
    /**
     * Falls from countTime to 0 while running; cancel does not restore it.
     */
    public long remaining = 3000;
    public String titleCenter = "%s";
    public ValueAnimator animator;
    public OnCountDownListener listener;
    /**
     * Set by cancel before the animator is stopped, because cancelling a ValueAnimator also calls
     * onAnimationEnd.
     */
    public boolean cancelled;

    public CountTimeProgressView(Context context) {
        this(context, null);
    }

    public CountTimeProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        circlePaint.setColor(0x80000000);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);
        borderPaint.setColor(0xFFFF5A5F);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        setOnClickListener(v -> {
            // Taps after the end or after cancel do nothing.
            if (listener != null && isRunning()) {
                listener.onSkip(remaining);
            }
        });
    }

    public void setTextStyle(int style) {
        textPaint.setTypeface(Typeface.defaultFromStyle(style));
        invalidate();
    }

    /**
     * Call this before start. A running animator keeps its duration, but its frames read the new
     * countTime.
     */
    public void setCountTime(long millis) {
        this.countTime = millis;
        this.remaining = millis;
        invalidate();
    }

    /**
     * The centre text, with %s standing for the seconds left, e.g. "%s跳过" shows "5s跳过".
     */
    public void setTitleCenter(String titleCenter) {
        this.titleCenter = titleCenter;
        invalidate();
    }

    public void setOnCountDownListener(OnCountDownListener listener) {
        this.listener = listener;
    }

    public void start() {
        // Stops any earlier run first. Its end callback sees cancelled as true, and only then is
        // the flag cleared for the new run.
        cancel();
        cancelled = false;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(countTime);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            // For example, countTime 3000 at fraction 0.4 gives remaining 1800.
            remaining = (long) (countTime * (1f - animation.getAnimatedFraction()));
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // A cancelled countdown never reports its end.
                if (!cancelled && listener != null) {
                    listener.onFinish();
                }
            }
        });
        animator.start();
    }

    public boolean isRunning() {
        return animator != null && animator.isRunning();
    }

    public void cancel() {
        if (animator != null) {
            cancelled = true;
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Half the stroke width keeps the ring and the disc inside the view bounds.
        float inset = borderPaint.getStrokeWidth() / 2;
        canvas.drawCircle(cx, cy, size / 2 - inset, circlePaint);
        arcBounds.set(cx - size / 2 + inset, cy - size / 2 + inset, cx + size / 2 - inset, cy + size / 2 - inset);
        // Starts at the top (-90°) and sweeps clockwise; 1800 of 3000 ms left gives 216°. A
        // countTime of 0 or less draws no arc.
        float sweep = countTime <= 0 ? 0 : 360f * remaining / countTime;
        canvas.drawArc(arcBounds, -90, sweep, false, borderPaint);
        // Seconds round up: 1800 ms shows 2s, 1 ms shows 1s, and only 0 shows 0s.
        String text = String.format(titleCenter, (remaining + 999) / 1000 + "s");
        // Shifts by half of ascent plus descent so the text is centred vertically on cy.
        float baseline = cy - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, cx, baseline, textPaint);
    }

    public interface OnCountDownListener {
        void onFinish();

        /**
         * The view was tapped while counting; progress is the milliseconds that were left.
         */
        void onSkip(long progress);
    }
}
