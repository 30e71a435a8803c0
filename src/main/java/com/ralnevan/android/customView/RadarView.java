/*
 * Draws a radar chart that compares two teams. It shows five concentric grid rings, one spoke per
 * stat, and for each team a stroked, translucent filled polygon whose vertices sit at each stat's
 * value out of 100 along its spoke. The stat list from setData drives all of it: draw paints the
 * grid and spokes, then calls drawPolygon for the home team (code 1000) with labels and for the
 * away team (code 2000) without them, and each polygon pass may end with drawDots. The size is
 * fixed by onMeasure from the radius, the label gap and a sample label, not by the layout.
 */
package com.ralnevan.android.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.App;
import com.ralnevan.android.module.match.detail.skill.bean.SkillStatsBean;

import app.util.HtmlUtils;
import app.ui.util.MathUtils;

import java.util.ArrayList;
import java.util.List;

public class RadarView extends View {
    public List<SkillStatsBean> data = new ArrayList<>();//比赛数据对象集合
    /**
     * False makes the angle step negative, so the stats are laid out counterclockwise from the
     * top.
     */
    public boolean clockwise = false;//true 代表数据按顺时针顺序，false逆时针
    /**
     * Full-scale radius: a value of 100 reaches this ring.
     */
    public float radius = getResources().getDimension(R.dimen.dp_66);//网格线的半径
    public Paint gridPaint, valuePaint;
    public TextPaint labelPaint;

    public int gridColor = HtmlUtils.getColor(App.getInstance(), R.color.color_d8d8d8);//网格线的颜色
    public float strokeWidth = 1;//线的宽度
    public int homeColor = HtmlUtils.getColor(App.getInstance(), R.color.color_f84948);//主客两队的数据落点线及点的颜色
    public int awayColor = HtmlUtils.getColor(App.getInstance(), R.color.color_3775ff);

    public boolean showDots = false;//是否显示数据交点
    public float dotRadius = getResources().getDimension(R.dimen.dp_2);//数据交点点的半径

    public float labelGap = getResources().getDimension(R.dimen.dp_12);
    public int labelColor = HtmlUtils.getColor(App.getInstance(), R.color.color_666666);
    public float labelTextSize = getResources().getDimension(R.dimen.sp_12);
    /**
     * labelWidth and labelHeight are the bounds of a two-character sample label, set in initPaints
     * and used for sizing and for placing labels.
     */
    public int labelWidth, viewWidth;
    public int labelHeight, viewHeight;
    /**
     * Centre of the chart, set in onMeasure to half the fixed size.
     */
    public int centerX, centerY;

