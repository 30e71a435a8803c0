/*
 * Draws a ring chart: a full background ring, then one arc per PieBean, laid end to end clockwise
 * from the 3 o'clock position. onMeasure forces a square view as large as the smaller spec size
 * and stores that size in viewSize. onDraw uses viewSize to inset the arc bounds by half the
 * stroke, and setData replaces the list and asks for a redraw.
 */
package com.ralnevan.android.customView.odds;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.customView.odds.bean.PieBean;

import app.util.HtmlUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 饼图
 */
public class PieView extends View {
    /*画笔*/
    public Paint paint;
    /*圆环的宽度*/
    public float strokeWidth;
    /*圆环的直径*/
    public int viewSize;
    /*这里主要用于圆环绘制时指定参数*/
    public RectF arcBounds;
    /*圆环对象集合*/
    public List<PieBean> pieBeans = new ArrayList<>();


    public PieView(Context context) {
        super(context);
        // Ring thickness is set to the dp_8 dimension before initPaint, which reads it for the
        // stroke width.
        strokeWidth = getResources().getDimension(R.dimen.dp_8);
        initPaint();
    }

    public PieView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokeWidth = getResources().getDimension(R.dimen.dp_8);
        initPaint();
    }

    public PieView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        strokeWidth = getResources().getDimension(R.dimen.dp_8);
        initPaint();
    }

    public final void initPaint() {
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.RED);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(strokeWidth);
        arcBounds = new RectF();
    }


    /**
     * 绘制饼图
     *
     * @param canvas 画布
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The stroke is centred on the arc, so insetting by half its width keeps the ring inside
        // the view; a 200 px view with an 8 px stroke uses bounds 4 to 196.
        arcBounds.left = strokeWidth / 2;
        arcBounds.top = strokeWidth / 2;
        arcBounds.right = viewSize - strokeWidth / 2;
        arcBounds.bottom = viewSize - strokeWidth / 2;

        //绘制底图
        paint.setColor(HtmlUtils.getColor(getContext(), R.color.window_background));
        canvas.drawArc(arcBounds, 0, 360, false, paint);

        float offsetAngle = 0;
        //绘制数据圆环
        for (int i = 0; i < pieBeans.size(); i++) {
            // Segment colours are colour resource ids resolved through ContextCompat.
            paint.setColor(ContextCompat.getColor(getContext(), pieBeans.get(i).getColor()));
            // Each getData value is a sweep in degrees, and the next arc starts where this one
            // ends; values 90 and 180 cover 0 to 90 and 90 to 270, so the background shows from
            // 270 to 360.
            float currentAngle = pieBeans.get(i).getData();
            canvas.drawArc(arcBounds, offsetAngle, pieBeans.get(i).getData(), false, paint);
            offsetAngle += currentAngle;
        }
    }

    /**
     * 根据View大小来固定圆的尺寸
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The smaller spec size wins, so in a 300 by 200 area the view becomes 200 by 200.
        viewSize = Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        setMeasuredDimension(viewSize, viewSize);
    }


    /**
     * 设置饼图数据
     *
     * @param pieBeans 饼图集合
     */
    public void setData(List<PieBean> pieBeans) {
        this.pieBeans.clear();
        if (pieBeans != null) {
            this.pieBeans.addAll(pieBeans);
        }
        // Only a redraw is requested, since the measured size does not depend on the data.
        invalidate();
    }
}
