/*
 * Draws a ring chart whose slices start at 12 o'clock and run clockwise. Each slice gets a white
 * tick at its start and a dot, an elbowed leader line and a text label outside the ring.
 * setEntities turns each entity's count into integer start and sweep angles, pushes crowded labels
 * vertically apart, then requests a new layout and a redraw. onMeasure sizes the height from the
 * largest push, onSizeChanged builds the arc bounds, and onDraw paints everything relative to the
 * view centre. startAnimation sweeps a clip from 0 to 360 degrees so the chart and its background
 * are revealed like a clock hand.
 */
package com.ralnevan.android.customView.sj;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ddyc.lotterytool.R;

import java.util.ArrayList;
import java.util.List;

public class MagicPieView extends View {

    public Paint paint;
    public Context context;
    public int ringWidth;
    public int radius;
    public int tickStrokeWidth;
    public int labelPadding;
    public int dotRadius;
    public int leaderLength;
    public int elbowLength;
    public int horizontalLength;
    public int labelTextSize;
    public int labelGap;
    public int lineStrokeWidth;
    public int textPadding;

    public int viewWidth, viewHeight; // 控件的大小
    public float textBaseline;
    public RectF arcBounds;
    public List<PieEntity> entities = new ArrayList<>(); // 数据
    /**
     * The latest animator made by startAnimation; it is null until the first call and is cancelled
     * on detach.
     */
    public ValueAnimator animatorValue;

    /**
     * No attributes are read here, so every size, radius and text size stays 0.
     */
    public MagicPieView(Context context) {
        super(context);
        this.context = context;
        initPaint();
    }

