/*
 * Turns raw touch events into drag, pinch-scale and fling callbacks on a GestureListener.
 * processTouchEvent records the down point. On each move it treats one pointer as a drag once it
 * passes the touch slop, and two pointers as a pinch. A velocity tracker collects drag movement so
 * that lifting the finger can report a fling. The mode field carries gesture state between events:
 * 0 before a gesture starts, 1 while dragging, 2 once a pinch has run.
 */
package app.image.zoom;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

public class TouchTracker {
    public GestureListener listener;
    /**
     * Distance in pixels from downPoint that a one-pointer move must reach before it counts as a
     * drag.
     */
    public int touchSlop = 0;
    public int mode = 0;
    public VelocityTracker velocityTracker;
    public float minFlingVelocity;
    /**
     * Pointer spacing at the previous pinch step; each step divides by it, so scale factors are
     * relative to the last event, not the gesture start.
     */
    public float pinchDistance = 0.0f;
    /**
     * Position at the previous drag step, used for incremental deltas.
     */
    public PointF lastPoint = new PointF();
    public PointF downPoint = new PointF();
    public PointF touchPoint = new PointF();

    /**
     * Reads pointer indexes 0 and 1, so the event needs two pointers; callers use it only when a
     * second pointer is down.
     */
    public final float getPointerDistance(MotionEvent event) {
        float dx = event.getX(1) - event.getX(0);
        float dy = event.getY(1) - event.getY(0);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    public boolean isScaling() {
        return this.mode == 2;
    }

    public final void handleDrag(MotionEvent event) {
        float dx = event.getX() - downPoint.x;
        float dy = event.getY() - downPoint.y;
        double dragDistance = Math.sqrt(dx * dx + dy * dy);
        // Example: with a slop of 8, a finger 5 px from the down point is ignored and one at 10 px
        // starts the drag. Once mode is 1, later moves pass at any distance.
        if (this.mode != 1 && dragDistance < ((double) touchSlop)) {
            return;
        }
        this.mode = 1;
        // Deltas are taken from the previous step, and lastPoint is not moved while under the
        // slop, so the first delta includes the whole slop distance.
        dx = event.getX() - lastPoint.x;
        dy = event.getY() - lastPoint.y;
        lastPoint.set(event.getX(), event.getY());
        if (this.velocityTracker != null) {
            this.velocityTracker.addMovement(event);
        }
        listener.onDrag(dx, dy);
    }

    public final void handlePinch(MotionEvent event) {
        this.mode = 2;
        // Example: pointers 160 px apart that are now at (100, 200) and (300, 200), 200 px apart,
        // give a scale of 1.25 around the midpoint (200, 200).
        float scale = getPointerDistance(event) / this.pinchDistance;
        this.pinchDistance = getPointerDistance(event);
        float cx = Math.min(event.getX(0), event.getX(1)) + (Math.abs(event.getX(0) - event.getX(1)) / 2.0f);
        float cy = Math.min(event.getY(0), event.getY(1)) + (Math.abs(event.getY(0) - event.getY(1)) / 2.0f);
        listener.onScale(scale, cx, cy);
    }

    public final boolean processTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.mode = 0;
                int pointerIndex = event.getActionIndex();
                int pointerId = event.getPointerId(pointerIndex);
                downPoint.set(event.getX(), event.getY());
                lastPoint.set(downPoint);
                // A fresh tracker per gesture; up or cancel recycles it.
                this.velocityTracker = VelocityTracker.obtain();
                if (this.velocityTracker != null) {
                    this.velocityTracker.addMovement(event);
                    break;
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Seeds the spacing so the first pinch move is measured against where the second
                // finger landed.
                this.pinchDistance = getPointerDistance(event);
                break;
            case MotionEvent.ACTION_MOVE:
                int n = event.getPointerCount();
                // With three or more pointers, moves are ignored.
                if (n == 1) {
                    handleDrag(event);
                }
                if (n == 2) {
                    handlePinch(event);
                    break;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Re-anchors the drag on a pointer that stays down, so the next one-finger move
                // does not jump. When several remain, the last index other than the lifted one
                // wins.
                int i = 0;
                int count = event.getPointerCount();
                int upId = event.getActionIndex();
                while (i < count) {
                    if (i != upId) {
                        downPoint.set(event.getX(i), event.getY(i));
                        lastPoint.set(downPoint);
                    }
                    i++;
                }
                break;
            case MotionEvent.ACTION_UP:
                this.touchPoint.set(event.getX(), event.getY());
                // Only a gesture that ended as a drag can fling; a tap or pinch never does.
                if (this.mode == 1 && this.velocityTracker != null) {
                    this.velocityTracker.addMovement(event);
                    // Velocity is in pixels per second. The fling fires when either axis reaches
                    // the system minimum, and the velocities are passed with their signs flipped.
                    this.velocityTracker.computeCurrentVelocity(1000);
                    float vx = this.velocityTracker.getXVelocity();
                    float vy = this.velocityTracker.getYVelocity();
                    if (Math.max(Math.abs(vx), Math.abs(vy)) >= minFlingVelocity) {
                        listener.onFling(this.touchPoint.x, this.touchPoint.y, -vx, -vy);
                    }
                }
                if (this.velocityTracker != null) {
                    this.velocityTracker.recycle();
                    this.velocityTracker = null;
                    break;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                this.touchPoint.set(event.getX(), event.getY());
                if (this.velocityTracker != null) {
                    this.velocityTracker.recycle();
                    this.velocityTracker = null;
                    break;
                }
                break;
        }
        return true;
    }

    /**
     * Catches IllegalArgumentException thrown during processing and still reports the event as
     * consumed, as every path does.
     */
    public boolean safeOnTouchEvent(MotionEvent event) {
        try {
            return this.processTouchEvent(event);
        } catch (IllegalArgumentException exception) {
            return true;
        }
    }

    public TouchTracker(Context context, GestureListener listener) {
        this.listener = listener;
        ViewConfiguration viewConfig = ViewConfiguration.get(context);
        // Both values are scaled for the display density.
        touchSlop = viewConfig.getScaledTouchSlop();
        minFlingVelocity = viewConfig.getScaledMinimumFlingVelocity();
    }

    public static interface GestureListener {
        void onDrag(float dx, float dy);

        void onFling(float x, float y, float vx, float vy);

        void onScale(float s, float x, float y);
    }
}
