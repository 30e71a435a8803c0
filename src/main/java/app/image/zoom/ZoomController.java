/*
 * Keeps an image view's drawable fitted, zoomable and pannable by combining two matrices. The base
 * matrix fits the drawable to the view's padded content area, using the scale type or an optional
 * ScaleOverride. The supplementary matrix collects the user's pans, pinches and flings. Touches
 * reach the view's touch listener, which passes them to a TouchTracker for drags, flings and
 * scales and to a GestureDetector for confirmed single taps. The view draws with the base matrix
 * followed by the supplementary one. Flings and the snap-back zoom on release run as runnables
 * that post themselves again each frame, and a change in layout rebuilds the base matrix and drops
 * any zoom.
 */
package app.image.zoom;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.OverScroller;

import com.ralrarix.base.ui.widget.image.ZoomImageView;

public class ZoomController {
    private boolean touchEnabled = true;
    boolean parentInterceptEnabled = true;
    /**
     * On release, a scale below minScale or above maxScale is animated back to that bound. These
     * bounds are applied only then, not while pinching.
     */
    float minScale = 1.0F;
    float maxScale = 3.0F;

    ScaleOverride scaleHandler;

    /**
     * Scratch array shared by every getMatrixValue call, so a value read must be used before the
     * next read.
     */
    private final float[] matrixValues = new float[9];
    /**
     * Reused result of getScrollOverflow. scrollBy reads it after the call, so its contents are
     * only valid until the next scroll.
     */
    private final float[] edgeBuffer = new float[4];

    private TouchTracker touchGestureHandler;
    private Interpolator interpolator;
    private ZoomImageView imageView;
    private GestureDetector gestureDetector;
    private ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
    private Matrix baseMatrix = new Matrix();
    private Matrix drawMatrix = new Matrix();
    private Matrix suppMatrix = new Matrix();
    private final RectF displayRect = new RectF();
    private FlingRunnable flingRunnable = null;
    private ImageClickListener tapListener = null;

    public ZoomController(ZoomImageView imageView) {
        interpolator = new AccelerateDecelerateInterpolator();
        this.imageView = imageView;
        this.initialize();
    }

    public void setScaleType(ImageView.ScaleType type) {
        this.scaleType = type;
    }

    public void setTapListener(ImageClickListener listener) {
        tapListener = listener;
    }

    public void setScaleHandler(ScaleOverride handler) {
        scaleHandler = handler;
    }

    /**
     * The index follows Android's Matrix value order, so index 0 is the x scale and index 3 is the
     * y skew.
     */
    private float getMatrixValue(Matrix matrix, int valueIndex) {
        matrix.getValues(this.matrixValues);
        return this.matrixValues[valueIndex];
    }

    private int getContentHeight(ImageView imageView) {
        return imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
    }

    private int getContentWidth(ImageView imageView) {
        return imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
    }

    /**
     * Maps the drawable's intrinsic bounds through the given matrix to get where it lands on
     * screen. The shared displayRect field is returned, so callers must not hold it across another
     * call. Returns null when there is no drawable.
     */
    private RectF getDisplayRect(Matrix matrix) {
        Drawable drawable = this.imageView.getDrawable();
        if (drawable != null) {
            this.displayRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            matrix.mapRect(this.displayRect);
            return this.displayRect;
        } else {
            return null;
        }
    }

    private void updateImageMatrix() {
        this.setImageMatrix(this.getDrawMatrix());
    }

    private void cancelFling() {
        if (this.flingRunnable != null) {
            this.flingRunnable.cancel();
            this.flingRunnable = null;
        }
    }

    private void startFling(float velocityX, float velocityY) {
        this.flingRunnable = new ZoomController.FlingRunnable(this.imageView.getContext());
        this.flingRunnable.fling(this.getContentWidth(this.imageView), this.getContentHeight(this.imageView), velocityX, velocityY);
        this.imageView.post(this.flingRunnable);
    }

