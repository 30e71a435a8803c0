/*
 * Draws a horizontal stacked bar in which each entry from setDatas takes a share of the width in
 * proportion to its count, with its percentage printed above the bar in a bold number font and its
 * label printed below. The constructor reads sizes and colours from XML attributes before it
 * builds the paints, because the paints use those sizes. onMeasure fixes the height and the bar's
 * top edge. onSizeChanged then builds a full-width rounded clip path from that top edge, and
 * onDraw clips every segment to it, so only the outer ends of the bar look rounded.
 */
package com.ralnevan.android.customView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ddyc.lotterytool.R;
import com.ddyc.lotterytool.R.styleable;
import com.ralnevan.android.bean.DistributionBean;

import java.util.ArrayList;
import java.util.List;

public class DistributionBarView extends View {
    public Context context;
    /**
     * Holds only the entries with a nonzero share, each with its percent already set by setDatas;
     * onDraw reads them in order from left to right.
     */
    public List<DistributionBean> datas = new ArrayList<>();
    public int viewWidth;//视图宽度
    public int percentMargin;//百分比与顶部的距离
    public int labelMargin;//label文本与bar的距离
    public int labelTextSize;//label文字尺寸(sp)
    public int labelColor;//label的颜色
    public int percentTextSize;//百分比文字尺寸(sp)
    public int barHeight;//矩形高度
    public int barGap;//两个矩形的间隔距离
    public int barTop;//矩形的顶部距离
    public int edgePadding;//屏幕两端的空隙
    /**
     * Descent of the percent font, subtracted so the lowest parts of the percent glyphs stay above
     * the bar.
     */
    public int percentDescent = 0;
    /**
     * Positive distance from the top of the label font to its baseline, added so the label's
     * tallest glyphs start just below the bar.
     */
    public int labelAscent = 0;
    /**
     * Width of one text slot: the wider of a two-character label and "00%". Middle texts are kept
     * at least this far from the edge texts.
     */
    public int maxLabelWidth = 0;
    public int cornerRadius;//矩形的圆角半径
    /**
     * Full-width bar area, built in onSizeChanged from barTop; it is the outline of clipPath and
     * the whole bar when there is a single entry.
     */
    public RectF barRect;//整个bar区域的矩形
    public Paint percentPaint;
    public Paint labelPaint;
    public Path clipPath = new Path();

    public DistributionBarView(Context context) {
        this(context, null);
    }

