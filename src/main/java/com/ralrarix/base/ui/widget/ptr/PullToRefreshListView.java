/*
 * Wraps a ListView in the pull-to-refresh base so the list's own header and footer rows can show a
 * loading indicator, and makes the whole view a nested-scrolling child. createListView builds the
 * inner list and, depending on the mode, adds hidden LoadingLayout rows at its top, bottom or
 * both. setRefreshingInternal later picks the row for the current mode, shows and animates it, and
 * scrolls the list to it. The label setters push text to both the base's layouts and these in-list
 * rows, and every NestedScrollingChild call is forwarded to one NestedScrollingChildHelper.
 */
package com.ralrarix.base.ui.widget.ptr;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;

import com.ddyc.lotterytool.R;
import com.ralrarix.base.ui.widget.ptr.internal.EmptyViewAccessor;
import com.ralrarix.base.ui.widget.ptr.internal.LoadingLayout;

public class PullToRefreshListView extends PullToRefreshAdapterViewBase<ListView> implements NestedScrollingChild {

    /**
     * Loading row in the list header; null unless createListView ran with mode 1 or 3, hence the
     * null checks in the label setters.
     */
    public LoadingLayout headerLoadingLayout;
    /**
     * Loading row in the list footer; null unless the mode was 2 or 3.
     */
    public LoadingLayout footerLoadingLayout;
    public NestedScrollingChildHelper nestedScrollHelper;

    public PullToRefreshListView(Context context) {
        super(context);
        setDisableScrollingWhileRefreshing(false);
        // Created before setNestedScrollingEnabled below, because that override forwards to this
        // helper.
        nestedScrollHelper = new NestedScrollingChildHelper(this);
        if (Build.VERSION.SDK_INT >= 21) {
            setNestedScrollingEnabled(true);
        }
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDisableScrollingWhileRefreshing(false);
        nestedScrollHelper = new NestedScrollingChildHelper(this);
        if (Build.VERSION.SDK_INT >= 21) {
            setNestedScrollingEnabled(true);
        }
    }

