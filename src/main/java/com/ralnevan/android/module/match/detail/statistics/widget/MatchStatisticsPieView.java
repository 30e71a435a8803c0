/*
 * Draws a ring chart whose slices are coloured by position for the first three values. setData
 * stores the values and their sum. onSizeChanged takes the content size without padding and
 * derives a radius from the smaller side, plus square bounds centred on the origin. onDraw moves
 * the origin to the content centre and draws each value as a wedge preceded by a thin white wedge.
 * It then covers the middle with a white disc of 0.6 times the radius, which leaves a ring.
 */
package com.ralnevan.android.module.match.detail.statistics.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.ddyc.lotterytool.R;

public class MatchStatisticsPieView extends View {
    public int[] values;
    public int total;
    /**
     * This is where the first slice starts, in degrees. Canvas angles run clockwise from the 3
     * o'clock direction, so -20 is just above it.
     */
    public int startAngle = -20;


    /**
     * Degrees of white left before each slice. The gap is taken out of each slice's own sweep, so
     * gaps and slices together still add up to 360.
     */
    public float sliceGap = 5;
    public int radius;
    public Paint arcPaint, centerPaint;
    /**
     * A square around the origin, which fits the view only after onDraw translates the canvas.
     */
    public RectF bounds;

    public int viewWidth, viewHeight;

    public MatchStatisticsPieView(Context context) {
        this(context, null);
    }

    public MatchStatisticsPieView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MatchStatisticsPieView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    public static int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    /**
     * An EXACTLY spec is used as is. Otherwise the result is the desired size plus vertical
     * padding, capped under AT_MOST, and it never goes below the suggested minimum height.
     */
    public int measureHeight(int measureSpec, int desired) {
        int result;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            result = desired + getPaddingTop() + getPaddingBottom();
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        }
        return Math.max(result, getSuggestedMinimumHeight());
    }

    public final void initPaints() {
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);

        centerPaint = new Paint();
        // The same white paint draws both the slice gaps and the centre disc.
        centerPaint.setColor(getResources().getColor(R.color.color_ffffff));
        centerPaint.setAntiAlias(true);
    }

    public final void drawArcs(Canvas canvas) {
        if (null != values) {
            float angle = startAngle;
            for (int i = 0; i < values.length; i++) {
                // Indices past 2 keep the previous slice's colour.
                switch (i) {
                    case 0:
                        arcPaint.setColor(getResources().getColor(R.color.color_fd8e8f));
                        break;
                    case 1:
                        arcPaint.setColor(getResources().getColor(R.color.color_00bd93));
                        break;
                    case 2:
                        arcPaint.setColor(getResources().getColor(R.color.color_5d8fff));
                        break;
                }
                // Example: values {5, 3, 2} with total 10 give sweeps of 180, 108 and 72, minus 5
                // each, so 175, 103 and 67. Starting from -20, the gaps and slices cover -20 to
                // -15, -15 to 160, 160 to 165, 165 to 268, 268 to 273 and 273 to 340, which closes
                // the circle.
                float sweepAngle = values[i] / (total * 1.0f) * 360f;
                sweepAngle -= sliceGap;
                canvas.drawArc(bounds, angle, sliceGap, true, centerPaint);
                angle += sliceGap;
                canvas.drawArc(bounds, angle, sweepAngle, true, arcPaint);
                angle += sweepAngle;
            }
        }
    }

    /**
     * Follows the same rules as measureHeight, using horizontal padding.
     */
    public int measureWidth(int measureSpec, int desired) {
        int result;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            result = desired + getPaddingLeft() + getPaddingRight();
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        }
        return Math.max(result, getSuggestedMinimumWidth());
    }

    public final void computeBounds() {
        // Using the smaller side keeps the circle inside both dimensions; the division is integer
        // division.
        radius = Math.min(viewWidth, viewHeight) / 2;
        bounds = new RectF(-radius, -radius, radius, radius);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Moves the origin to the centre of the padded area so the origin-based bounds fit inside
        // it.
        canvas.translate(getPaddingLeft() + viewWidth / 2f, getPaddingTop() + viewHeight / 2f);

        drawArcs(canvas);

        // Drawn last so that it hides the inner part of every wedge.
        canvas.drawCircle(0, 0, radius * 0.6f, centerPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without an exact size, the view asks for 20dp each way plus padding.
        int desiredWidth = dpToPx(getContext(), 20);
        int desiredHeight = dpToPx(getContext(), 20);

        int width = measureWidth(widthMeasureSpec, desiredWidth);
        int height = measureHeight(heightMeasureSpec, desiredHeight);
        setMeasuredDimension(width, height);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        viewWidth = w - getPaddingStart() - getPaddingEnd();
        viewHeight = h - getPaddingTop() - getPaddingBottom();
        computeBounds();
    }

    public void setData(int[] data) {
        // A null array is ignored and the previous values stay on screen. The array is kept by
        // reference, not copied.
        if (null != data) {
            int sum = 0;
            for (int datum : data) {
                sum += datum;
            }
            total = sum;
            values = data;
            invalidate();
        }
    }
}
