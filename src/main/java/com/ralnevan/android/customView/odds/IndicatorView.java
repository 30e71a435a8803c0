/*
 * Shows a row of dot images that mark the selected page of a ViewPager. The two-argument
 * constructor reads the dot count, height, spacing and selected and normal drawables from
 * attributes and builds the dots. setPager registers a page listener that calls setCheckedIndex,
 * which gives the selected drawable to the dot at the page index and the normal drawable to the
 * rest.
 */
package com.ralnevan.android.customView.odds;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.ddyc.lotterytool.R;

public class IndicatorView extends LinearLayout {


    /**
     * Number of dots, default 4; setCurrentChecked walks this many children.
     */
    public int dotCount;
    public int dotHeight;
    public int dotSpacing;
    public int selectedDrawable;
    public int normalDrawable;

    /**
     * 构造函数
     *
     * @param context 上下文
     */

    public IndicatorView(Context context) {
        // This constructor reads no attributes and adds no dots, so dotCount stays 0 and selection
        // changes do nothing.
        super(context);
    }

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param attrs   属性
     */
    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.ddyc.lotterytool.R.styleable.IndicatorView);
        dotCount = typedArray.getInteger(0, 4);//默认四个点
        typedArray.getDimension(2, 100);
        // Dimensions are truncated to whole pixels.
        dotHeight = (int) typedArray.getDimension(1, 10);
        dotSpacing = (int) typedArray.getDimension(3, 0);
        selectedDrawable = typedArray.getResourceId(4, R.drawable.shape_indicator_press);
        normalDrawable = typedArray.getResourceId(5, R.drawable.shape_indicator_normal);
        typedArray.recycle();
        initDots(context);
    }


    /**
     * 设定当前选中项
     *
     * @param indicatorView 操作对象
     * @param checkedId     选中项
     */
    public static void setCheckedIndex(IndicatorView indicatorView, int checkedId) {
        indicatorView.setCurrentChecked(checkedId);
    }

    /**
     * 设置当前点，根据点击位置进行展示
     */
    private void setCurrentChecked(int currentRadio) {
        for (int index = 0; index < dotCount; index++) {
            // Positions match the order in which initDots added the dots; a currentRadio outside 0
            // to dotCount - 1 leaves every dot normal.
            ImageView chlidView = (ImageView) getChildAt(index);
            chlidView.setImageResource(index == currentRadio ? selectedDrawable : normalDrawable);
        }
    }

    /**
     * 初始化指示点
     */
    public final void initDots(Context context) {
        setGravity(Gravity.CENTER);//小点显示在中心
        // All dots share one LayoutParams: width follows the drawable, height is dotHeight, and
        // every dot, the first included, gets dotSpacing as its left margin.
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dotHeight);
        params.leftMargin = dotSpacing;//小点间的距离
        for (int i = 0; i < dotCount; i++) {
            ImageView imageView = new ImageView(context);
            imageView.setAdjustViewBounds(true);//保持比例不变
            imageView.setImageResource(R.drawable.shape_indicator_normal);
            addView(imageView, params);
        }
        // Marks the first dot selected so the starting state matches page 0.
        setCurrentChecked(0);
    }

    /**
     * 设置关联的ViewPager
     *
     * @param pager 关联的ViewPager
     */
    public void setPager(ViewPager pager) {
        // setOnPageChangeListener replaces any listener set earlier through the same method.
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                IndicatorView.setCheckedIndex(IndicatorView.this, position);
            }
        });
    }
}