    public DistributionBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DistributionBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Attributes must be read first, because initPaints takes the text sizes and the label
        // colour from them.
        readAttributes(attrs);
        initPaints();
    }


    /**
     * 初始化一些画笔
     */
    public final void initPaints() {
        //必须先定义percentPaint再定义labelPaint，因为在labelPaint中会设置标签与百分比中的宽度大的那个为labelWidth
        percentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        percentPaint.setStyle(Paint.Style.FILL);
        percentPaint.setTextSize(percentTextSize);
        percentDescent = (int) percentPaint.getFontMetrics().descent;
        //初始化字体数字字体
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "font/number-bold.ttf");
        percentPaint.setTypeface(tf);

        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setTextSize(labelTextSize);
        labelPaint.setColor(labelColor);
        labelPaint.setTypeface(Typeface.DEFAULT_BOLD);

        labelAscent = -(int) labelPaint.getFontMetrics().top;

        // Measured on sample text rather than on the real labels, so the value is the same for any
        // data.
        maxLabelWidth = (int) Math.max(labelPaint.measureText("主胜"), percentPaint.measureText("00%"));
    }

    public final void readAttributes(AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, styleable.DistributionBarView);

        // Each dimension falls back to a dimen resource when the attribute is absent, and is
        // truncated to whole pixels.
        barGap = (int) array.getDimension(styleable.DistributionBarView_barGap, getResources().getDimension(R.dimen.dp_2));
        barHeight = (int) array.getDimension(styleable.DistributionBarView_barHeight, getResources().getDimension(R.dimen.dp_19));
        labelMargin = (int) array.getDimension(styleable.DistributionBarView_labelMargin, getResources().getDimension(R.dimen.dp_5));
        percentMargin = (int) array.getDimension(styleable.DistributionBarView_percentTopMargin, getResources().getDimension(R.dimen.dp_5));
        edgePadding = (int) array.getDimension(styleable.DistributionBarView_edgePadding, getResources().getDimension(R.dimen.dp_10));
        labelColor = array.getColor(styleable.DistributionBarView_labelColor, ContextCompat.getColor(context, R.color.color_191d51));
        labelTextSize = (int) array.getDimension(styleable.DistributionBarView_labelTextSize, getResources().getDimension(R.dimen.sp_13));
        percentTextSize = (int) array.getDimension(styleable.DistributionBarView_percentTextSize, getResources().getDimension(R.dimen.sp_22));
        cornerRadius = (int) array.getDimension(styleable.DistributionBarView_cornerRadius, getResources().getDimension(R.dimen.dp_4));
        array.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (datas.size() == 0) return;
        // A single entry fills the whole bar, so its texts are centred instead of aligned to an
        // edge.
        if (datas.size() == 1) {
            DistributionBean data = datas.get(0);
            percentPaint.setColor(ContextCompat.getColor(context, data.getColorId()));
            canvas.save();
            canvas.clipPath(clipPath);
            // The fixed radius 10 is cut by clipPath, so the visible corners follow cornerRadius.
            canvas.drawRoundRect(barRect, 10, 10, percentPaint);
            canvas.restore();
            labelPaint.setTextAlign(Paint.Align.CENTER);
            // The baseline sits labelMargin plus the font's top-to-baseline distance below the
            // bar, so the top of the label lands labelMargin under the bar.
            canvas.drawText(data.getLabel(), viewWidth / 2, barRect.bottom + labelAscent + labelMargin, labelPaint);
            percentPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText((int) (100 * data.getPercent()) + "%", viewWidth / 2, barRect.top - percentDescent - percentMargin, percentPaint);
        } else {
            // Pixels per percentage point after the gaps between segments are removed; e.g. width
            // 300, barGap 2 and three entries give (300 - 4) / 100 = 2.96.
            double width = (viewWidth - (datas.size() - 1) * barGap) / 100.0;
            int left = 0;
            int right;
            for (int i = 0; i < datas.size(); i++) {
                DistributionBean data = datas.get(i);
                percentPaint.setColor(ContextCompat.getColor(context, data.getColorId()));
                // The right edge is the entry's share on that scale added to the running left
                // edge; e.g. a 0.5 share from left 0 gives 0.5 * 100 * 2.96 = 148, and the next
                // segment then starts at 150.
                right = (int) (data.getPercent() * 100 * width) + left;
                RectF rect = new RectF(left, barTop, right, barTop + barHeight);

                // The first segment's texts are left-aligned to the view's left edge and the last
                // segment's are right-aligned to its right edge.
                if (i == 0) {
                    canvas.save();
                    canvas.clipPath(clipPath);
                    canvas.drawRect(rect, percentPaint);
                    canvas.restore();
                    labelPaint.setTextAlign(Paint.Align.LEFT);
                    canvas.drawText(data.getLabel(), rect.left, rect.bottom + labelAscent + labelMargin, labelPaint);
                    percentPaint.setTextAlign(Paint.Align.LEFT);
                    canvas.drawText((int) (100 * data.getPercent()) + "%", rect.left, rect.top - percentDescent - percentMargin, percentPaint);
                } else if (i == datas.size() - 1) {
                    canvas.save();
                    canvas.clipPath(clipPath);
                    canvas.drawRect(rect, percentPaint);
                    canvas.restore();
                    labelPaint.setTextAlign(Paint.Align.RIGHT);
                    canvas.drawText(data.getLabel(), rect.right, rect.bottom + labelAscent + labelMargin, labelPaint);
                    percentPaint.setTextAlign(Paint.Align.RIGHT);
                    canvas.drawText((int) (100 * data.getPercent()) + "%", rect.right, rect.top - percentDescent - percentMargin, percentPaint);
                } else {
                    // Middle texts start centred over their own segment.
                    int labelOffsetX = (right - left) / 2 + left;

                    canvas.save();
                    canvas.clipPath(clipPath);
                    canvas.drawRect(rect, percentPaint);
                    canvas.restore();


                    // Compares the free space to the left of the segment with the space to its
                    // right, to choose which edge text the middle texts must keep clear of.
                    if (left - barGap <= viewWidth - left - (right - left)) {
                        // When the segment is nearer the left, the centre is pushed right to at
                        // least edgePadding plus one and a half slots; e.g. edgePadding 10 and
                        // maxLabelWidth 40 turn any centre below 70 into 10 + 20 + 40 = 70.
                        if (labelOffsetX - maxLabelWidth / 2 < edgePadding + maxLabelWidth) {
                            labelOffsetX = edgePadding + maxLabelWidth / 2 + maxLabelWidth;
                        }
                    } else {
                        // The mirror rule near the right keeps the centre at least edgePadding
                        // plus one and a half slots in from the right edge.
                        if (labelOffsetX + maxLabelWidth / 2 > viewWidth - maxLabelWidth - edgePadding) {
                            labelOffsetX = viewWidth - edgePadding - maxLabelWidth / 2 - maxLabelWidth;
                        }
                    }

                    labelPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(data.getLabel(), labelOffsetX, rect.bottom + labelAscent + labelMargin, labelPaint);
                    percentPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText((int) (100 * data.getPercent()) + "%", labelOffsetX, rect.top - percentDescent - percentMargin, percentPaint);
                }

                left = right + barGap;
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int width = MeasureSpec.getSize(widthMeasureSpec);

        // The height stacks the bar, both margins and the full top-to-bottom heights of the
        // percent font and the label font, and ignores the height spec; the width is the spec
        // size.
        int height = (int) (barHeight + percentMargin + labelMargin
                + percentPaint.getFontMetrics().bottom - percentPaint.getFontMetrics().top
                + labelPaint.getFontMetrics().bottom - labelPaint.getFontMetrics().top);

        // The bar starts below the percent text and its margin. It is set here because
        // onSizeChanged, which runs after measuring, builds barRect from it.
        barTop = (int) (percentPaint.getFontMetrics().bottom - percentPaint.getFontMetrics().top + percentMargin);
        setMeasuredDimension(width, height);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        barRect = new RectF(0, barTop, viewWidth, barTop + barHeight);
        clipPath.reset();
        // Rounded outline of the whole bar. Clipping segments to it rounds only the outer corners
        // of the first and last segments.
        clipPath.addRoundRect(barRect, cornerRadius, cornerRadius, Path.Direction.CCW);
    }

    public void setDatas(List<DistributionBean> datas) {
        // Null or empty input keeps the data already shown.
        if (datas == null || datas.size() == 0) return;
        this.datas.clear();
        //计算总和
        int sum = 0;
        for (int i = 0; i < datas.size(); i++) {
            sum += datas.get(i).getNumber();
        }
        //计算各数据所占比例,比例为0时不显示
        for (int i = 0; i < datas.size(); i++) {
            // Share of the total; e.g. counts 3, 1 and 0 give 0.75, 0.25 and 0.
            double percent = (double) datas.get(i).getNumber() / sum;
            // Entries with a zero share are left out, and so is every entry when the total is
            // zero, so they get no segment and no text.
            if (sum == 0 || percent == 0) continue;
            datas.get(i).setPercent(percent);
            this.datas.add(datas.get(i));
        }
        // Layout is requested along with the redraw, so the measurement and barTop are computed
        // again.
        requestLayout();
        invalidate();
    }

}