    @Override
    public final ListView createListView(Context context, AttributeSet attrs) {
        final ListView lv = new InternalListView(context, attrs);

        // A mode other than 1, 2 or 3 adds no loading row and leaves both fields null.
        int mode = getMode();
        // Create Loading Views ready for use later
        FrameLayout frame = null;
        String pullLabel = context.getString(R.string.pull_to_refresh_pull_down_label1);
        String refreshingLabel = context.getString(R.string.pull_to_refresh_refreshing_label1);
        String releaseLabel = context.getString(R.string.pull_to_refresh_release_label1);
        String pullLabel2 = context.getString(R.string.pull_to_refresh_pull_up_label2);
        String refreshingLabel2 = context.getString(R.string.pull_to_refresh_refreshing_label2);
        String releaseLabel2 = context.getString(R.string.pull_to_refresh_release_label2);

        // 1: pull down, 2: pull up, 3: both
        if (mode == 1 || mode == 3) {
            // Each LoadingLayout sits in its own full-width FrameLayout row; while the layout is
            // GONE the row takes no height, until setRefreshingInternal makes it visible.
            frame = new FrameLayout(context);
            headerLoadingLayout = new LoadingLayout(context, 1, releaseLabel, pullLabel, refreshingLabel);
            frame.addView(headerLoadingLayout, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            headerLoadingLayout.setVisibility(GONE);
            lv.addHeaderView(frame);
        }

        if (mode == 2 || mode == 3) {
            frame = new FrameLayout(context);
            footerLoadingLayout = new LoadingLayout(context, 2, releaseLabel2, pullLabel2,
                    refreshingLabel2);
            frame.addView(footerLoadingLayout, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            footerLoadingLayout.setVisibility(GONE);
            lv.addFooterView(frame);
        }

        lv.setId(android.R.id.list);
        return lv;
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return nestedScrollHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return nestedScrollHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return nestedScrollHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return nestedScrollHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public ContextMenu.ContextMenuInfo getContextMenuInfo() {
        // ListView keeps getContextMenuInfo protected; InternalListView makes it public so the
        // inner list's info can be returned here.
        return ((InternalListView) getRefreshableView()).getContextMenuInfo();
    }

    public int getRefreshType() {
        return getCurrentMode();
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return nestedScrollHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return nestedScrollHelper.isNestedScrollingEnabled();
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        nestedScrollHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public void setPullLabel(String pullLabel) {
        // The base updates its own layouts; the in-list rows are changed only when createListView
        // built them. The other two label setters follow the same pattern.
        super.setPullLabel(pullLabel);

        if (null != headerLoadingLayout) {
            headerLoadingLayout.setPullLabel(pullLabel);
        }

        if (null != footerLoadingLayout) {
            footerLoadingLayout.setPullLabel(pullLabel);
        }
    }

    /**
     * @param doScroll 是否滚动
     */
    @Override
    public void setRefreshingInternal(boolean doScroll) {
        // Passes false whatever doScroll is, so the base never scrolls; the scroll for doScroll
        // happens below.
        super.setRefreshingInternal(false);
        final FrameLayout refreshLayout;
        final LoadingLayout loadingLayout;
        int selection = 0;
        int scrollToY = 0;

        // Mode 2 uses the footer row and any other mode the header row, so mode 2 expects a list
        // built in mode 2 or 3.
        switch (getCurrentMode()) {
            case 2:
                refreshLayout = getFooterLayout();
                loadingLayout = footerLoadingLayout;
                if (getHeaderLayout() != null) {
                    getHeaderLayout().setVisibility(View.INVISIBLE);
                }
                // getCount counts header and footer rows too, so count - 1 is the footer row: a
                // header, 10 items and a footer give 12 and select index 11.
                selection = refreshableView.getCount() - 1;
                // With scrollY 0 and a header height of 60, the footer case starts at -60 and the
                // header case at 60.
                scrollToY = getScrollY() - getHeaderHeight();
                break;
            case 1:
            default:
                refreshLayout = getHeaderLayout();
                loadingLayout = headerLoadingLayout;
                if (getFooterLayout() != null) {
                    getFooterLayout().setVisibility(View.INVISIBLE);
                }
                scrollToY = getScrollY() + getHeaderHeight();
                break;
        }
        // Set refreshing view visible
        if (doScroll) {
            // Jumping to the offset first lets the smoothScrollTo(0) below animate back from it to
            // zero.
            setHeaderScroll(scrollToY);
        }
        // Hides the base's own layout so that only the in-list row shows the refresh.
        refreshLayout.setVisibility(View.INVISIBLE);
        loadingLayout.setVisibility(View.VISIBLE);
        loadingLayout.startRefreshing();
        if (doScroll) {
            // Make sure the ListView is scrolled to show the loading
            // header
            refreshableView.setSelection(selection);
            smoothScrollTo(0);
        }
    }

    @Override
    public void setRefreshingLabel(String refreshingLabel) {
        super.setRefreshingLabel(refreshingLabel);

        if (null != headerLoadingLayout) {
            headerLoadingLayout.setRefreshingLabel(refreshingLabel);
        }

        if (null != footerLoadingLayout) {
            footerLoadingLayout.setRefreshingLabel(refreshingLabel);
        }
    }

    @Override
    public void setReleaseLabel(String releaseLabel) {
        super.setReleaseLabel(releaseLabel);

        if (null != headerLoadingLayout) {
            headerLoadingLayout.setReleaseLabel(releaseLabel);
        }

        if (null != footerLoadingLayout) {
            footerLoadingLayout.setReleaseLabel(releaseLabel);
        }
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return nestedScrollHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        nestedScrollHelper.stopNestedScroll();
    }

    /**
     * Non-static so setEmptyView can reach the enclosing view; this is the list that
     * createListView builds and getContextMenuInfo casts to.
     */
    public class InternalListView extends ListView implements EmptyViewAccessor {

        public InternalListView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public void setEmptyViewInternal(View v) {
            // super bypasses this class's setEmptyView override, so a caller using the
            // EmptyViewAccessor interface reaches ListView's own handling without being sent back
            // to the outer view.
            super.setEmptyView(v);
        }

        /**
         * 暴露contextMenuInfo
         */
        @Override
        public ContextMenu.ContextMenuInfo getContextMenuInfo() {
            return super.getContextMenuInfo();
        }

        @Override
        public void setEmptyView(View emptyView) {
            // An empty view set on the list is handed to the outer view instead of ListView.
            PullToRefreshListView.this.setEmptyView(emptyView);
        }

    }

}
