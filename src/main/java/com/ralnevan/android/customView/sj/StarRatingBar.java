/*
 * Draws a row of starCount five-pointed stars, the first filledCount in filledColor and the rest
 * in emptyColor, with corners rounded by cornerRadius. Each star's path is rebuilt on every draw
 * from starSize, used as its radius, and rating, which sets how deep the points are cut in.
 * setProgress changes the filled count and redraws, and onMeasure fits the width to the row when
 * wrapping and the height to one star.
 */
package com.ralnevan.android.customView.sj;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.ddyc.lotterytool.R;

/**
 * 五角星评分控件
 */
public class StarRatingBar extends View {
    public Paint paint;          // 画笔
    public int starCount;        // 星星个数
    public float rating;         // 星星凹度
    public int starSize;         // 星星的大小
    public int starSpacing;      // 星星的间距
    public float cornerRadius;   // 星星的角半径
    public int emptyColor;       // 空星颜色
    public int filledColor;      // 填充颜色
    public int filledCount;      // 填充个数

    /**
     * No attributes are read here, so starCount stays 0 and nothing is drawn.
     */
    public StarRatingBar(Context context) {
        super(context);
        initPaint();
    }

    public StarRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 自定义场景的属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StarRatingBar);
        starSize = typedArray.getDimensionPixelSize(7, 40);
        starCount = typedArray.getInteger(4, 5);
        rating = typedArray.getFloat(5, 0.5f);
        starSpacing = typedArray.getDimensionPixelSize(6, 10);
        cornerRadius = typedArray.getDimensionPixelSize(3, 10);
        emptyColor = typedArray.getColor(0, 0xFF888888);
        filledColor = typedArray.getColor(2, 0xFFFF0000);
        filledCount = typedArray.getInteger(1, 4);
        typedArray.recycle();
        // initPaint comes after the attributes are read because the corner effect captures
        // cornerRadius when it is created.
        initPaint();
    }

    public final void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setPathEffect(new CornerPathEffect(cornerRadius));
    }

    /**
     * 创建星星Path
     *
     * @param radius     半径
     * @param starCorner 星星角数
     * @param rating     凹度
     * @return Path 路径
     */
    public Path buildStarPath(double radius, int starCorner, float rating) {
        Path path = new Path();
        path.rewind();
        double angle = Math.PI * (90 - (180.0 / starCorner)) / 180;
        // For five corners angle is 54 degrees. A rating of 0 puts each inner point at the middle
        // of the chord between two tips, giving a pentagon; a rating of 1 puts it on the centre;
        // values in between cut the points in by degrees.
        double t2 = angle * (1.0 - rating);
        // 凹点到相邻角点的距离
        double outRadiusLength = Math.sin(Math.PI / starCorner) * radius / Math.cos(rating * angle);

        double ls = outRadiusLength * Math.sin(t2);
        double lc = outRadiusLength * Math.cos(t2);
        for (int i = 0; i < starCorner; i++) {
            double theta = i * 2 * Math.PI / starCorner;
            double cos = Math.cos(theta);
            double sin = Math.sin(theta);
            // 角点
            float px = (float) (radius * sin);
            // Tips lie on a circle centred at (0, radius), so the star spans 0..2 × radius
            // vertically and the first tip is at the top, at (0, 0).
            float py = (float) (-radius * cos + radius);

            // 凹点（绕中心旋转后的坐标）
            float nx = (float) (ls * cos - (lc - radius) * sin);
            float ny = (float) ((lc - radius) * cos + sin * ls + radius);
            // 将点连接进行绘制星星
            if (0 == i) {
                path.moveTo(px, py);
            } else {
                path.lineTo(px, py);
            }

            // 连接到凹点
            path.lineTo(nx, ny);
        }
        // 强行连接到开始点
        path.close();

        // 整体向右平移
        Matrix matrix = new Matrix();
        // Together with the canvas translation in onDraw, this puts the centre of star i at 2 ×
        // starSpacing + starSize × (2i + 1); starSize 40 and starSpacing 10 give 60, 140 and 220.
        matrix.setTranslate(starSpacing, 0);
        path.transform(matrix);
        return path;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < starCount; i++) {
            // 逐一绘制五角星，分别对应相应位置的颜色，填充或者占位的颜色
            if (i < filledCount) {
                paint.setColor(filledColor);
            } else {
                paint.setColor(emptyColor);
            }
            // 绘制星星平移到指定位置
            canvas.save();
            // Each star is always drawn with five points.
            canvas.translate(starSpacing + starSize + i * (2 * starSize), 0);
            // 绘制星星
            canvas.drawPath(buildStarPath(starSize, 5, rating), paint);
            // 平移回样
            canvas.restore();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
            // 按星星个数计算总宽度
            int totalWidth = starSize * 2 * starCount + starSpacing * 4;
            widthSize = Math.min(totalWidth, widthSize);
        }
        //设置测量后宽度和高度
        int heightSize = starSize * 2;
        // The height fits a star's 2 × starSize span.
        setMeasuredDimension(widthSize, heightSize);
    }

    /**
     * 事件设置相应的显示区域星星个数
     *
     * @param newProgress 当前的进度
     */
    public void setProgress(int newProgress) {
        // 设置当前星星个数，同时重绘
        this.filledCount = newProgress;
        // There is no range check: values above starCount fill every star, and zero or negative
        // values fill none.
        invalidate();
    }
}
