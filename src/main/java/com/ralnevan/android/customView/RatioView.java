/*
 * Draws a thin horizontal bar split into a home segment and an away segment, each a percentage of
 * the usable width, in two colours with rounded outer ends. setRatio parses and clamps the two
 * percentages into maxValue and ratio. onMeasure sets the side inset and the usable width, and
 * onDraw turns the percentages into line lengths.
 */
package com.ralnevan.android.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.App;

import app.util.HtmlUtils;

public class RatioView extends View {
    public Paint barPaint;
    public int homeColor = HtmlUtils.getColor(App.getInstance(), R.color.color_f84948);
    public int awayColor = HtmlUtils.getColor(App.getInstance(), R.color.color_3775ff);

    public float strokeWidth = getResources().getDimension(R.dimen.dp_6);
    /**
     * Away percentage; after setRatio it is at most 100 minus maxValue.
     */
    public float ratio = 0;
    /**
     * Home percentage drawn from the left; setRatio caps it at 100.
     */
    public float maxValue = 100;

    public float homeWidth, awayWidth;
    /**
     * Inset on each side, so round caps, which reach half a stroke past their point, stay inside
     * the view.
     */
    public float startOffset;
    public float availableWidth;

    public RatioView(Context context) {
        super(context);
        initPaint();
    }

    public RatioView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public RatioView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public RatioView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPaint();
    }

    public final void initPaint() {
        barPaint = new Paint();
        barPaint.setStyle(Paint.Style.FILL);
        barPaint.setStrokeWidth(strokeWidth);
        barPaint.setColor(homeColor);
        barPaint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float measuredHeight = getMeasuredHeight();
        int measuredWidth = getMeasuredWidth();
        // Drawing is skipped until the view has a width.
        if (measuredWidth == 0) return;

        // E.g. availableWidth 274 with maxValue 60 and ratio 40 gives segments of 164.4 and 109.6.
        homeWidth = maxValue / 100 * availableWidth;
        awayWidth = (ratio / 100) * availableWidth;

        if (maxValue > 0) {
            barPaint.setColor(homeColor);
            // Butt caps keep the segment ends flush; round caps are added only as points at the
            // ends that need them.
            barPaint.setStrokeCap(Paint.Cap.BUTT);
            canvas.drawLine(startOffset, measuredHeight / 2, startOffset + homeWidth, measuredHeight / 2, barPaint);
            if (maxValue > 0) {
                barPaint.setStrokeCap(Paint.Cap.ROUND);
                canvas.drawPoint(startOffset, measuredHeight / 2, barPaint);
            }

            // With no away part, the home segment's right end is rounded too; otherwise the join
            // between the two colours stays square.
            if (ratio == 0) {
                barPaint.setStrokeCap(Paint.Cap.ROUND);
                canvas.drawPoint(startOffset + homeWidth, measuredHeight / 2, barPaint);
            }
        }

        if (ratio > 0) {
            barPaint.setStrokeCap(Paint.Cap.BUTT);

            barPaint.setColor(awayColor);
            canvas.drawLine(startOffset + homeWidth, measuredHeight / 2, homeWidth + awayWidth + startOffset, measuredHeight / 2, barPaint);
            if (ratio > 0) {
                barPaint.setStrokeCap(Paint.Cap.ROUND);
                canvas.drawPoint(homeWidth + awayWidth + startOffset, measuredHeight / 2, barPaint);
            }

            // With no home part, homeWidth is 0 and the away segment's left end at startOffset is
            // rounded.
            if (maxValue == 0) {
                barPaint.setStrokeCap(Paint.Cap.ROUND);
                canvas.drawPoint(startOffset + homeWidth, measuredHeight / 2, barPaint);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // E.g. a stroke of 18 px gives an inset of 13, and a width of 300 then leaves 274 usable.
        startOffset = strokeWidth / 2 + 4;
        availableWidth = MeasureSpec.getSize(widthMeasureSpec) - startOffset * 2;
        // The height is just the stroke width, rounded up.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (int) Math.ceil(strokeWidth));
    }

    public void setRatio(String homeRatio, String awayRatio) {
        // If parsing home fails, home stays 100 and away becomes 0, which gives a full home bar;
        // if only away fails, away is 0.
        float home = 100;
        float away;
        try {
            home = Float.parseFloat(homeRatio);
            away = Float.parseFloat(awayRatio);
        }catch (Exception ignored){
            away = 0;
        }

        if (home > 100) {
            home = 100;
            away = 0;
        } else if (home + away > 100) {
            away = 100 - home;
        }
        maxValue = home;
        ratio = away;
        invalidate();
    }

}
