/*
 * Draws a line chart made of horizontal grid rows with left value labels, optional bars with right
 * labels, and one or more polylines that an animation reveals from left to right. setRealData
 * copies the series and runs parseData to turn string values into floats and ranges.
 * computeTickPoints then lays out the rows and their texts, and refreshPoints turns every value
 * into screen coordinates; onMeasure repeats these last two steps once the size is known. onDraw
 * draws the grid, then the bars, then the lines, so the lines sit on top. contentWidth and
 * contentHeight are set only in onMeasure, so points computed before measurement use a zero size.
 */
package com.ralnevan.android.customView.odds;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.customView.odds.bean.FoldingMapBean;
import com.ralnevan.android.customView.odds.bean.FoldingMapPointBean;

import app.util.DeviceUtils;
import app.util.HtmlUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @info 折线图
 */
public class FoldingMapView extends View {
    public final Context context;


    /*数据线画笔*/
    public Paint paint;
    /*文字画笔*/
    public TextPaint textPaint;

    /*数据线的数据集合*/
    public List<FoldingMapBean> dataList = new ArrayList<>();
    /* 整个折线图数据集合中数据的数量最多的集合中的数据个数*/
    public float maxPointCount = 1.0f;
    /*存放刻度点坐标及文字信息*/
    public ArrayList<FoldingMapPointBean> pointList = new ArrayList<>();
    /*最小刻度值*/
    public float dataMin = 0.0f;
    /*最大刻度值*/
    public float dataMax = 0.0f;

    /*柱形图的最小刻度值*/
    public float labelMin = 0.0f;
    /*柱形图的最大刻度值*/
    public float labelMax = 0.0f;

    /*左侧刻度数值的格式模式*/
    public final int labelMode;
    /*刻度节点数量*/
    public int tickCount = 5;
    /*数据线路径*/
    public Path path;

    /*用来展示浮现动画的进度*/
    public float animationProgress;
    /*刻度节点左边的距离*/
    public float leftOffset;
    /*刻度节点上边的距离*/
    public float topOffset;
    /*折线可用宽度*/
    public float contentWidth;
    /*折线可用高度*/
    public float contentHeight;

    /*刻度数字间隔*/
    public float textGap;
    /*柱形图的柱子颜色*/
    public int barColor;
    /*是否显示右侧的标注*/
    public boolean showRightLabels;
    /*是否显示数据线的线点*/
    public boolean showPoints;

    /*柱形图的数值集合*/
    public List<String> labelTexts = new ArrayList<>();
    /**
     * Parsed numeric form of labelTexts; strings that fail to parse are skipped, so positions can
     * shift against labelTexts.
     */
    public List<Float> labelValues = new ArrayList<>(); //float
    /**
     * Screen position of the top of each bar, in labelValues order, filled by computeLabelPoints.
     */
    public List<FoldingMapPointBean> labelPoints = new ArrayList<>();
    /*柱形图的两侧挤占的折线图的宽度*/
    public float labelPadding = 20;
    /**
     * Bar width in pixels, read from attribute index 0, with the dp_10 dimension as default.
     */
    public float barWidth;
    /*浮动动画*/
    public ValueAnimator animator;

    public FoldingMapView(Context context) {
        this(context, null);
    }

    public FoldingMapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FoldingMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        //获取自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.ddyc.lotterytool.R.styleable.FoldingMapView);
        // labelMode defaults to 1, which formats left labels as money; 2 formats them as plain
        // numbers, and any other value leaves them empty.
        labelMode = typedArray.getInteger(4, 1);
        barWidth = typedArray.getDimension(0, getResources().getDimension(R.dimen.dp_10));
        textGap = typedArray.getDimension(5, getResources().getDimension(R.dimen.dp_8));

        leftOffset = typedArray.getDimension(6, getResources().getDimension(R.dimen.dp_54));
        topOffset = typedArray.getDimension(3, getResources().getDimension(R.dimen.dp_5));
        showRightLabels = typedArray.getBoolean(1, false);
        showPoints = typedArray.getBoolean(2, true);


        // The TypedArray is recycled before initPaints, which reads only resources.
        typedArray.recycle();

