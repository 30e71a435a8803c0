/*
 * A text view that blinks while visible. An alpha animator fades it out and back in over 1.5
 * seconds and repeats forever. Setting the visibility starts or cancels the animation, attaching
 * re-applies the current visibility, and detaching cancels it.
 */
package com.ralnevan.android.module.match.detail;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public class MatchMinutesView extends AppCompatTextView {
    private ObjectAnimator animator;

    public MatchMinutesView(Context context) {
        this(context, null);
    }

    public MatchMinutesView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MatchMinutesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initAnimator();
    }

    private void initAnimator() {
        // The keyframes run 1, 0, 1, so every cycle ends fully opaque.
        animator = ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0f, 1f);
        animator.setDuration(1500);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-attaching does not change visibility by itself. Re-applying it restarts the animation
        // that detaching cancelled.
        setVisibility(getVisibility());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        animator.cancel();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            animator.start();
        } else {
            // Any value other than VISIBLE, whether INVISIBLE or GONE, stops the blinking.
            animator.cancel();
        }
    }
}
