/*
 * Supplies the list edge checks that decide whether a pull may start, and puts an empty view in
 * the frame that wraps the list, where it covers the list.
 */
package com.ralrarix.base.ui.widget.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.FrameLayout;

import com.ralrarix.base.ui.widget.ptr.internal.EmptyViewAccessor;

/**
 * Pull-to-refresh over a list: a pull from the top is allowed when the first row shows in full, a
 * pull from the bottom when the last row does. The empty view is laid over the list.
 */
public abstract class PullToRefreshAdapterViewBase<T extends AbsListView> extends PullToRefreshBase<T> {

    /**
     * The empty view now in the wrapper, removed when another one replaces it.
     */
    public View emptyView;

    public PullToRefreshAdapterViewBase(Context context) {
        super(context);
    }

    public PullToRefreshAdapterViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Removes the old empty view, takes the new one off any current parent and fills the wrapper
     * with it; null only removes. The list hears of the change through EmptyViewAccessor when it
     * implements that, and through its own setEmptyView otherwise.
     */
    public final void setEmptyView(View newEmptyView) {
        if (emptyView != null) {
            refreshableViewWrapper.removeView(emptyView);
        }
        if (newEmptyView != null) {
            if (newEmptyView.getParent() instanceof ViewGroup) {
                ((ViewGroup) newEmptyView.getParent()).removeView(newEmptyView);
            }
            refreshableViewWrapper.addView(newEmptyView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        }
        if (refreshableView instanceof EmptyViewAccessor) {
            ((EmptyViewAccessor) refreshableView).setEmptyViewInternal(newEmptyView);
        } else {
            refreshableView.setEmptyView(newEmptyView);
        }
        emptyView = newEmptyView;
    }

    @Override
    public boolean isReadyForPullDown() {
        Adapter adapter = refreshableView.getAdapter();
        // With no adapter or no rows, a pull is allowed from either side.
        if (adapter == null || adapter.isEmpty()) {
            return true;
        }
        if (refreshableView.getFirstVisiblePosition() == 0) {
            View first = refreshableView.getChildAt(0);
            // The first row must be laid out, and its top must not lie above the list's top edge.
            return first != null && first.getTop() >= 0;
        }
        return false;
    }

    @Override
    public boolean isReadyForPullUp() {
        Adapter adapter = refreshableView.getAdapter();
        if (adapter == null || adapter.isEmpty()) {
            return true;
        }
        int lastIndex = adapter.getCount() - 1;
        if (refreshableView.getLastVisiblePosition() == lastIndex) {
            // Child indices count from the first visible row; with 20 rows and rows 15 to 19
            // showing, the last row is child 19 - 15 = 4, and it must end within the list's
            // height.
            View last = refreshableView.getChildAt(lastIndex - refreshableView.getFirstVisiblePosition());
            return last != null && last.getBottom() <= refreshableView.getHeight();
        }
        return false;
    }
}