        /**
         * 初始化画笔
         */
        initPaints();
    }

    /**
     * 根据刻度范围更新刻度点上的文字
     */
    public final void updateLabelTexts() {
        // With no tick rows there is nothing to label.
        if (pointList.size() <= 0) {
            return;
        }
        if (tickCount > 1) {
            // With a flat range every row would show the same value, so only the row at index 2 is
            // labelled, which needs at least three rows.
            if ((dataMax - dataMin) == 0) {
                String leftText = "";
                if (labelMode == 1) {
                    leftText = DeviceUtils.formatMoney(dataMin);
                } else if (labelMode == 2) {
                    leftText = DeviceUtils.formatNumber(dataMin);
                }
                pointList.get(2).setLeftText(leftText);
            } else {
                // Row i shows dataMin + i * step; dataMin 0, dataMax 100 and five ticks give step
                // 25, so rows read 0, 25, 50, 75, 100 from the bottom up, because
                // computeTickPoints places index 0 lowest.
                float leftHeight = (dataMax - dataMin) / (tickCount - 1);
                //更新点上的文本数值
                for (FoldingMapPointBean point : pointList) {
                    String pointText = "";
                    if (labelMode == 1) {
                        pointText = DeviceUtils.formatMoney(dataMin + pointList.indexOf(point) * leftHeight);
                    } else if (labelMode == 2) {
                        pointText = DeviceUtils.formatNumber(dataMin + pointList.indexOf(point) * leftHeight);
                    }
                    point.setLeftText(pointText);
                }
            }

            /**
             * 如果显示右侧数值刻度，计算出对应的数值
             */
            if (showRightLabels) {
                // Right labels follow the same rule using labelMin and labelMax, but the flat case
                // is formatted as money and the spread case as plain numbers.
                if ((labelMax - labelMin) == 0) {
                    pointList.get(2).setRightText(DeviceUtils.formatMoney(labelMin));
                } else {
                    float rightHeight = (labelMax - labelMin) / (tickCount - 1);
                    for (FoldingMapPointBean point : pointList) {
                        point.setRightText(DeviceUtils.formatNumber(labelMin + pointList.indexOf(point) * rightHeight));
                    }
                }
            }
        } else if (tickCount == 1) {
            for (FoldingMapPointBean point : pointList) {
                // A single tick shows the midpoint of the range. For example, 10..30 shows 20.
                point.setLeftText(DeviceUtils.formatMoney(dataMin + (dataMax - dataMin) / 2));
                if (showRightLabels) {
                    point.setRightText(DeviceUtils.formatNumber(labelMin + (labelMax - labelMin) / 2));
                }
            }
        }
    }

    /**
     * 绘制网格线
     *
     * @param canvas 画布
     */
    public final void drawGridLines(Canvas canvas) {
        // Grid lines share the data-line paint, so its colour and width are reset here on each
        // draw.
        paint.setStrokeWidth(2);
        paint.setColor(HtmlUtils.getColor(context, R.color.color_divider));
        // The font top is negative and the bottom positive, so baseY subtracts half of each to
        // centre the text on its grid line; for top -12 and bottom 3 the baseline sits 4.5 px
        // below the line.
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float top = fontMetrics.top;
        float bottom = fontMetrics.bottom;
        for (int i = 0; i < pointList.size(); i++) {
            float startX = pointList.get(i).getX();
            float startY = pointList.get(i).getY();
            canvas.drawLine(startX, startY, startX + contentWidth, startY, paint);

            /**
             * 绘制刻度数字
             */
            float baseY = startY - top / 2 - bottom / 2;
            if (!TextUtils.isEmpty(pointList.get(i).getLeftText())) {
                textPaint.setTextAlign(Paint.Align.RIGHT);
                // Left labels are right-aligned so they end textGap pixels before the chart area
                // begins at leftOffset.
                canvas.drawText(pointList.get(i).getLeftText(), (leftOffset - textGap), baseY, textPaint);
            }

            if (!TextUtils.isEmpty(pointList.get(i).getRightText())) {
                textPaint.setTextAlign(Paint.Align.LEFT);
                // Right labels start textGap pixels past the right edge of the chart area.
                canvas.drawText(pointList.get(i).getRightText(), (leftOffset + contentWidth + textGap), baseY, textPaint);
            }
        }
    }

    /**
     * 计算每根柱子对应的所有点对象
     */
    public final void computeLabelPoints() {
        // Without parsed labels the method returns before the clear, so the previous labelPoints
        // stay.
        if (labelValues.size() <= 0) {
            return;
        }
        labelPoints.clear();
        float labelItemWidth = contentWidth;
        if (labelValues.size() > 1) {
            // Bars are spread evenly between labelPadding insets on both sides; a content width of
            // 300, padding 20 and five values give a spacing of (300 - 40) / 4 = 65.
            labelItemWidth = (contentWidth - labelPadding * 2) / (labelValues.size() - 1);
        }
        // A zero label range would divide by zero, so every bar top goes on the row at index 2
        // instead.
        if (labelMax - labelMin == 0) {
            for (int i = 0; i < labelValues.size(); i++) {
                float dotX = leftOffset + labelPadding + i * labelItemWidth;
                float dotY = pointList.get(2).getY();
                FoldingMapPointBean foldingMapPointBean = new FoldingMapPointBean(dotX, dotY);
                labelPoints.add(foldingMapPointBean);
            }
        } else {
            // Pixels per label unit: labelMax maps to topOffset and labelMin maps to topOffset +
            // contentHeight, the bottom row.
            float dotsRows = contentHeight / (labelMax - labelMin);
            for (int i = 0; i < labelValues.size(); i++) {
                float dotX = leftOffset + labelPadding + i * labelItemWidth;
                float dotY = topOffset + (labelMax - labelValues.get(i)) * dotsRows;
                FoldingMapPointBean foldingMapPointBean = new FoldingMapPointBean(dotX, dotY);
                labelPoints.add(foldingMapPointBean);
            }
        }
    }

    /**
     * 绘制柱形图数值标志（类似柱形图形状）
     */
    public final void drawBars(Canvas canvas) {
        // Bars are drawn only with right labels shown, which is also the only case where
        // refreshPoints computes labelPoints.
        if (showRightLabels) {
            paint.setStrokeWidth(1);
            paint.setStyle(Paint.Style.FILL);
            try {
                // barColor is a colour resource id; if the lookup fails the exception is swallowed
                // and the paint keeps its previous colour.
                paint.setColor(HtmlUtils.getColor(context, barColor));
            } catch (Exception e) {
            }
            for (int i = 0; i < labelPoints.size(); i++) {
                float startx = labelPoints.get(i).getX();
                float starty = labelPoints.get(i).getY();
                // Each bar runs from its computed top down to the bottom of the content area.
                canvas.drawRect(startx - barWidth / 2, starty, startx + barWidth / 2, topOffset + contentHeight, paint);
            }
        }
    }


    /**
     * 计算每组数据中每个数据点的坐标
     */
    public final void computeDataPoints() {
        //每个数据点之间的间距
        float pointOffsetX = (contentWidth) / maxPointCount;
        // maxPointCount is the largest series length minus one, so the longest series spans the
        // whole contentWidth; 6 values across 300 px sit 60 px apart.
        if (dataMax - dataMin == 0) {
            // As with the bars, a flat range puts every point on the row at index 2.
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i) == null) {
                    continue;
                }
                List<FoldingMapPointBean> list = new ArrayList<>();
                List<Float> dataFloat = dataList.get(i).getDataFloat();
                if (dataFloat != null) {
                    for (int j = 0; j < dataFloat.size(); j++) {
                        float pointX = leftOffset + j * pointOffsetX;
                        float pointY = pointList.get(2).getY();
                        FoldingMapPointBean itemPoint = new FoldingMapPointBean(pointX, pointY);
                        list.add(itemPoint);
                    }
                }
                // A series whose dataFloat is null still gets an empty point list, which
                // drawDataLines skips.
                dataList.get(i).setPoints(list);
            }
        } else {
            // Pixels per data unit, inverted so larger values sit higher; with range 0..100,
            // height 200 and topOffset 5, the value 25 lands at 5 + 75 * 2 = 155.
            float pointOffsetY = contentHeight / (dataMax - dataMin);
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i) == null) {
                    continue;
                }
                List<FoldingMapPointBean> list = new ArrayList<>();
                List<Float> dataFloat = dataList.get(i).getDataFloat();
                if (dataFloat != null) {
                    for (int j = 0; j < dataFloat.size(); j++) {
                        //x
                        float pointX = leftOffset + j * pointOffsetX;
                        //y
                        float pointY = topOffset + (dataMax - dataFloat.get(j)) * pointOffsetY;
                        FoldingMapPointBean itemPoint = new FoldingMapPointBean(pointX, pointY);
                        list.add(itemPoint);
                    }
                }
                dataList.get(i).setPoints(list);
            }
        }
    }

    /**
     * 绘制数据曲线
     *
     * @param canvas 画布
     */
    public final void drawDataLines(Canvas canvas) {
        for (int j = 0; j < dataList.size(); j++) {
            FoldingMapBean entity = dataList.get(j);
            if (entity == null) {
                return;
            }
            try {
                // The series colour is a resource id; a null colour or a failed lookup leaves the
                // paint with whatever colour the grid, bars or previous series set.
                Integer color = dataList.get(j).getColor();
                if (color != null) {
                    paint.setColor(HtmlUtils.getColor(context, color));
                }
            } catch (Exception e) {

            }

            List<FoldingMapPointBean> dataPoints = entity.getPoints();
            // A series without points is skipped.
            if (dataPoints == null || dataPoints.size() <= 0) {
                continue;
            }
            paint.setStyle(Paint.Style.STROKE);


            // Dots are drawn for every point whatever the animation progress, using a wide
            // round-capped stroke so each one shows as a round dot.
            if (showPoints) {
                //首先绘制每个数据点的位置
                paint.setStrokeWidth(getResources().getDimension(R.dimen.dp_4));
                for (int i = 0; i < dataPoints.size(); i++) {
                    canvas.drawPoint(dataPoints.get(i).getX(), dataPoints.get(i).getY(), paint);
                }
            }

            path.reset();
            FoldingMapPointBean startPoint = null;
            FoldingMapPointBean endPoint = null;
            // dstX is the reveal edge: progress 0 is the left edge of the content area and 1 is
            // its right edge.
            float dstX = leftOffset + animationProgress * contentWidth;
            for (int i = 0; i < dataPoints.size(); i++) {
                float pointX = dataPoints.get(i).getX();
                float pointY = dataPoints.get(i).getY();
                if (i == 0) {
                    path.moveTo(pointX, pointY);
                } else {
                    // The first point past the reveal edge ends the path, and the segment that
                    // crosses the edge is kept so the line can be cut exactly at dstX.
                    if (pointX > dstX) {
                        startPoint = dataPoints.get(i - 1);
                        endPoint = dataPoints.get(i);
                        break;
                    } else {
                        path.lineTo(pointX, pointY);
                    }
                }
            }

            //计算当前的点的坐标
            if (endPoint != null && startPoint != null && startPoint.getX() != endPoint.getX()) {
                // Interpolates along the crossing segment; from (100, 50) to (160, 20) the slope
                // is -0.5, so at dstX 120 the path ends at y 40.
                float k = (endPoint.getY() - startPoint.getY()) / (endPoint.getX() - startPoint.getX());
                float b = startPoint.getY() - k * startPoint.getX();
                float ddy = k * dstX + b;
                path.lineTo(dstX, ddy);
            }
            // The line stroke is set narrower here, after the wider stroke used for the dots.
            paint.setStrokeWidth(getResources().getDimension(R.dimen.dp_2));
            canvas.drawPath(path, paint);
        }
    }


    /**
     * 初始化画笔
     */
    public final void initPaints() {
        //画笔初始化
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        // The round cap also makes drawPoint produce round dots.
        paint.setStrokeCap(Paint.Cap.ROUND);

        //文字画笔
        textPaint = new TextPaint();
        textPaint.setTextSize(getResources().getDimension(R.dimen.sp_10));
        textPaint.setColor(HtmlUtils.getColor(context, R.color.color_666666));
        textPaint.setAntiAlias(true);
        // One Path is reused for every series and reset before each one.
        path = new Path();
    }

    /**
     * 计算刻度点的坐标
     */
    public final void computeTickPoints() {
        // Rows are rebuilt from scratch; a tickCount of 0 or less leaves the list empty.
        pointList.clear();
        if (tickCount > 1) {
            for (int i = 0; i < tickCount; i++) {
                float x = leftOffset;
                // Index 0 is the bottom row; with contentHeight 200, topOffset 5 and five ticks
                // the rows sit at y 205, 155, 105, 55 and 5.
                float y = contentHeight * (1 - (float) i / (tickCount - 1)) + topOffset;
                FoldingMapPointBean point = new FoldingMapPointBean(x, y);
                pointList.add(point);
            }
        } else if (tickCount == 1) {
            float x = leftOffset;
            float y = contentHeight / 2 + topOffset;
            FoldingMapPointBean point = new FoldingMapPointBean(x, y);
            pointList.add(point);
        }

        // Texts are refreshed here because they belong to the rows just created.
        updateLabelTexts();
    }


    /**
     * 解析当前数据，拿到最大的折线点数
     */
    public void parseData() {
        // Starting at 1 keeps computeDataPoints from dividing by zero when every series has one
        // value or none.
        maxPointCount = 1;
        boolean rangeSeeded = false;
        for (int i = 0; i < dataList.size(); i++) {
            FoldingMapBean data = dataList.get(i);
            if (data != null && data.getData() != null && data.getData().size() > 0) {
                List<String> data1 = data.getData();
                // The count uses the raw strings, including ones that later fail to parse.
                maxPointCount = Math.max(maxPointCount, (data1.size() - 1));
                ArrayList<Float> ffff = new ArrayList<>();
                for (int j = 0; j < data1.size(); j++) {
                    try {
                        // Unparsable strings are dropped silently, so dataFloat can be shorter
                        // than the raw list.
                        float aFloat = Float.parseFloat(data1.get(j));
                        ffff.add(aFloat);

                        // The range is seeded from the first parsable value. Every
                        // other value is merged into whatever dataMin and dataMax already hold.
                        if (!rangeSeeded) {
                            rangeSeeded = true;
                            dataMin = aFloat;
                            dataMax = aFloat;
                        } else {
                            dataMin = Math.min(aFloat, dataMin);
                            dataMax = Math.max(aFloat, dataMax);
                        }
                    } catch (Exception e) {
                    }
                }
                data.setDataFloat(ffff);
            }
        }
        // labelValues is rebuilt on every parse; with showRightLabels off it stays empty.
        labelValues.clear();
        boolean labelSeeded = false;
        //柱形图数值解析
        if (showRightLabels) {
            for (int i = 0; i < labelTexts.size(); i++) {
                try {
                    float aFloat = Float.parseFloat(labelTexts.get(i));
                    labelValues.add(aFloat);
                    // Seeds labelMax from the first parsable label.
                    if (!labelSeeded){
                        labelSeeded = true;
                        labelMax = aFloat;
                    }else {
                        labelMax = Math.max(aFloat, labelMax);
                    }
                } catch (Exception e) {
                }
            }
        }
    }


    /**
     * 填充数据后，计算当前每组数据集中的每个数据点的位置坐标
     */
    public final void refreshPoints() {
        // Data points are always refreshed; bar points only when right labels are shown.
        computeDataPoints();
        if (showRightLabels) {
            computeLabelPoints();
        }
    }


    /**
     * 启动浮现动画
     */
    public void startAnimation() {
        // The animator is created once and reused, so each call replays the same 1200 ms reveal
        // from 0.
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0, 1);
            animator.setDuration(1200);
            animator.addUpdateListener(animation -> {
                // Each frame stores the progress and asks for a redraw; drawDataLines turns the
                // progress into the reveal edge.
                animationProgress = (float) animation.getAnimatedValue();
                invalidate();
            });
        }
        animator.start();
    }

    /**
     * 关闭浮现动画
     */
    public void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawGridLines(canvas);
        //绘制柱子
        drawBars(canvas);
        //绘制数据线段
        drawDataLines(canvas);

    }

    /**
     * 当View大小改变时，刷新界面
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Both offsets are taken off twice, insetting the chart by leftOffset on the left and
        // right and by topOffset at the top and bottom; right labels are drawn inside the right
        // inset.
        contentWidth = MeasureSpec.getSize(widthMeasureSpec) - leftOffset * 2;
        contentHeight = MeasureSpec.getSize(heightMeasureSpec) - topOffset * 2;
        // Rows are computed before refreshPoints because flat ranges place points on the row at
        // index 2.
        computeTickPoints();
        refreshPoints();
    }

    public void setData(List<FoldingMapBean> dataList) {
        // Leaves the bar colour and labels as they are and animates the reveal.
        setRealData(dataList, null, null, true);
    }

    public void setRealData(List<FoldingMapBean> dataList, Integer color, List<String> texts, boolean isAnim) {
        // Bar colour and label texts are replaced only when a non-zero colour and non-null texts
        // arrive together; otherwise the earlier labels are kept.
        if (color != null && color != 0) {
            if (texts != null) {
                barColor = color;
                labelTexts.clear();
                labelTexts.addAll(texts);
            }
        }
        this.dataList.clear();
        // The running reveal is stopped before the data it draws is replaced.
        cancelAnimation();
        if (dataList != null) {
            this.dataList.addAll(dataList);
        }
        // parseData has to come first because the layout steps read dataFloat, dataMin, dataMax
        // and labelValues.
        parseData();
        computeTickPoints();
        refreshPoints();
        if (isAnim) {
            startAnimation();
        } else {
            // Without animation the lines are shown in full at once.
            animationProgress = 1;
            invalidate();
        }
    }
}
