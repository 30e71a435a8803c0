// Stand-in for TwinklingRefreshLayout (com.lcodecore:tkrefreshlayout), which no registry serves.
// A FrameLayout around one content view: pulling the content down past the header height (when it
// cannot scroll further up) starts a refresh, pulling it up at its end starts a load-more, and
// startRefresh/startLoadMore start them from code. The listener's onRefresh/onLoadMore is called,
// and finishRefreshing/finishLoadmore close the header/footer again. The header and footer are
// made from the class names given to setDefaultHeader/setDefaultFooter (constructor (Context)),
// or set with setHeaderView/setBottomView. The stand-in has no fling over-scroll, so
// setEnableOverScroll has nothing to switch.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class TwinklingRefreshLayout extends FrameLayout {
    private static String defaultHeader;
    private static String defaultFooter;

    private final float headHeight;
    private final float maxHeadHeight;
    private final float bottomHeight;
    private final float maxBottomHeight;
    private final int touchSlop;
    private final FrameLayout headContainer;
    private final FrameLayout bottomContainer;
    private IHeaderView headerView;
    private IBottomView bottomView;
    private View content;
    private RefreshListenerAdapter listener;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean refreshing;
    private boolean loadingMore;
    private float downY;
    private int dragging; // 1 pulling down, -1 pulling up, 0 none
    private float offset;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * attrs is passed only to FrameLayout, so the layout's own XML attributes (heights, enable
     * switches) change nothing in this stub, unlike TwinklingRefreshLayout, which reads them in
     * its constructor.
     */
    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        headHeight = 60 * density;
        maxHeadHeight = 120 * density;
        bottomHeight = 60 * density;
        maxBottomHeight = 120 * density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headContainer = new FrameLayout(context);
        bottomContainer = new FrameLayout(context);
        headerView = (IHeaderView) create(defaultHeader, context);
        bottomView = (IBottomView) create(defaultFooter, context);
    }

    public static void setDefaultHeader(String className) {
        defaultHeader = className;
    }

    public static void setDefaultFooter(String className) {
        defaultFooter = className;
    }

    private static Object create(String className, Context context) {
        if (className == null) return null;
        try {
            return Class.forName(className).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + className, e);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildAt(0);
        addView(headContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, Gravity.TOP));
        addView(bottomContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, Gravity.BOTTOM));
        setHeaderView(headerView);
        setBottomView(bottomView);
    }

    public void setHeaderView(IHeaderView header) {
        headerView = header;
        headContainer.removeAllViews();
        if (header != null) headContainer.addView(header.getView());
    }

    public void setBottomView(IBottomView bottom) {
        bottomView = bottom;
        bottomContainer.removeAllViews();
        if (bottom != null) bottomContainer.addView(bottom.getView());
    }

    public void setOnRefreshListener(RefreshListenerAdapter refreshListener) {
        listener = refreshListener;
    }

    public void setEnableRefresh(boolean enable) {
        enableRefresh = enable;
    }

    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
    }

    public void setEnableOverScroll(boolean enable) {
    }

    public void startRefresh() {
        post(() -> {
            if (refreshing || loadingMore) return;
            beginRefresh();
        });
    }

    public void startLoadMore() {
        post(() -> {
            if (refreshing || loadingMore) return;
            beginLoadMore();
        });
    }

    public void finishRefreshing() {
        if (!refreshing) return;
        refreshing = false;
        if (headerView == null) {
            moveTo(0);
            return;
        }
        headerView.onFinish(() -> {
            moveTo(0);
            headerView.reset();
        });
    }

    public void finishLoadmore() {
        if (!loadingMore) return;
        loadingMore = false;
        if (bottomView != null) bottomView.onFinish();
        moveTo(0);
        if (bottomView != null) bottomView.reset();
    }

    private void beginRefresh() {
        refreshing = true;
        moveTo(headHeight);
        if (headerView != null) headerView.startAnim(maxHeadHeight, headHeight);
        if (listener != null) listener.onRefresh(this);
    }

    private void beginLoadMore() {
        loadingMore = true;
        moveTo(-bottomHeight);
        if (bottomView != null) bottomView.startAnim(maxBottomHeight, bottomHeight);
        if (listener != null) listener.onLoadMore(this);
    }

    /** Shows the header (positive) or footer (negative) this tall and moves the content along. */
    private void moveTo(float value) {
        offset = value;
        setHeight(headContainer, Math.max(0f, value));
        setHeight(bottomContainer, Math.max(0f, -value));
        if (content != null) content.setTranslationY(value);
    }

    private static void setHeight(View view, float height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) return; // not laid out in a layout yet
        params.height = (int) height;
        view.setLayoutParams(params);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return startsDrag(ev) || super.onInterceptTouchEvent(ev);
    }

    /** Follows a gesture until it pulls the content down at its top or up at its end. */
    private boolean startsDrag(MotionEvent ev) {
        if (content == null || refreshing || loadingMore) return false;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && dragging == 0) {
            float dy = ev.getY() - downY;
            if (dy > touchSlop && enableRefresh && !content.canScrollVertically(-1)) {
                dragging = 1;
            } else if (dy < -touchSlop && enableLoadmore && !content.canScrollVertically(1)) {
                dragging = -1;
            }
        }
        return dragging != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (dragging == 0) {
            startsDrag(ev);
            return content != null && !refreshing && !loadingMore;
        }
        float dy = (ev.getY() - downY) / 2;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (dragging > 0) {
                    moveTo(Math.max(0f, Math.min(dy, maxHeadHeight)));
                    if (headerView != null) headerView.onPullingDown(offset / headHeight, maxHeadHeight, headHeight);
                } else {
                    moveTo(Math.min(0f, Math.max(dy, -maxBottomHeight)));
                    if (bottomView != null) bottomView.onPullingUp(-offset / bottomHeight, maxBottomHeight, bottomHeight);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int direction = dragging;
                dragging = 0;
                if (direction > 0 && offset >= headHeight) {
                    beginRefresh();
                } else if (direction < 0 && -offset >= bottomHeight) {
                    beginLoadMore();
                } else {
                    if (direction > 0 && headerView != null) {
                        headerView.onPullReleasing(0f, maxHeadHeight, headHeight);
                    } else if (direction < 0 && bottomView != null) {
                        bottomView.onPullReleasing(0f, maxBottomHeight, bottomHeight);
                    }
                    moveTo(0);
                }
                break;
        }
        return true;
    }
}