    public RadarView(Context context) {
        super(context);
        initPaints();
    }

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public RadarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    public RadarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPaints();
    }


    /**
     * 根据team代表的类型（1000：主队，2000，客队）计算该team的实力半径
     *
     * @param team       队伍类型 1000：主队，2000，客队
     * @param skillStats 实力对象
     * @return 实力的半径值
     */
    public final double computeRadius(int team, SkillStatsBean skillStats) {
        // Stays 0 when the team code is neither 1000 nor 2000, the string is empty or parsing
        // fails, so that vertex sits at the centre.
        int value = 0;
        try {
            String v = "0";
            if (team == 1000) {
                v = skillStats.getHomeTeamValue();
            } else if (team == 2000) {
                v = skillStats.getAwayTeamValue();
            }
            if (!TextUtils.isEmpty(v)) {
                value = Integer.parseInt(v);
            }
        } catch (Exception e) {

        }
        // Scales the value as a share of 100; e.g. 50 gives half the radius, and values above 100
        // reach past the outer ring.
        return MathUtils.multiply(radius, MathUtils.divide(value, 100.0));
    }


    /**
     * 实例化一些对象，包括画笔等
     */
    public final void initPaints() {
        gridPaint = new Paint();
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(strokeWidth);
        gridPaint.setColor(gridColor);
        gridPaint.setAntiAlias(true);

        valuePaint = new Paint();
        valuePaint.setStyle(Paint.Style.STROKE);
        valuePaint.setStrokeWidth(strokeWidth);
        valuePaint.setAntiAlias(true);

        labelPaint = new TextPaint();
        labelPaint.setStrokeWidth(strokeWidth);
        labelPaint.setAntiAlias(true);

        Rect rect = new Rect();
        labelPaint.setColor(labelColor);
        labelPaint.setTextSize(labelTextSize);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        // Bounds of fixed sample text, so the label slots do not depend on the real stat names.
        labelPaint.getTextBounds("技术", 0, 2, rect);
        labelWidth = rect.width();
        labelHeight = rect.height();
    }

    /**
     * 绘制各实力的数据交点
     *
     * @param canvas 画布
     * @param n      边数，即该队伍拥有的实力总数，也即该list的大小
     * @param angle  角度
     * @param team   主客队代表：1000主队，2000客队
     */
    public final void drawDots(Canvas canvas, int n, float angle, int team) {
        if (showDots) {
            valuePaint.setStyle(Paint.Style.FILL);
            double r;
            for (int i = 0; i < n; i++) {
                r = computeRadius(team, data.get(i));
                canvas.save();
                // Rotating the canvas by the vertex angle puts the dot straight above the centre
                // at distance r, on the same spot as the polygon vertex.
                canvas.rotate(i * angle, centerX, centerY);
                valuePaint.setColor(team == 2000 ? awayColor : homeColor);
                // The outer disc in the team colour is strokeWidth larger than the white disc
                // drawn over it, which leaves a coloured ring.
                canvas.drawCircle(centerX, (float) (centerY - r), dotRadius + strokeWidth, valuePaint);
                //这里重置一下画笔的颜色为白色，使交点有空心圆的效果
                valuePaint.setColor(HtmlUtils.getColor(App.getInstance(), R.color.white));
                canvas.drawCircle(centerX, (float) (centerY - r), dotRadius, valuePaint);
                canvas.restore();
            }
        }
    }

    /**
     * 绘制队伍的实力多边形，并可选绘制各实力的label文本。
     * Canvas坐标系中x轴向右为正方向，y轴向下为正方向，因此交点坐标为 x=S*sin(a*pi/180), y=-S*cos(a*pi/180)
     *
     * @param canvas      画布
     * @param n           边数，即该队伍拥有的实力总数，也即该list的大小
     * @param angle       角度
     * @param team        主客队代表：1000主队，2000客队
     * @param isDrawLabel 是否绘制label文本
     */
    public final void drawPolygon(Canvas canvas, int n, float angle, int team, boolean isDrawLabel) {
        // Top is negative and bottom positive relative to the baseline; both are used to turn a
        // label's centre point into a baseline.
        Paint.FontMetrics fontMetrics = labelPaint.getFontMetrics();
        float top = fontMetrics.top;
        float bottom = fontMetrics.bottom;

        Path path = new Path();
        double r;//实力半径
        double a;
        double sin;
        double cos;
        float dx;//实力点的x坐标
        float dy;//实力点的y坐标
        for (int i = 0; i < n; i++) {
            SkillStatsBean skillStats = data.get(i);
            r = computeRadius(team, skillStats);
            a = i * angle;
            // Degrees are turned into radians for the formula above, so positive angles turn
            // clockwise from straight up, as canvas.rotate does in draw and drawDots.
            sin = Math.sin(MathUtils.multiply(Math.PI, MathUtils.divide(a, 180.0)));
            cos = Math.cos(MathUtils.multiply(Math.PI, MathUtils.divide(a, 180.0)));
            dx = (float) (r * sin + centerX);
            dy = (float) (-r * cos + centerY);
            if (i == 0) {
                path.moveTo(dx, dy);
            } else {
                path.lineTo(dx, dy);
            }
            if (isDrawLabel) {
                //绘制label文字
                //label中心点的x坐标，labelGap代表边框到label的距离，再加上label宽度的一半
                float labelCenterX = (float) ((radius + labelGap + MathUtils.divide(labelWidth, 2.0)) * sin + centerX);
                //label中心点的y坐标，再加上label高度的一半
                float labelCenterY = (int) ((float) (-(radius + labelGap + MathUtils.divide(labelHeight, 2.0)) * cos + centerY) - top / 2 - bottom / 2);
                //绘制label
                canvas.drawText(skillStats.getName(), labelCenterX, labelCenterY, labelPaint);
            }
        }
        //闭合实力折线
        path.close();

        if (team == 1000) {
            valuePaint.setColor(homeColor);
        } else if (team == 2000) {
            valuePaint.setColor(awayColor);
        }
        //绘制边框线
        valuePaint.setStyle(Paint.Style.STROKE);
        // Full opacity for the outline, then alpha 178 (about 70%) for the fill over the same
        // path; the away polygon is drawn second and covers the home one where they overlap.
        valuePaint.setAlpha(255);
        canvas.drawPath(path, valuePaint);

        //绘制路径内的背景，半透明
        valuePaint.setStyle(Paint.Style.FILL);
        valuePaint.setAlpha(178);
        canvas.drawPath(path, valuePaint);

        //是否绘制各实力的坐标点
        drawDots(canvas, n, angle, team);
    }

    @Override
    public void draw(Canvas canvas) {
        // Overrides draw rather than onDraw, so the chart is painted after the base view's own
        // drawing.
        super.draw(canvas);
        //绘制网格
        for (int i = 1; i <= 5; i++) {
            // Five rings at one fifth, two fifths and so on up to the full radius.
            canvas.drawCircle(centerX, centerY, (float) MathUtils.multiply(radius, MathUtils.divide(i, 5)), gridPaint);
        }
        int n = data.size();
        // Without data only the grid rings are drawn.
        if (n == 0) {
            return;
        }

        // Integer division happens before the conversion, so e.g. 7 stats give a step of 51
        // degrees and 6 give 60.
        float angle = 360 / data.size();
        if (!clockwise) {
            angle = -angle;
        }
        for (int i = 1; i <= n; i++) {
            canvas.save();
            //第一个不用旋转直接画Line
            canvas.rotate((i - 1) * angle, centerX, centerY);
            canvas.drawLine(centerX, centerY, centerX, centerY - radius, gridPaint);
            canvas.restore();
        }
        //绘制主队路径和线
        drawPolygon(canvas, n, angle, 1000, true);

        //绘制客队路径和线
        drawPolygon(canvas, n, angle, 2000, false);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Both dimensions ignore the measure specs: the width is twice the radius plus gap plus
        // label width, and the height uses the label height plus 16 extra pixels.
        viewWidth = (int) ((radius + labelGap + labelWidth) * 2);
        viewHeight = (int) ((radius + labelGap + labelHeight) * 2) + 16;
        centerX = viewWidth / 2;
        centerY = viewHeight / 2;
        setMeasuredDimension(viewWidth, viewHeight);
    }


    public void setData(List<SkillStatsBean> datas, boolean clockwise) {
        // Null keeps the current data; an empty list clears the chart down to the grid.
        if (datas == null) return;
        this.clockwise = clockwise;
        this.data.clear();
        this.data.addAll(datas);
        requestLayout();
        invalidate();
    }
}
