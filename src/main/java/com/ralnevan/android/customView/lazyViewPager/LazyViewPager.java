/*
 * Extends ViewPager so that, when it is given a SparseItemPagerAdapter, dragging past a set
 * fraction of a page asks that adapter to build the page coming into view. setAdapter keeps the
 * adapter as lazyListener, and setInitLazyItemOffset changes triggerRatio. onPageScrolled compares
 * the scroll offset with triggerRatio and then calls the adapter's startUpdate, createItemView and
 * finishUpdate in that order.
 */
package com.ralnevan.android.customView.lazyViewPager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.signature.adapter.SparseItemPagerAdapter;

/**
 * @info 可定制懒加载触发位移的ViewPager
 */
public class LazyViewPager extends ViewPager {
    /**
     * 触发滑动时的比例
     */
    public float triggerRatio = 0.5f;

    public SparseItemPagerAdapter lazyListener;


    public LazyViewPager(Context context) {
        super(context);
    }

    public LazyViewPager(Context context, AttributeSet attrs) {
        super(context,attrs);
    }

    /**
     *
     * 初始化被懒加载页面的触发位置(偏移的比例)
     * 1.0代表滑动到处于下一个页面时刷新
     * 0.5代表滑动到处于下一个页面的一半距离时刷新
     *
     * @param triggerRatio 预加载的偏移比例
     */
    public void setInitLazyItemOffset(float triggerRatio) {
        // Values outside (0, 1] are ignored and triggerRatio keeps its old value; for example, 0
        // or 1.5 leaves it at 0.5.
        if (triggerRatio > 0 && triggerRatio <= 1.0){
            this.triggerRatio = triggerRatio;
        }
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        // Any other adapter type, or null, clears lazyListener, so scrolling stops creating items.
        lazyListener = (adapter != null && adapter instanceof SparseItemPagerAdapter) ? (SparseItemPagerAdapter) adapter : null;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (lazyListener != null) {
            // When the reported position equals the current item, the user is dragging toward the
            // next page, and positionOffset grows from 0 toward 1.
            if (getCurrentItem() == position) {
                int nextPositon = position + 1;
                // With triggerRatio 0.5, current item 3 and offset 0.6, page 4 is created if the
                // adapter has it.
                if (positionOffset >= triggerRatio && lazyListener.hasItem(nextPositon)) { //position + 1 page
                    // Creation is wrapped in startUpdate and finishUpdate, the same pair of calls
                    // ViewPager makes around adapter item changes.
                    lazyListener.startUpdate(this);
                    lazyListener.createItemView(this, nextPositon);
                    lazyListener.finishUpdate(this);
                }
            } else if (getCurrentItem() > position) {
                // Dragging back toward the previous page reports that page as position, so 1 -
                // positionOffset measures how far it has come in; at offset 0.3 and ratio 0.5, 0.7
                // >= 0.5 creates it.
                if (1 - positionOffset >= triggerRatio && lazyListener.hasItem(position)) { //position page
                    lazyListener.startUpdate(this);
                    lazyListener.createItemView(this, position);
                    lazyListener.finishUpdate(this);
                }
            }
        }

        // The superclass still runs after the lazy check, so normal scroll handling and listeners
        // keep working.
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }
}
