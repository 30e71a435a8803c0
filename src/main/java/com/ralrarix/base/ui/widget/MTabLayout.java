package com.ralrarix.base.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A material TabLayout whose tabs and listeners carry this class's own types, with a hook that
 * draws on top of each tab view (dividers and the like) and a select that can skip the listeners.
 */
public class MTabLayout extends TabLayout {

    public final List<OnTabSelectedListener> tabSelectedListeners = new ArrayList<>();
    public TabOnDrawListener tabOnDrawListener;
    /**
     * While true, selection changes reach no OnTabSelectedListener.
     */
    public boolean muteListeners;

    public MTabLayout(Context context) {
        super(context);
        init();
    }

    public MTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * One listener on the material layout hands each change on to this layout's own listeners.
     */
    public final void init() {
        super.addOnTabSelectedListener(new BaseOnTabSelectedListener<TabLayout.Tab>() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (muteListeners) return;
                for (OnTabSelectedListener listener : new ArrayList<>(tabSelectedListeners)) {
                    listener.onTabSelected((Tab) tab);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (muteListeners) return;
                for (OnTabSelectedListener listener : new ArrayList<>(tabSelectedListeners)) {
                    listener.onTabUnselected((Tab) tab);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (muteListeners) return;
                for (OnTabSelectedListener listener : new ArrayList<>(tabSelectedListeners)) {
                    listener.onTabReselected((Tab) tab);
                }
            }
        });
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (!tabSelectedListeners.contains(listener)) {
            tabSelectedListeners.add(listener);
        }
    }

    public void setTabOnDrawListener(TabOnDrawListener listener) {
        this.tabOnDrawListener = listener;
        invalidate();
    }

    /**
     * Every tab this layout makes, including those setupWithViewPager adds, is an MTabLayout.Tab.
     */
    @Override
    protected TabLayout.Tab createTabFromPool() {
        return new Tab();
    }

    @Override
    public Tab newTab() {
        return (Tab) super.newTab();
    }

    @Override
    public Tab getTabAt(int index) {
        return (Tab) super.getTabAt(index);
    }

    /**
     * Selects the tab as selectTab(tab, updateIndicator) does; with notify false no
     * OnTabSelectedListener hears of it.
     */
    public void selectTab(TabLayout.Tab tab, boolean updateIndicator, boolean notify) {
        boolean wasMuted = muteListeners;
        muteListeners = !notify;
        try {
            selectTab(tab, updateIndicator);
        } finally {
            muteListeners = wasMuted;
        }
    }

    /**
     * After the tabs are drawn, the listener draws on each tab with the canvas moved to the tab's
     * top-left corner.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (tabOnDrawListener == null) {
            return;
        }
        for (int i = 0; i < getTabCount(); i++) {
            TabLayout.Tab tab = super.getTabAt(i);
            View tabView = tab == null ? null : tab.view;
            if (tabView == null || !(tabView.getParent() instanceof View)) {
                continue;
            }
            View strip = (View) tabView.getParent();
            int save = canvas.save();
            canvas.translate(strip.getLeft() + tabView.getLeft(), strip.getTop() + tabView.getTop());
            tabOnDrawListener.onDraw(i, tabView, canvas);
            canvas.restoreToCount(save);
        }
    }

    public static class Tab extends TabLayout.Tab {
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    public interface TabOnDrawListener {
        /**
         * Draws on one tab. The canvas origin is the tab view's top-left corner.
         */
        void onDraw(int position, View tabView, Canvas canvas);
    }
}
