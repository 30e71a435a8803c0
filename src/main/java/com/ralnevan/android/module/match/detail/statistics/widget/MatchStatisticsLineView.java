/*
 * Custom view that plots a sequence of results as a dot-and-line chart over a stack of coloured
 * label rows. onDraw first runs drawLabels, which writes each label on the left with a horizontal
 * guide line and records where points may start (labelX) and each row's centre height (labelY).
 * drawChart then places one point per result on the row its value selects, joins the points and
 * draws them as ringed dots. Points are cached in a list that setData and onSizeChanged empty.
 * viewWidth and viewHeight hold the content size without padding, set in onSizeChanged.
 */
package com.ralnevan.android.module.match.detail.statistics.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import com.ddyc.lotterytool.R;

import java.util.ArrayList;
import java.util.List;

public class MatchStatisticsLineView extends View {
    public int defaultColor = Color.parseColor("#666666");
    /**
     * This is extra space between the start of a guide line and the first point. getContext()
     * works in a field initializer because the View constructor has already run by then.
     */
    public float labelGap = dpToPx(getContext(), 14);
    public int viewWidth, viewHeight;

    /**
     * At most this many results are plotted. The same value also splits the width into maxPoints -
     * 1 steps, so it must be above 1.
     */
    public int maxPoints;
    public float textSize, pointRadius, labelMargin;
    public int textColor;
    public int lineColor;


    public String[] labels;
    public List<String> results;

    /**
     * labelX holds one value, the x where points begin, and labelY holds one centre height per
     * label row. Each drawLabels call rebuilds both.
     */
    public float[] labelX, labelY;
    public Paint linePaint;
    public Paint textPaint;
    public Path path;
    /**
     * Cached chart points; an empty list means computePoints rebuilds them on the next draw.
     */
    public ArrayList<LinePoint> points = new ArrayList<>();

    public MatchStatisticsLineView(Context context) {
        this(context, null);
    }

