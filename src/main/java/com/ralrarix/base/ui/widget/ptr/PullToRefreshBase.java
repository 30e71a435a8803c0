/*
 * Wraps a scrolling view made by the subclass in a vertical layout, with pull layouts above and/or
 * below it that negative padding keeps off screen. onInterceptTouchEvent starts a drag once a
 * vertical move passes the touch slop from an edge that the subclass reports as ready, and records
 * which side. onTouchEvent then hands each move to pullEvent, which scrolls the whole layout by
 * half the finger distance and switches between the pull and release states. On release the layout
 * either refreshes, keeping the pull layout in view and calling the listener, or scrolls back to
 * 0.
 */
package com.ralrarix.base.ui.widget.ptr;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ddyc.lotterytool.R;
import com.ralrarix.base.ui.widget.ptr.internal.LoadingLayout;

/**
 * A scrolling view with a pull layout above it (mode 1), below it (mode 2) or both (mode 3, set by
 * the ptrMode attribute; 1 by default). Pulling past the layout's height and letting go starts a
 * refresh and tells the OnRefreshListener; onRefreshComplete() puts everything back.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /**
     * The finger distance is divided by this, so a 100px drag scrolls 50px.
     */
    public static final float FRICTION = 2.0f;
    /**
     * The states: 0 while pulling short of the threshold, 1 once past it, 2 while refreshing.
     */
    public static final int STATE_PULL_TO_REFRESH = 0;
    public static final int STATE_RELEASE_TO_REFRESH = 1;
    public static final int STATE_REFRESHING = 2;

    public T refreshableView;
    public FrameLayout refreshableViewWrapper;
    public LoadingLayout headerLayout;
    public LoadingLayout footerLayout;
    /**
     * From the ptrMode attribute: 1 the top side only, 2 the bottom side only, 3 both.
     */
    public int mode = 1;
    /**
     * The side of the current or last pull; it starts at 2 only in mode 2.
     */
    public int currentMode = 1;
    public int state = STATE_PULL_TO_REFRESH;
    /**
     * The measured height of a pull layout, used both as the release threshold and as the hiding
     * padding. In mode 3 it ends up as the footer's height, because that is assigned last.
     */
    public int headerHeight;
    public boolean disableScrollingWhileRefreshing = true;
    public boolean isBeingDragged;
    /**
     * Finger position when the pull began; pullEvent measures the distance from here.
     */
    public float initialY;
    /**
     * Latest finger position; before a drag starts it still holds the down position, which the
     * slop test compares against.
     */
    public float lastY;
    public int touchSlop;
    /**
     * Kept so that a new smooth scroll can cancel one still running.
     */
    public ValueAnimator scrollAnimator;
    public OnRefreshListener onRefreshListener;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PullToRefresh);
        // The typed array must be recycled once read.
        mode = a.getInteger(R.styleable.PullToRefresh_ptrMode, 1);
        a.recycle();
        // Mode 3 starts on the top side.
        currentMode = mode == 2 ? 2 : 1;

        // Called from this constructor, so it runs before the subclass's own field initialisers
        // and constructor body.
        refreshableView = createListView(context, attrs);
        refreshableViewWrapper = new FrameLayout(context);
        refreshableViewWrapper.addView(refreshableView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

        if (mode == 1 || mode == 3) {
            headerLayout = new LoadingLayout(context, 1,
                    context.getString(R.string.pull_to_refresh_release_label1),
                    context.getString(R.string.pull_to_refresh_pull_down_label1),
                    context.getString(R.string.pull_to_refresh_refreshing_label1));
            addView(headerLayout, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            // Measured unconstrained here so its height is known before any layout pass, in time
            // for the padding below.
            headerLayout.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            headerHeight = headerLayout.getMeasuredHeight();
        }
        // Zero height with weight 1 gives the wrapped view all the height the pull layouts leave.
        addView(refreshableViewWrapper, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.0f));
        if (mode == 2 || mode == 3) {
            footerLayout = new LoadingLayout(context, 2,
                    context.getString(R.string.pull_to_refresh_release_label2),
                    context.getString(R.string.pull_to_refresh_pull_up_label2),
                    context.getString(R.string.pull_to_refresh_refreshing_label2));
            addView(footerLayout, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            footerLayout.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            headerHeight = footerLayout.getMeasuredHeight();
        }
        // The pull layouts sit outside the visible area until a pull scrolls them in.
        setPadding(0, headerLayout != null ? -headerHeight : 0, 0, footerLayout != null ? -headerHeight : 0);
        // Both pull layouts start visible, with no progress and the pull label.
        resetPullLayouts();
    }

    /**
     * Makes the scrolling view this layout wraps. Called from the constructor, once the mode is
     * known.
     */
    public abstract T createListView(Context context, AttributeSet attrs);

    /**
     * True when the content is at its top edge, so that a pull down may begin.
     */
    public abstract boolean isReadyForPullDown();

    /**
     * True when the content is at its bottom edge, so that a pull up may begin.
     */
    public abstract boolean isReadyForPullUp();

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final int getMode() {
        return mode;
    }

    /**
     * 1 while the pull comes from the top, 2 from the bottom.
     */
    public final int getCurrentMode() {
        return currentMode;
    }

    public final FrameLayout getHeaderLayout() {
        return headerLayout;
    }

    public final FrameLayout getFooterLayout() {
        return footerLayout;
    }

    public final int getHeaderHeight() {
        return headerHeight;
    }

    public final boolean isRefreshing() {
        return state == STATE_REFRESHING;
    }

    public final void setDisableScrollingWhileRefreshing(boolean disable) {
        this.disableScrollingWhileRefreshing = disable;
    }

    public final void setOnRefreshListener(OnRefreshListener listener) {
        this.onRefreshListener = listener;
    }

    public void setPullLabel(String pullLabel) {
        if (headerLayout != null) headerLayout.setPullLabel(pullLabel);
        if (footerLayout != null) footerLayout.setPullLabel(pullLabel);
    }

    public void setRefreshingLabel(String refreshingLabel) {
        if (headerLayout != null) headerLayout.setRefreshingLabel(refreshingLabel);
        if (footerLayout != null) footerLayout.setRefreshingLabel(refreshingLabel);
    }

    public void setReleaseLabel(String releaseLabel) {
        if (headerLayout != null) headerLayout.setReleaseLabel(releaseLabel);
        if (footerLayout != null) footerLayout.setReleaseLabel(releaseLabel);
    }

    /**
     * Enters the refreshing state; with doScroll the pull layout of the current side is scrolled
     * fully into view.
     */
    public void setRefreshingInternal(boolean doScroll) {
        state = STATE_REFRESHING;
        LoadingLayout layout = currentMode == 2 ? footerLayout : headerLayout;
        if (layout != null) {
            layout.startRefreshing();
        }
        if (doScroll) {
            // A negative scroll reveals the header and a positive one the footer; with
            // headerHeight 60 the header pull scrolls to -60, exactly undoing the -60 top padding.
            smoothScrollTo(currentMode == 2 ? headerHeight : -headerHeight);
        }
    }

    public final void onRefreshComplete() {
        // Does nothing when no pull or refresh is under way, so repeated calls are harmless.
        if (state != STATE_PULL_TO_REFRESH) {
            state = STATE_PULL_TO_REFRESH;
            isBeingDragged = false;
            resetPullLayouts();
            smoothScrollTo(0);
        }
    }

    /**
     * Puts each existing pull layout back to visible, zero progress and the pull label.
     */
    public final void resetPullLayouts() {
        for (LoadingLayout layout : new LoadingLayout[]{headerLayout, footerLayout}) {
            if (layout != null) {
                layout.setVisibility(VISIBLE);
                layout.setPullProgress(0);
                layout.showPullLabel();
            }
        }
    }

    public final void setHeaderScroll(int y) {
        scrollTo(0, y);
    }

    public final void smoothScrollTo(int y) {
        // Cancelling first stops two animators from fighting over the scroll position.
        if (scrollAnimator != null) {
            scrollAnimator.cancel();
        }
        if (getScrollY() == y) {
            return;
        }
        // Animates from the present scroll to the target in 190ms, scrolling on each frame.
        scrollAnimator = ValueAnimator.ofInt(getScrollY(), y).setDuration(190);
        scrollAnimator.addUpdateListener(animation -> setHeaderScroll((int) animation.getAnimatedValue()));
        scrollAnimator.start();
    }

    /**
     * True when an enabled side has its edge ready.
     */
    public final boolean isReadyForPull() {
        return ((mode == 1 || mode == 3) && isReadyForPullDown())
                || ((mode == 2 || mode == 3) && isReadyForPullUp());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // While refreshing, every event is taken here so the wrapped view cannot scroll.
        if (state == STATE_REFRESHING && disableScrollingWhileRefreshing) {
            return true;
        }
        int action = event.getActionMasked();
        // The gesture is over, so any drag ends and the event is not taken.
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            isBeingDragged = false;
            return false;
        }
        if (action == MotionEvent.ACTION_DOWN) {
            // The start point is only recorded when a pull could begin; otherwise the earlier
            // values stay.
            if (isReadyForPull()) {
                initialY = lastY = event.getY();
                isBeingDragged = false;
            }
        } else if (action == MotionEvent.ACTION_MOVE && !isBeingDragged && isReadyForPull()) {
            float y = event.getY();
            float dy = y - lastY;
            // A drag starts only when the move since the down passes the slop; with a slop of 16,
            // a 20px move downward at a ready top edge starts a top pull.
            if (Math.abs(dy) > touchSlop) {
                if ((mode == 1 || mode == 3) && dy >= 1f && isReadyForPullDown()) {
                    lastY = y;
                    isBeingDragged = true;
                    currentMode = 1;
                } else if ((mode == 2 || mode == 3) && dy <= -1f && isReadyForPullUp()) {
                    lastY = y;
                    isBeingDragged = true;
                    currentMode = 2;
                }
            }
        }
        // Once this returns true, the rest of the gesture goes to onTouchEvent.
        return isBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (state == STATE_REFRESHING && disableScrollingWhileRefreshing) {
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (isReadyForPull()) {
                    initialY = lastY = event.getY();
                    // Claiming the down only at a ready edge lets this layout receive the moves
                    // that follow.
                    return true;
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                // Moves only count once the intercept check has flagged a drag.
                if (isBeingDragged) {
                    lastY = event.getY();
                    pullEvent();
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isBeingDragged) {
                    isBeingDragged = false;
                    // A release past the threshold refreshes only when a listener is set; without
                    // one the layout scrolls back as for a short pull.
                    if (state == STATE_RELEASE_TO_REFRESH && onRefreshListener != null) {
                        setRefreshingInternal(true);
                        onRefreshListener.onRefresh();
                    } else {
                        state = STATE_PULL_TO_REFRESH;
                        resetPullLayouts();
                        smoothScrollTo(0);
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * Follows the finger at half speed and switches the label between pull and release as the
     * pulled distance crosses the pull layout's height.
     */
    public final void pullEvent() {
        // A top pull uses only the finger moving down: initialY 100 and lastY 250 give -150 / 2 =
        // -75. A bottom pull uses only the finger moving up: initialY 300 and lastY 180 give 120 /
        // 2 = 60. Moves the other way clamp to 0.
        int scroll = currentMode == 2
                ? Math.round(Math.max(initialY - lastY, 0) / FRICTION)
                : Math.round(Math.min(initialY - lastY, 0) / FRICTION);
        setHeaderScroll(scroll);
        LoadingLayout layout = currentMode == 2 ? footerLayout : headerLayout;
        // Returns before the division when nothing is pulled or the height is 0, leaving the state
        // and label as they are.
        if (scroll == 0 || layout == null || headerHeight == 0) {
            return;
        }
        int pulled = Math.abs(scroll);
        // The progress can pass 1; pulling 75px against a height of 60 gives 1.25.
        layout.setPullProgress(pulled / (float) headerHeight);
        // The label changes only when the distance crosses the height, in either direction; 75 >
        // 60 switches to release, and dropping back to 60 switches to pull again.
        if (state == STATE_PULL_TO_REFRESH && pulled > headerHeight) {
            state = STATE_RELEASE_TO_REFRESH;
            layout.showReleaseLabel();
        } else if (state == STATE_RELEASE_TO_REFRESH && pulled <= headerHeight) {
            state = STATE_PULL_TO_REFRESH;
            layout.showPullLabel();
        }
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}
