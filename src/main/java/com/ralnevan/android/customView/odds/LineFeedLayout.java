/*
 * Lays children out left to right and starts a new row when the next child would pass the
 * available width, the way text wraps. onMeasure measures every child, counts rows with the same
 * width rule and, unless the height is exact, sizes itself as that many rows of one child height
 * plus vertical spacing. onLayout then places each visible child by its measured size. Row
 * positions come from each child's own height, so rows line up only when children share one
 * height.
 */
package com.ralnevan.android.customView.odds;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 自定义多行布局
 *
 */
public class LineFeedLayout extends ViewGroup {

    /**
     * Only the two-argument constructor reads the two spacings from attributes.
     */
    public int horizontalSpacing;//水平间距
    public int verticalSpacing;//垂直间距


    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public LineFeedLayout(Context context) {
        super(context, null);
    }

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param attrs   属性
     */
    public LineFeedLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.ddyc.lotterytool.R.styleable.LineFeedLayout);
        horizontalSpacing = (int) typedArray.getDimension(0, 0);
        verticalSpacing = (int) typedArray.getDimension(1, 0);
        typedArray.recycle();
    }

    /**
     * 构造函数
     *
     * @param context  上下文
     * @param attrs    属性
     * @param defStyle 样式
     */
    public LineFeedLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {

        // lineLeft is the x where the next child starts; lineTop is the zero-based row index.
        int lineLeft = 0;
        int lineTop = 0;
        for (int index = 0, count = getChildCount(); index < count; index++) {

            View child = getChildAt(index);

            if (child.getVisibility() != View.GONE) {
                int width = child.getMeasuredWidth();
                int height = child.getMeasuredHeight();
                int left = lineLeft + width;
                // top holds the child's bottom edge; with height 40 and verticalSpacing 10, row 2
                // ends at 50 * 2 + 40 = 140.
                int top = (verticalSpacing + height) * lineTop + height;

                // A child wraps when its right edge would pass the width minus horizontalSpacing,
                // and the wrapped child starts at x 0 on the next row.
                if (left > (r - horizontalSpacing - l)) {
                    left = width;
                    lineTop++;
                    top = (verticalSpacing + height) * lineTop + height;
                }
                child.layout(left - width, top - height, left, top);

                // Spacing is added after each child, so it separates children without a leading
                // gap.
                lineLeft = left + horizontalSpacing;
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured with the parent's specs before their widths are read below.
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int excepteHeight = MeasureSpec.getSize(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        if (heightMode != MeasureSpec.EXACTLY) {

            int heightSize = 0;

            int lines = 0;
            // lineWidth is the room left in the current row; for width 300, spacing 10 and 100 px
            // children, two fit per row and the third starts row 2, the same split onLayout
            // produces.
            int lineWidth = widthSize;
            int count = getChildCount();
            lines = 1;
            for (int index = 0; index < count; index++) {

                View child = getChildAt(index);
                if (child.getVisibility() != View.GONE) {
                    int width = child.getMeasuredWidth();
                    if (lineWidth - horizontalSpacing < width) {
                        lines++;
                        lineWidth = widthSize - width;
                    } else {
                        lineWidth = (lineWidth - width);
                    }
                    lineWidth -= horizontalSpacing;
                }
            }

            // Row height is taken from the first child with a positive measured height.
            for (int m = 0; m < getChildCount(); m++) {
                if (getChildAt(m).getMeasuredHeight() > 0) {
                    heightSize = getChildAt(m).getMeasuredHeight();
                    break;
                }
            }

            // Three rows of 40 px with 10 px spacing give a height of 140.
            heightSize = heightSize * lines + verticalSpacing * (lines - 1);
            setMeasuredDimension(widthSize, heightSize);
        } else {
            // An exact height is used as given, whatever the row count.
            setMeasuredDimension(widthSize, excepteHeight);
        }
    }
}