    /**
     * The scale is taken about the focus point and then clamped by centerImage before the new
     * matrix is pushed. The view therefore never draws a frame that is scaled but not yet clamped.
     */
    private void scaleAt(float scaleBy, float x, float y) {
        this.suppMatrix.postScale(scaleBy, scaleBy, x, y);
        this.centerImage();
        this.updateImageMatrix();
    }

    /**
     * Clears only the user's zoom and pan, so the image falls back to the base fit.
     */
    private void resetMatrix() {
        this.suppMatrix.reset();
        this.updateImageMatrix();
    }

    /**
     * With touch enabled the base fit is rebuilt from the current drawable, which also clears the
     * user transform. Otherwise only the user transform is cleared.
     */
    public void refreshImage() {
        if (this.touchEnabled) {
            this.resetBaseMatrix(this.imageView.getDrawable());
        } else {
            this.resetMatrix();
        }

    }

    /**
     * Takes the length of the first column of the supplementary matrix, which gives its scale even
     * if it carries a rotation. For example, a pinch that doubled the image gives sqrt(2^2 + 0^2)
     * = 2. The base fit is not part of this value, so 1 means the fitted size.
     */
    public float getScale() {
        return (float)Math.sqrt((double)((float)Math.pow((double)this.getMatrixValue(this.suppMatrix, 0), 2.0D) + (float)Math.pow((double)this.getMatrixValue(this.suppMatrix, 3), 2.0D)));
    }

    private void resetBaseMatrix(Drawable drawable) {
        if (drawable == null) {
            return;
        }
        float viewWidth = (float)this.getContentWidth(this.imageView);
        float viewHeight = (float)this.getContentHeight(this.imageView);
        int drawableWidth = drawable.getIntrinsicWidth();
        int drawableHeight = drawable.getIntrinsicHeight();
        // The matrix is reset before the override sees it, so the override starts from identity.
        // If the override returns false, the second reset below throws away anything it wrote.
        this.baseMatrix.reset();
        float widthScale = viewWidth / (float)drawableWidth;
        float heightScale = viewHeight / (float)drawableHeight;
        float scale;
        boolean appliedCustomScale = false;
        if (this.scaleHandler != null) {
            appliedCustomScale = this.scaleHandler.applyCustomScale(drawable, viewWidth, viewHeight, (float)drawableWidth, (float)drawableHeight, this.baseMatrix);
        }

        if (appliedCustomScale) {
            this.resetMatrix();
        } else {
            this.baseMatrix.reset();
            if (this.scaleType == ImageView.ScaleType.CENTER) {
                this.baseMatrix.postTranslate((viewWidth - (float)drawableWidth) / 2.0F, (viewHeight - (float)drawableHeight) / 2.0F);
            } else if (this.scaleType == ImageView.ScaleType.CENTER_CROP) {
                // Crop covers the whole view. For a 1000x500 view and a 500x500 drawable, the
                // scales are 2 and 1, so 2 is used. The image becomes 1000x1000 and is shifted by
                // (0, -250) so it stays centered.
                scale = Math.max(widthScale, heightScale);
                this.baseMatrix.postScale(scale, scale);
                this.baseMatrix.postTranslate((viewWidth - (float)drawableWidth * scale) / 2.0F, (viewHeight - (float)drawableHeight * scale) / 2.0F);
            } else if (this.scaleType == ImageView.ScaleType.CENTER_INSIDE) {
                // The outer min with 1 keeps this mode from ever enlarging a small drawable. It
                // can only shrink a large one to fit.
                scale = Math.min(1.0F, Math.min(widthScale, heightScale));
                this.baseMatrix.postScale(scale, scale);
                this.baseMatrix.postTranslate((viewWidth - (float)drawableWidth * scale) / 2.0F, (viewHeight - (float)drawableHeight * scale) / 2.0F);
            } else {
                RectF mTempSrc = new RectF(0.0F, 0.0F, (float)drawableWidth, (float)drawableHeight);
                RectF mTempDst = new RectF(0.0F, 0.0F, viewWidth, viewHeight);
                switch(this.scaleType) {
                    case FIT_CENTER:
                        this.baseMatrix.setRectToRect(mTempSrc, mTempDst, Matrix.ScaleToFit.CENTER);
                        break;
                    case FIT_START:
                        this.baseMatrix.setRectToRect(mTempSrc, mTempDst, Matrix.ScaleToFit.START);
                        break;
                    case FIT_END:
                        this.baseMatrix.setRectToRect(mTempSrc, mTempDst, Matrix.ScaleToFit.END);
                        break;
                    case FIT_XY:
                        this.baseMatrix.setRectToRect(mTempSrc, mTempDst, Matrix.ScaleToFit.FILL);
                }
            }

            // A rebuilt base fit also drops any zoom or pan, so the image returns to its fitted
            // size.
            this.resetMatrix();
        }

    }