    public MatchStatisticsLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MatchStatisticsLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The indices are positions in the styleable array, so they follow the attribute order
        // declared for it. Each read falls back to the given default when its attribute is unset.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.ddyc.lotterytool.R.styleable.MatchStatisticsLineView);
        maxPoints = typedArray.getInt(1, 10);
        textSize = typedArray.getDimension(2,
                getResources().getDimension(R.dimen.sp_16));
        textColor = typedArray.getColor(4, defaultColor);
        lineColor = typedArray.getColor(0, defaultColor);
        pointRadius = typedArray.getDimension(3,
                getResources().getDimension(R.dimen.dp_10));
        labelMargin = typedArray.getDimension(5,
                getResources().getDimension(R.dimen.dp_16));
        typedArray.recycle();
        this.initPaints();
    }

    /**
     * Converts dp to pixels using the display density and truncates the result; for example, 14dp
     * at density 3 gives 42.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    /**
     * An EXACTLY spec is used as is. Otherwise the result is the desired size plus vertical
     * padding, capped by the spec size under AT_MOST, and it never goes below the suggested
     * minimum height.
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

    /**
     * Runs in the constructor after textSize is read, because textPaint takes its size here;
     * colours are set at each draw.
     */
    public final void initPaints() {
        path = new Path();

        textPaint = new Paint();
        textPaint.setTextSize(textSize);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);
        textPaint.setStrokeWidth(1);

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Joins the points in list order. The path grows by one segment per step and is stroked each
     * time, so the last stroke covers the whole line.
     */
    public final void drawLines(Canvas canvas) {
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(2.5f);
        // Start from an empty path so that lines from earlier data are not drawn again
        path.reset();
        for (int i = 0; i < points.size(); i++) {
            LinePoint point = points.get(i);
            float x = point.pointX;
            float y = point.pointY;
            if (i == 0) path.moveTo(x, y);
            else path.lineTo(x, y);

            canvas.drawPath(path, linePaint);
        }
    }

    /**
     * Sets the colour for type 0, 1 or 2. Any other type leaves the paint's colour unchanged, so
     * it keeps whatever was set last.
     */
    public final void setPointColor(Paint paint, int type) {
        switch (type) {
            case 0:
                paint.setColor(getResources().getColor(R.color.color_f84948));
                break;
            case 1:
                paint.setColor(getResources().getColor(R.color.color_56ceb0));
                break;
            case 2:
                paint.setColor(getResources().getColor(R.color.color_4080ff));
                break;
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

    /**
     * Points are computed once per data set and size, and reused on later draws until setData or
     * a size change clears them.
     * They are placed from labelX and labelY, so drawLabels must already have run.
     */
    public final void computePoints() {
        if (points.size() == 0) {

            // Example: viewWidth 1000, labelX[0] 100, maxPoints 10 and labelGap 42 give 900 / 9 -
            // 4.2 = 95.8, so point 9 lands at 100 + 9 * 95.8 = 962.2, short of the right edge.
            float _gap = (viewWidth - labelX[0]) / (maxPoints - 1) - labelGap / maxPoints;

            LinePoint point = null;
            for (int i = 0; i < results.size(); i++) {
                // Results beyond maxPoints are skipped.
                if (i < maxPoints) {
                    String type = results.get(i);
                    float _x = labelX[0] + i * _gap;
                    // Result "0" goes on row 0, "1" on row 2 and "2" on row 1, each with that
                    // row's colour index.
                    switch (type) {
                        case "0":
                            point = new LinePoint(_x, labelY[0], 0);
                            break;
                        case "1":
                            point = new LinePoint(_x, labelY[2], 2);
                            break;
                        case "2":
                            point = new LinePoint(_x, labelY[1], 1);
                            break;
                    }
                    if (null != point) {
                        points.add(point);
                    }
                }
            }
        }

    }

    /**
     * Each point is a white circle with a coloured circle 2px smaller drawn on top, which leaves a
     * white rim. textPaint is shared with the labels, so it keeps the last point's colour
     * afterwards.
     */
    public final void drawPoints(Canvas canvas) {
        for (int i = 0; i < points.size(); i++) {
            LinePoint point = points.get(i);
            textPaint.setColor(getResources().getColor(R.color.color_ffffff));
            canvas.drawCircle(point.pointX, point.pointY, pointRadius, textPaint);

            setPointColor(textPaint, point.colorIndex);
            canvas.drawCircle(point.pointX, point.pointY, pointRadius - 2, textPaint);
        }
    }

    /**
     * Nothing is plotted until results are set. labels must be set as well, because computePoints
     * reads labelX.
     */
    public final void drawChart(Canvas canvas) {
        if (null != results) {
            computePoints();
            drawLines(canvas);
            drawPoints(canvas);
        }
    }

    public final void drawLabels(Canvas canvas) {
        // linePaint takes the guide-line style here; drawLines later resets its colour and width
        // for the chart line.
        linePaint.setColor(textColor);
        linePaint.setStrokeWidth(2f);
        if (null != labels) {
            labelX = new float[1];
            labelY = new float[labels.length];

            Paint.FontMetrics fm = textPaint.getFontMetrics();
            float lineHeight = fm.bottom - fm.top + fm.leading;
            // Row spacing puts the first row at the top and the last row one line height above the
            // bottom. For example, viewHeight 300, a line height of 50 and three labels give an
            // interval of 125, so rows sit at 0, 125 and 250. At least two labels are needed.
            float interval = (viewHeight - lineHeight) / (labels.length - 1);
            for (int i = 0; i < labels.length; i++) {
                // Rows past index 2 keep the colour of the row before them.
                setPointColor(textPaint, i);

                String label = labels[i];
                Rect rect = new Rect();
                textPaint.getTextBounds(label, 0, label.length(), rect);
                int textWidth = rect.width();
                int textHeight = rect.height();

                // The baseline sits one text height below the row top. The guide line runs at half
                // that height, from just past the label to the right edge.
                canvas.drawText(label, getPaddingStart(), i * interval + textHeight, textPaint);
                canvas.drawLine(getPaddingStart() + textWidth + labelMargin, i * interval + textHeight / 2f,
                        viewWidth, i * interval + textHeight / 2f, linePaint);

                // This value is overwritten for every row, so points start after the last label's
                // width plus labelMargin and labelGap.
                labelX[0] = getPaddingStart() + textWidth + labelMargin + labelGap;
                labelY[i] = i * interval + textHeight / 2f;
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Log.d("MatchStatisticsLineView", "onDraw");
        drawLabels(canvas);
        drawChart(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without an exact size, the view asks for 60dp each way plus padding.
        int desiredWidth = dpToPx(getContext(), 60);
        int desiredHeight = dpToPx(getContext(), 60);

        int width = measureWidth(widthMeasureSpec, desiredWidth);
        int height = measureHeight(heightMeasureSpec, desiredHeight);
        setMeasuredDimension(width, height);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        viewWidth = w - getPaddingStart() - getPaddingEnd();
        viewHeight = h - getPaddingTop() - getPaddingBottom();

        // Cached points were placed for the old size, so the next draw recomputes them.
        points.clear();
    }

    public void setData(String[] categories, List<String> results) {
        labels = categories;
        this.results = results;

        // Clears the cached points so the next draw places the new results.
        points.clear();

        invalidate();
    }

    /**
     * A placed point holding its canvas position and the colour index passed to setPointColor.
     */
    public static class LinePoint {
        public float pointX;
        public float pointY;
        public int colorIndex;

        public LinePoint(float pointX, float pointY, int colorIndex) {
            this.pointX = pointX;
            this.pointY = pointY;
            this.colorIndex = colorIndex;
        }
    }
}