    public MagicPieView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // 读取自定义绘制属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MagicPieView);
        ringWidth = (int) typedArray.getDimension(7, 40); // 环形宽度
        radius = (int) typedArray.getDimension(4, 70); // 环形半径
        // Moves the radius to the ring's centre line, because a stroke of width ringWidth
        // straddles its path; the defaults 70 and 40 give 50, so the outer edge sits at 70 and the
        // inner edge at 30.
        radius = radius - ringWidth / 2;
        tickStrokeWidth = (int) typedArray.getDimension(6, 4); // 刻度宽度
        labelPadding = (int) typedArray.getDimension(1, 0); // 标签内距
        typedArray.getDimension(5, 0);
        dotRadius = (int) typedArray.getDimension(0, 0); // 实体点半径
        leaderLength = (int) typedArray.getDimension(12, 20); // 标签引导线的长度
        elbowLength = (int) typedArray.getDimension(11, 20); //标签引导线肘长度
        horizontalLength = (int) typedArray.getDimension(2, 50); //标签引导线横线长度
        labelTextSize = typedArray.getDimensionPixelSize(10, 24); //标签文字大小
        labelGap = (int) typedArray.getDimension(9, 10);//标签间距
        lineStrokeWidth = typedArray.getDimensionPixelSize(3, 3);//标签引导线大小
        textPadding = typedArray.getDimensionPixelSize(8, 10);//文字内距大小
        typedArray.recycle();
        // initPaint runs after the attributes are read because the stroke width, text size and
        // baseline it sets depend on them.
        initPaint();
    }

    public final void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // 绘制圆环（带宽度，无填充色）
        paint.setStrokeWidth(ringWidth);
        // 设置标签文字大小
        paint.setTextSize(labelTextSize);
        // 设置标签文字虚基线为垂直居中
        Paint.FontMetrics fontMetrics = new Paint.FontMetrics();
        paint.getFontMetrics(fontMetrics);
        // This is half the sum of ascent (negative) and descent, so drawing at y minus this value
        // centres the text on y; e.g. ascent -22 and descent 6 give -8, which puts the baseline 8
        // px below the leader line.
        textBaseline = (fontMetrics.ascent + fontMetrics.descent) / 2;
    }

    /**
     * 绘制圆环
     *
     * @param canvas 画布
     */
    public final void drawArcs(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        for (int i = 0; i < entities.size(); i++) {
            // colorResource is a color resource id, resolved again on every draw.
            paint.setColor(ContextCompat.getColor(context, entities.get(i).colorResource));
            paint.setStrokeWidth(ringWidth);
            // arcBounds is created in onSizeChanged, so drawing relies on a size change having
            // happened first.
            canvas.drawArc(arcBounds, entities.get(i).startAngle, entities.get(i).sweepAngle, false, paint);
        }

    }

    // 每次修改数据
    public void setEntities(List<PieEntity> list) {
        // The list is emptied and refilled with the caller's own entity objects, whose angles are
        // overwritten in place.
        entities.clear();
        // -90 degrees is 12 o'clock in Canvas angles, where 0 points right and angles grow
        // clockwise.
        int temp = -90;
        int angle; //扇形的角度
        double total = 0;
        // Counts are treated as shares of the whole: each one adds count × 360 degrees, and
        // together they are expected to add up to 1.
        for (int i = 0; i < list.size(); i++) {
            total += list.get(i).count;
            PieEntity entity = list.get(i);
            entity.setStartAngle(temp);  // 起始角度
            // Once the running total reaches 1 (within double rounding, as 0.7 + 0.2 + 0.1 ends
            // just below it), this slice runs to 270 (back to 12 o'clock), taking up degrees lost
            // to int truncation. E.g. counts 0.0625 and 0.9375 give sweeps 22 (22.5 truncated) and
            // 338.
            if (Math.abs(total - 1) < 1e-9) {
                angle = 270 - temp;
            } else {
                // This truncates; e.g. a count of 0.26 gives 93.6 degrees, cut to 93.
                angle = (int) (list.get(i).count * 360);
            }
            entity.setSweepAngle(angle);  // 扫过角度
            entities.add(entity);
            // The next slice starts where this one ends.
            temp += angle;
        }

        // Labels in the upper-right and lower-left quadrants are walked from the last slice
        // backwards, and those in the other two forwards. In every quadrant the shift therefore
        // builds toward the top or bottom of the ring, and each shifted label moves away from its
        // already placed neighbour.
        int type_1 = 0; //处于第一象限的变量
        int type_2 = 0; //处于第二象限的变量
        int type_3 = 0; //处于第三象限的变量
        int type_4 = 0; //处于第四象限的变量
        //遍历
        for (int a = entities.size() - 1; a >= 0; a--) {
            //求出扇形角度的中间角度
            float angleMedia = entities.get(a).getStartAngle() + entities.get(a).getSweepAngle() / 2;
            // Integer division maps middle angles -90..0 to 0 (upper right), 1..90 to 1 (lower
            // right), 91..180 to 2 (lower left) and 181..270 to 3 (upper left); the cast truncates
            // toward zero, so -90 gives -1 / 90 = 0.
            int typeMedia = (int) (89 + angleMedia) / 90; //偏移90度
            // -1 marks that there is no next slice, so the quadrant tests below never read past
            // the end of the list.
            int typeMedia_1 = -1;
            if (a + 1 < entities.size()) {
                float angleMedia_1 = entities.get(a + 1).getStartAngle() + entities.get(a + 1).getSweepAngle() / 2;
                typeMedia_1 = (int) (89 + angleMedia_1) / 90;
            }

            if (typeMedia == 0 && typeMedia_1 == 0) {
                // Approximates the gap between two label middles as their angle difference over 90
                // times the outer radius, minus the shift already given. With radius 50, ringWidth
                // 40, labelTextSize 24 and labelGap 10, middles at -60 and -30 give 30, which is
                // under 44, so the earlier slice gets offsetY 24.
                float curr = Math.abs(entities.get(a + 1).getStartAngle() +
                        entities.get(a + 1).getSweepAngle() / 2 - angleMedia) / 90 * (radius + ringWidth) - type_1;
                if (curr < labelTextSize + labelGap * 2) {
                    // The shift is cumulative: the first crowded label in a quadrant gets
                    // labelTextSize, the next gets 2 × labelTextSize, and so on, while labels that
                    // are not crowded are left untouched.
                    type_1 = type_1 + labelTextSize;
                    entities.get(a).setOffsetY(type_1);
                }
            }
            if (typeMedia == 2 && typeMedia_1 == 2) {
                float curr = Math.abs(entities.get(a + 1).getStartAngle() +
                        entities.get(a + 1).getSweepAngle() / 2 - angleMedia) / 90 * (radius + ringWidth) - type_2;
                if (curr < labelTextSize + labelGap * 2) {
                    type_2 = type_2 + labelTextSize;
                    entities.get(a).setOffsetY(type_2);
                }
            }
        }

        // Runs the same test for the lower-right and upper-left quadrants, comparing each slice
        // with the one before it.
        for (int a = 0; a < entities.size(); a++) {
            //求出扇形角度的中间角度
            float angleMedia = entities.get(a).getStartAngle() + entities.get(a).getSweepAngle() / 2;
            int typeMedia = (int) (89 + angleMedia) / 90; //偏移90度
            int typeMedia_1 = -1;
            if (a - 1 >= 0) {
                float angleMedia_1 = entities.get(a - 1).getStartAngle() + entities.get(a - 1).getSweepAngle() / 2;
                typeMedia_1 = (int) (89 + angleMedia_1) / 90;
            }

            if (typeMedia == 1 && typeMedia_1 == 1) {
                float curr = Math.abs(entities.get(a - 1).getStartAngle() +
                        entities.get(a - 1).getSweepAngle() / 2 - angleMedia) / 90 * (radius + ringWidth) - type_3;
                if (curr < labelTextSize + labelGap * 2) {
                    type_3 = type_3 + labelTextSize;
                    entities.get(a).setOffsetY(type_3);
                }
            }
            if (typeMedia == 3 && typeMedia_1 == 3) {
                float curr = Math.abs(entities.get(a - 1).getStartAngle() +
                        entities.get(a - 1).getSweepAngle() / 2 - angleMedia) / 90 * (radius + ringWidth) - type_4;
                if (curr < labelTextSize + labelGap * 2) {
                    type_4 = type_4 + labelTextSize;
                    entities.get(a).setOffsetY(type_4);
                }
            }
        }
        // The label shifts change the measured height.
        requestLayout();
        invalidate();
    }

    // 动画值
    public int animatedValue = 0;
    // 动画效果
    public boolean animInProgress = false;

    // 开启动画
    public void startAnimation() {
        animatedValue = 0;
        animInProgress = true;
        // Animates from 0 to 360 over 1500 ms; each frame stores the value for clipToSweep and
        // redraws.
        animatorValue = ValueAnimator.ofInt(0, 360);
        animatorValue.setDuration(1500);
        animatorValue.addUpdateListener(animation -> {
            animatedValue = (int) animation.getAnimatedValue();
            invalidate();
        });

        // Clearing animInProgress on end or cancel makes onDraw stop clipping, so the full chart
        // stays visible.
        animatorValue.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                animInProgress = false;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                animInProgress = false;
            }
        });
        animatorValue.start();
    }

    /**
     * 按动画进度裁剪画布
     *
     * @param canvas 画布
     */
    public final void clipToSweep(Canvas canvas) {
        // Half the larger side, so the square from -max to max around the centre covers the whole
        // view.
        int max = Math.max(viewWidth, viewHeight) / 2;
        paint.setStyle(Paint.Style.FILL);
        Path tempPath = new Path();
        // Starting at the centre and adding the arc without a move joins the centre to the arc, so
        // the clipped region is a wedge from 12 o'clock clockwise through animatedValue degrees.
        tempPath.moveTo(0, 0);
        RectF tempRectF = new RectF(-max, -max, max, max);
        tempPath.arcTo(tempRectF, -90, animatedValue, false);
        // At a full turn the square is used as the clip in place of the wedge path.
        if (animatedValue == 360) {
            canvas.clipRect(tempRectF);
        } else {
            canvas.clipPath(tempPath);
        }
    }

    /**
     * 绘制标签（带引导线）
     *
     * @param canvas 画布
     */
    public final void drawLabels(Canvas canvas) {

        // This is the direction of the first leader segment (elbowLength across, leaderLength up
        // or down); its cosine and sine place the line's start on the edge of the dot, e.g. 20 and
        // 20 give 45 degrees and about 0.707 each.
        double angle = Math.atan2(leaderLength, elbowLength);
        float elbowOffsetX = (float) Math.cos(angle);
        float elbowOffsetY = (float) Math.sin(angle);

        for (PieEntity model : entities) {
            float startAngle = model.startAngle + model.sweepAngle / 2;
            // The dot sits labelPadding outside the ring's outer edge, along the slice's middle
            // angle; with the defaults that is 50 + 0 + 20 = 70 from the centre, and sweepAngle /
            // 2 is integer division, so a sweep of 93 puts the middle 46 degrees after the start.
            float entityX = (float) Math.cos(Math.toRadians(startAngle)) * (radius + labelPadding + ringWidth / 2);
            float entityY = (float) Math.sin(Math.toRadians(startAngle)) * (radius + labelPadding + ringWidth / 2);

            paint.setColor(ContextCompat.getColor(context, model.colorResource));
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(entityX, entityY, dotRadius, paint);
            // 绘制标签文字和引导线
            paint.setColor(ContextCompat.getColor(context, model.textColorResource));
            // Uses the same quadrant mapping as setEntities, so the offsets computed there match
            // the direction used here.
            int type = (int) (89 + startAngle) / 90;

            //定义变量
            float startX, startY;
            float elbowX, elbowY;
            float landingX, landingY;

            // Right-hand quadrants run the line right and left-align the text after it, while
            // left-hand ones run left and right-align it. Upper quadrants rise by leaderLength
            // plus offsetY and lower ones fall by that amount, with textPadding between the line's
            // end and the text.
            switch (type) {
                case 0:
                    startX = entityX + dotRadius * elbowOffsetX;
                    startY = entityY - dotRadius * elbowOffsetY;

                    elbowX = startX + elbowLength;
                    elbowY = startY - leaderLength - model.getOffsetY();

                    landingX = elbowX + horizontalLength;
                    landingY = elbowY;

                    paint.setTextAlign(Paint.Align.LEFT);
                    canvas.drawText(model.des, landingX + textPadding, landingY - textBaseline, paint);
                    break;
                case 1:
                    startX = entityX + dotRadius * elbowOffsetX;
                    startY = entityY + dotRadius * elbowOffsetY;

                    elbowX = startX + elbowLength;
                    elbowY = startY + leaderLength + model.getOffsetY();

                    landingX = elbowX + horizontalLength;
                    landingY = elbowY;

                    paint.setTextAlign(Paint.Align.LEFT);
                    canvas.drawText(model.des, landingX + textPadding, landingY - textBaseline, paint);
                    break;
                case 2:
                    startX = entityX - dotRadius * elbowOffsetX;
                    startY = entityY + dotRadius * elbowOffsetY;

                    elbowX = startX - elbowLength;
                    elbowY = startY + leaderLength + model.getOffsetY();

                    landingX = elbowX - horizontalLength;
                    landingY = elbowY;

                    paint.setTextAlign(Paint.Align.RIGHT);
                    canvas.drawText(model.des, landingX - textPadding, landingY - textBaseline, paint);
                    break;
                case 3:
                    startX = entityX - dotRadius * elbowOffsetX;
                    startY = entityY - dotRadius * elbowOffsetY;

                    elbowX = startX - elbowLength;
                    elbowY = startY - leaderLength - model.getOffsetY();

                    landingX = elbowX - horizontalLength;
                    landingY = elbowY;

                    paint.setTextAlign(Paint.Align.RIGHT);
                    canvas.drawText(model.des, landingX - textPadding, landingY - textBaseline, paint);
                    break;
                // Any other quadrant value draws no text and leaves both lines as zero-length
                // points at the centre.
                default:
                    startX = 0.0f;
                    startY = 0.0f;
                    elbowX = 0.0f;
                    elbowY = 0.0f;
                    landingX = 0.0f;
                    landingY = 0.0f;
                    break;
            }
            // 画引导线
            paint.setColor(ContextCompat.getColor(context, model.colorResource));
            canvas.drawLine(startX, startY, elbowX, elbowY, paint);
            canvas.drawLine(elbowX, elbowY, landingX, landingY, paint);
        }
    }

    /**
     * 绘制刻度
     *
     * @param canvas 画布
     */
    public final void drawTicks(Canvas canvas) {
        for (int i = 0; i < entities.size(); ++i) {
            canvas.save();
            // Adding 90 turns the upward-drawn line onto the slice's start angle; e.g. a start of
            // -90 needs no rotation and leaves the tick at 12 o'clock.
            canvas.rotate(entities.get(i).startAngle + 90, 0, 0);
            paint.setColor(Color.WHITE);
            paint.setStrokeWidth(tickStrokeWidth);
            // The tick reaches 2 px beyond both the outer and inner ring edges, so it cuts the
            // ring fully; save and restore stop each rotation from adding to the next.
            canvas.drawLine(0, -radius - ringWidth / 2 - 2, 0, -radius + ringWidth / 2 + 2, paint);
            canvas.restore();
        }
    }

    /**
     * 重新丈量View的大小，
     *
     * @param widthMeasureSpec  View的宽度
     * @param heightMeasureSpec View的高度
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 默认宽度
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // 最大下滑距离
        int mAngleLineY = 0;
        // The largest label shift adds to the height on both sides.
        if (entities != null && entities.size() > 0) {
            for (int i = 0; i < entities.size(); i++) {
                if (mAngleLineY < entities.get(i).offsetY) {
                    mAngleLineY = entities.get(i).offsetY;
                }
            }
        }
        // 高度包含圆环、引导线、最大下滑距离和文字
        viewHeight = (radius + ringWidth + labelPadding + leaderLength + mAngleLineY + labelTextSize) * 2;
        setMeasuredDimension(widthSize, viewHeight);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        // These final sizes are what onDraw uses to find the centre.
        viewHeight = h;
        // The bounds are centred on the origin because onDraw translates to the view centre before
        // drawing.
        arcBounds = new RectF(-radius, -radius, radius, radius);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // All drawing below uses coordinates relative to the view centre.
        canvas.translate(viewWidth / 2, viewHeight / 2);
        if (animInProgress) {
            // Clipping comes before the white fill, so the background is revealed with the sweep
            // too.
            clipToSweep(canvas);
        }
        canvas.drawColor(Color.WHITE);
        drawArcs(canvas);
        drawTicks(canvas);
        // drawTicks leaves the tick width on the paint, so the leader-line width must be set again
        // here.
        paint.setStrokeWidth(lineStrokeWidth);
        drawLabels(canvas);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // cancel fires onAnimationCancel, which also clears the flag, and stops further frames
        // from invalidating the detached view.
        animInProgress = false;
        if (animatorValue != null) {
            animatorValue.cancel();
        }
    }
}