    /**
     * Adds to the supplementary matrix the shift that keeps the image in view, without pushing it
     * to the view. An axis where the image is smaller than the view is centered. For example, a
     * 1000-wide view with a 600-wide image at left 50 gets 500 - 300 - 50 = 150, which moves left
     * to 200. An axis where the image is larger is pulled so that no gap shows at its leading or
     * trailing edge.
     */
    private void centerImage() {
        RectF displayRect = this.getDisplayRect(this.getDrawMatrix());
        if (displayRect == null) {
            return;
        }
        float translateX = 0.0F;
        float translateY = 0.0F;
        int viewWidth = this.getContentWidth(this.imageView);
        int viewHeight = this.getContentHeight(this.imageView);
        float rectHeight = displayRect.height();
        float rectWidth = displayRect.width();
        if ((float)viewWidth > rectWidth) {
            translateX = (float)viewWidth / 2.0F - rectWidth / 2.0F - displayRect.left;
        } else if (displayRect.left > 0.0F) {
            translateX = -displayRect.left;
        } else if (displayRect.right < (float)viewWidth) {
            translateX = (float)viewWidth - displayRect.right;
        }

        if ((float)viewHeight > rectHeight) {
            translateY = (float)viewHeight / 2.0F - rectHeight / 2.0F - displayRect.top;
        } else if (displayRect.top > 0.0F) {
            translateY = -displayRect.top;
        } else if (displayRect.bottom < (float)viewHeight) {
            translateY = (float)viewHeight - displayRect.bottom;
        }

        this.suppMatrix.postTranslate(translateX, translateY);
    }

    // Returns {scrollX, scrollY, remainingX, remainingY}: the part of the drag the image can absorb and the leftover.
    private float[] getScrollOverflow(float dx, float dy) {
        this.edgeBuffer[0] = 0.0F;
        this.edgeBuffer[1] = 0.0F;
        this.edgeBuffer[2] = 0.0F;
        this.edgeBuffer[3] = 0.0F;
        RectF displayRect = this.getDisplayRect(this.getDrawMatrix());
        if (displayRect == null) {
            return this.edgeBuffer;
        }
        int viewWidth = this.getContentWidth(this.imageView);
        int viewHeight = this.getContentHeight(this.imageView);
        float scrollX = 0.0F;
        float scrollY = 0.0F;
        float remainingX = 0.0F;
        float remainingY = 0.0F;
        if (dx > 0.0F && displayRect.left < 0.0F) {
            scrollX = Math.min(dx, Math.abs(displayRect.left));
            if (dx > scrollX) {
                remainingX = dx - scrollX;
            }
        } else {
            remainingX = dx;
        }

        // For negative dx the else branch above has already set remainingX to dx. This block
        // overrides that only when the right edge still lies past the view.
        if (dx < 0.0F && displayRect.right > (float)viewWidth) {
            scrollX = Math.max(dx, (float)viewWidth - displayRect.right);
            if (dx < scrollX) {
                remainingX = dx - scrollX;
            } else {
                remainingX = 0.0F;
            }
        }

        if (dy > 0.0F && displayRect.top < 0.0F) {
            scrollY = Math.min(dy, Math.abs(displayRect.top));
            if (dy > scrollY) {
                remainingY = dy - scrollY;
            }
        } else {
            remainingY = dy;
        }

        if (dy < 0.0F && displayRect.bottom > (float)viewHeight) {
            scrollY = Math.max(dy, (float)viewHeight - displayRect.bottom);
            if (dy < scrollY) {
                remainingY = dy - scrollY;
            } else {
                remainingY = 0.0F;
            }
        }

        this.edgeBuffer[0] = scrollX;
        this.edgeBuffer[1] = scrollY;
        this.edgeBuffer[2] = remainingX;
        this.edgeBuffer[3] = remainingY;
        return this.edgeBuffer;
    }

