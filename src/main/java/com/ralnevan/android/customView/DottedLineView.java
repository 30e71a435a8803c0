/*
 * Draws a grey dashed line down the left edge (style 100) or along the top edge (style 101) by
 * collecting the end points of each segment and drawing them all with one drawLines call. Only the
 * two-argument constructor reads the style and stroke width from attributes. The one-argument
 * constructor leaves style at 0, so nothing is drawn until setStyle is given 100 or 101.
 */
package com.ralnevan.android.customView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.ddyc.lotterytool.R;
import com.ddyc.lotterytool.R.styleable;

import app.util.HtmlUtils;

import java.util.ArrayList;

public class DottedLineView extends View {

    public int style;//虚线的方法：水平方向还是垂直方向
    /**
     * Added after each drawn segment before the next one starts.
     */
    public float dashLength; //相邻两段虚线之间的间隔
    /**
     * Length of each drawn segment.
     */
    public float gapLength;  //虚线的单段长度
    public float strokeWidth;//虚线的线宽
    /**
     * Taken from the measure spec sizes in onMeasure and used as the length to fill.
     */
    public int viewWidth, viewHeight;
    public Paint linePaint;
    /**
     * Reused buffer of x0, y0, x1, y1 groups, cleared on each draw.
     */
    public ArrayList<Float> points;
    public Context context;

    public DottedLineView(Context context) {
        super(context);
        this.context = context;
        dashLength = getResources().getDimension(R.dimen.dp_2);
        gapLength = getResources().getDimension(R.dimen.dp_2);
        initPaint();
    }

    public DottedLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray array = context.obtainStyledAttributes(attrs, styleable.DottedLineView);
        style = array.getInt(styleable.DottedLineView_style, 100);
        dashLength = array.getDimension(styleable.DottedLineView_dashLength, getResources().getDimension(R.dimen.dp_2));
        gapLength = array.getDimension(styleable.DottedLineView_gapLength, getResources().getDimension(R.dimen.dp_2));
        strokeWidth = array.getDimension(styleable.DottedLineView_strokeWidth, getResources().getDimension(R.dimen.dp_1));
        array.recycle();
        initPaint();
    }

    public final void initPaint() {
        if (points == null) {
            points = new ArrayList<>();
        }
        linePaint = new Paint();
        linePaint.setColor(HtmlUtils.getColor(context, R.color.color_999999));
        linePaint.setStrokeWidth(strokeWidth);
    }

    public int getStyle() {
        return style;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        points.clear();

        if (style == 100) {
            // With viewHeight 10, gapLength 2 and dashLength 2 this gives the segments 0–2, 4–6
            // and 8–10; the last segment can run up to gapLength past the end.
            for (float f = 0; f < viewHeight; f = f + gapLength + dashLength) {
                points.add(0f);
                points.add(f);
                points.add(0f);
                points.add(f + gapLength);
            }
        } else if (style == 101) {
            for (float f = 0; f < viewWidth; f = f + gapLength + dashLength) {
                points.add(f);
                points.add(0f);
                points.add(f + gapLength);
                points.add(0f);
            }
        }

        // drawLines takes a primitive float array, so the boxed list is copied into one.
        float[] f = new float[points.size()];
        for (int i = 0; i < points.size(); i++) {
            f[i] = points.get(i);
        }
        canvas.drawLines(f, linePaint);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
    }

    public void setStyle(int style) {
        this.style = style;
    }
}