    private void scrollBy(float dx, float dy) {
        float[] flightVector = this.getScrollOverflow(dx, dy);
        if (flightVector[0] != 0.0F || flightVector[1] != 0.0F) {
            this.suppMatrix.postTranslate(flightVector[0], flightVector[1]);
            this.updateImageMatrix();
        }

        // When the image can't absorb the whole horizontal drag and no pinch is in progress, the
        // parent is allowed to intercept again, so an enclosing pager or scroller can take over at
        // the edge. During a pinch, or with parent interception disabled, the parent stays
        // blocked.
        ViewParent parent = this.imageView.getParent();
        if (this.parentInterceptEnabled && !this.touchGestureHandler.isScaling()) {
            if (this.edgeBuffer[2] != 0.0F && parent != null) {
                parent.requestDisallowInterceptTouchEvent(false);
            }
        } else if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }

    }

    /**
     * Combines the base fit first and the user transform after it. The same drawMatrix instance is
     * returned every time and is overwritten on the next call.
     */
    private Matrix getDrawMatrix() {
        this.drawMatrix.set(this.baseMatrix);
        this.drawMatrix.postConcat(this.suppMatrix);
        return this.drawMatrix;
    }

    private void setImageMatrix(Matrix matrix) {
        this.imageView.setImageMatrix(matrix);
    }

    /**
     * Runs from the constructor. The touch and layout listeners are field initializers, and those
     * run before the constructor body, so they are already set when they are attached here.
     */
    private void initialize() {
        this.imageView.setOnTouchListener(this.touchListener);
        this.imageView.addOnLayoutChangeListener(this.layoutChangeListener);
        GestureDetector.SimpleOnGestureListener listener = new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return super.onFling(e1, e2, velocityX, velocityY);
            }
        };
        // Only a confirmed single tap is acted on, so the tap listener does not fire for the first
        // tap of a double tap. Returning false leaves the event unconsumed by this listener.
        GestureDetector.OnDoubleTapListener onDoubleTapListener = new GestureDetector.OnDoubleTapListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (ZoomController.this.tapListener != null) {
                    ZoomController.this.tapListener.onClick(imageView);
                }

                return false;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                return false;
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent e) {
                return false;
            }
        };
        TouchTracker.GestureListener gestureListener = new TouchTracker.GestureListener() {
            @Override
            public void onDrag(float dx, float dy) {
                ZoomController.this.scrollBy(dx, dy);
            }

            @Override
            public void onFling(float startX, float startY, float velocityX, float velocityY) {
                ZoomController.this.startFling(velocityX, velocityY);
            }

            @Override
            public void onScale(float scaleFactor, float focusX, float focusY) {
                ZoomController.this.scaleAt(scaleFactor, focusX, focusY);
            }
        };
        this.touchGestureHandler = new TouchTracker(this.imageView.getContext(), gestureListener);
        this.gestureDetector = new GestureDetector(this.imageView.getContext(), listener);
        this.gestureDetector.setOnDoubleTapListener(onDoubleTapListener);
    }

    private View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // With touch disabled or no drawable, every event is declined so the view and its
            // parents handle it.
            if (ZoomController.this.touchEnabled && ZoomController.this.imageView.getDrawable() != null) {
                boolean handled = false;
                switch(event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ViewParent parent = v.getParent();
                        if (parent != null) {
                            // Blocks the parent from taking the gesture as soon as a touch begins.
                            // scrollBy may give it back once a drag runs past the image edge.
                            parent.requestDisallowInterceptTouchEvent(true);
                        }

                        // Any fling still running stops as the finger goes down, so the new
                        // gesture starts from the image's current position.
                        ZoomController.this.cancelFling();
                        break;
                    // Action codes 1 and 3 are ACTION_UP and ACTION_CANCEL. If the gesture ended
                    // outside the scale bounds, a 500 ms animation around the image's current
                    // center brings it back to the nearest bound.
                    case 1:
                    case 3:
                        ZoomAnimator zoomAnimator;
                        if (ZoomController.this.getScale() < ZoomController.this.minScale) {
                            RectF rect = ZoomController.this.getDisplayRect(ZoomController.this.getDrawMatrix());
                            if (rect != null) {
                                zoomAnimator = ZoomController.this.new ZoomAnimator(ZoomController.this.getScale(), ZoomController.this.minScale, rect.centerX(), rect.centerY(), 500);
                                v.post(zoomAnimator);
                                handled = true;
                            }
                        } else if (ZoomController.this.getScale() > ZoomController.this.maxScale) {
                            RectF rect = ZoomController.this.getDisplayRect(ZoomController.this.getDrawMatrix());
                            if (rect != null) {
                                zoomAnimator = ZoomController.this.new ZoomAnimator(ZoomController.this.getScale(), ZoomController.this.maxScale, rect.centerX(), rect.centerY(), 500);
                                v.post(zoomAnimator);
                                handled = true;
                            }
                        }
                }

                if (ZoomController.this.touchGestureHandler != null) {
                    // The result from the tracker replaces handled, including any value set by the
                    // snap-back branch above.
                    handled = ZoomController.this.touchGestureHandler.safeOnTouchEvent(event);
                }

                if (ZoomController.this.gestureDetector != null && ZoomController.this.gestureDetector.onTouchEvent(event)) {
                    handled = true;
                }

                return handled;
            } else {
                return false;
            }
        }
    };
    private View.OnLayoutChangeListener layoutChangeListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // The base fit is rebuilt only when the view's bounds actually move or resize, because
            // rebuilding also discards the user's zoom and pan.
            if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                ZoomController.this.resetBaseMatrix(ZoomController.this.imageView.getDrawable());
            }

        }
    };

    @TargetApi(16)
    private static void postOnAnimation(View view, Runnable runnable) {
        view.postOnAnimation(runnable);
    }

    /**
     * On API 16 and later the runnable runs on the next display frame. Earlier versions fall back
     * to a fixed 16 ms delay, about one frame at 60 fps.
     */
    private static void postCompat(View view, Runnable runnable) {
        if (Build.VERSION.SDK_INT >= 16) {
            postOnAnimation(view, runnable);
        } else {
            view.postDelayed(runnable, 16L);
        }

    }

    /**
     * Drives the image with an OverScroller. The scroller position is in its own coordinates
     * starting at the computed start, and each frame's change in that position is applied as a
     * translation of the supplementary matrix.
     */
    private class FlingRunnable implements Runnable {
        private int lastX;
        private int lastY;
        private OverScroller scroller;

        FlingRunnable(Context context) {
            this.scroller = new OverScroller(context);
        }

        void cancel() {
            // Forces the scroller to finish, so the next run returns at once and stops reposting.
            this.scroller.forceFinished(true);
        }

        void fling(int viewWidth, int viewHeight, float velocityX, float velocityY) {
            RectF rect = ZoomController.this.getDisplayRect(ZoomController.this.getDrawMatrix());
            if (rect != null) {
                int startX = 0;
                int minX = 0;
                int maxX = 0;
                int startY = 0;
                int minY = 0;
                int maxY = 0;
                // The scroller range covers only how far the image can still travel on each axis
                // in the direction of the velocity. Directions with no room keep min and max at
                // zero.
                if (velocityX > 0.0F && rect.right > (float)viewWidth) {
                    minX = 0;
                    maxX = Math.round(rect.right - (float)viewWidth);
                } else if (velocityX < 0.0F && rect.left < 0.0F) {
                    startX = Math.round(-rect.left);
                    maxX = Math.round(-rect.left);
                }

                if (velocityY > 0.0F && rect.bottom > (float)viewHeight) {
                    minY = 0;
                    maxY = Math.round(rect.bottom - (float)viewHeight);
                } else if (velocityY < 0.0F && rect.top < 0.0F) {
                    startY = Math.round(-rect.top);
                    maxY = Math.round(-rect.top);
                }

                this.lastX = startX;
                this.lastY = startY;
                // If neither axis has any range, no fling is started. The scroller then reports
                // finished, and the first run does nothing.
                if (minX != maxX || minY != maxY) {
                    this.scroller.fling(startX, startY, (int)velocityX, (int)velocityY, minX, maxX, minY, maxY, 0, 0);
                }

            }
        }

        @Override
        public void run() {
            if (this.scroller.isFinished()) {
                return;
            }
            if (this.scroller.computeScrollOffset()) {
                int newX = this.scroller.getCurrX();
                int newY = this.scroller.getCurrY();
                // Subtracts the new position from the last one, so each frame applies only the
                // step since the previous frame. The runnable reposts itself while
                // computeScrollOffset reports motion.
                ZoomController.this.suppMatrix.postTranslate((float)(this.lastX - newX), (float)(this.lastY - newY));
                ZoomController.this.updateImageMatrix();
                this.lastX = newX;
                this.lastY = newY;
                ZoomController.postCompat(ZoomController.this.imageView, this);
            }
        }
    }

    /**
     * Animates the supplementary scale from startScale to targetScale around a fixed focal point,
     * with an accelerate-decelerate curve, one step per frame.
     */
    private class ZoomAnimator implements Runnable {
        private final float focalX;
        private final float focalY;
        private final long startTime;
        private final float startScale;
        private final float targetScale;
        private final int duration;

        ZoomAnimator(float startScale, float targetScale, float focalX, float focalY, int duration) {
            this.focalX = focalX;
            this.focalY = focalY;
            this.startTime = System.currentTimeMillis();
            this.startScale = startScale;
            this.targetScale = targetScale;
            this.duration = duration;
        }

        /**
         * Linear time progress is capped at 1 and then eased. Once the duration has passed the
         * fraction is exactly 1, which ends the animation.
         */
        private float getInterpolatedFraction() {
            float t = Math.min(1.0F, (float)(System.currentTimeMillis() - this.startTime) * 1.0F / (float)this.duration);
            float f = ZoomController.this.interpolator.getInterpolation(t);
            return f;
        }

        @Override
        public void run() {
            float r = this.getInterpolatedFraction();
            // scaleAt multiplies the current matrix, so the wanted absolute scale is divided by
            // the current one. For example, going from 3.5 to 3 at fraction 0.5 wants 3.25. If the
            // current scale is 3.4, the factor is 3.25 / 3.4 ≈ 0.956.
            float scaleFactor = (this.startScale + (this.targetScale - this.startScale) * r) / ZoomController.this.getScale();
            ZoomController.this.scaleAt(scaleFactor, this.focalX, this.focalY);
            if (r < 1.0F) {
                ZoomController.postCompat(ZoomController.this.imageView, this);
            }

        }
    }
}
