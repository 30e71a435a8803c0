/*
 * Fits an image view's drawable into the view's padded content area by computing an image matrix.
 * It redoes the fit whenever the view's bounds change. The constructor registers a layout listener
 * and a click listener, and refresh can also be called directly. The matrix sent to the view is
 * the base fit in drawMatrix followed by the extra transform in suppMatrix. A ScaleOverride, when
 * set, may replace the built-in fit for any scale type.
 */
package app.image.zoom;

import android.graphics.Matrix;
import android.graphics.Matrix.ScaleToFit;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View.OnLayoutChangeListener;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

import com.ralrarix.base.ui.widget.image.MatrixImageView;

public class MatrixImageAttacher {
    public MatrixImageView imageView;
    public ScaleType scaleType = ScaleType.FIT_CENTER;
    /**
     * Base transform that fits the drawable to the view; every refit rebuilds it.
     */
    public Matrix drawMatrix = new Matrix();
    /**
     * Scratch matrix returned by getDisplayMatrix and overwritten on each call, so a caller that
     * holds it sees later changes.
     */
    public Matrix displayMatrix = new Matrix();
    /**
     * Extra transform applied after drawMatrix; updateMatrix resets it to identity.
     */
    public Matrix suppMatrix = new Matrix();
    public ScaleOverride scaleHook;
    public ImageClickListener clickListener;

    /**
     * Width left for the drawable after left and right padding; it is zero or negative before
     * layout when padding is set.
     */
    public final int getViewWidth(ImageView view) {
        return view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
    }

    public final int getViewHeight(ImageView view) {
        return view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();
    }

    public final Matrix getDisplayMatrix() {
        displayMatrix.set(drawMatrix);
        // postConcat applies suppMatrix after drawMatrix, so its pan and zoom act in view
        // coordinates on top of the fitted image.
        displayMatrix.postConcat(suppMatrix);
        return displayMatrix;
    }

    public final void applyMatrix(Matrix matrix) {
        imageView.setImageMatrix(matrix);
    }

    public final void fitDrawableToView(Drawable drawable) {
        if (drawable == null) {
            return;
        }
        float viewW = (float) getViewWidth(imageView);
        float viewH = (float) getViewHeight(imageView);
        int dw = drawable.getIntrinsicWidth();
        int dh = drawable.getIntrinsicHeight();

        // Worked example for the branches below: a content area of 1000x500 and a drawable of
        // 400x100 give scaleW 2.5 and scaleH 5.
        float scaleW = viewW / dw;
        float scaleH = viewH / dh;
        boolean done = false;
        drawMatrix.reset();
        // The hook gets the reset drawMatrix and returns true once it has filled it in. On false,
        // the matrix is reset again, so any partial change by the hook is discarded.
        if (scaleHook != null) {
            done = scaleHook.applyCustomScale(drawable, viewW, viewH, dw, dh, drawMatrix);
        }
        if (!done) {
            drawMatrix.reset();
            if (scaleType == ScaleType.CENTER) {
                // CENTER only centres the image without scaling; with the example sizes it shifts
                // by (300, 200).
                drawMatrix.postTranslate((viewW - dw) / 2F, (viewH - dh) / 2F);
            } else if (scaleType == ScaleType.CENTER_CROP) {
                // CENTER_CROP takes the larger ratio so the image covers the view. Scale 5 draws
                // it at 2000x500, shifted by (-500, 0) so the overflow is split evenly.
                float scale = Math.max(scaleW, scaleH);
                drawMatrix.postScale(scale, scale);
                drawMatrix.postTranslate((viewW - (dw * scale)) / 2F, (viewH - (dh * scale)) / 2F);
            } else if (scaleType == ScaleType.CENTER_INSIDE) {
                // CENTER_INSIDE takes the smaller ratio but never enlarges: min(1, 2.5) keeps
                // scale 1 and shifts by (300, 200).
                float scale = Math.min(1.0f, Math.min(scaleW, scaleH));
                drawMatrix.postScale(scale, scale);
                drawMatrix.postTranslate((viewW - (dw * scale)) / 2F, (viewH - (dh * scale)) / 2F);
            } else if (scaleType != ScaleType.MATRIX) {
                RectF dst = new RectF(0, 0, dw, dh);
                RectF src = new RectF(0, 0, viewW, viewH);
                switch (scaleType) {
                    case FIT_CENTER:
                        // With the example sizes, FIT_CENTER scales by 2.5 to 1000x250 and places
                        // it at y = 125.
                        drawMatrix.setRectToRect(dst, src, ScaleToFit.CENTER);
                        break;
                    case FIT_START:
                        drawMatrix.setRectToRect(dst, src, ScaleToFit.START);
                        break;
                    case FIT_END:
                        drawMatrix.setRectToRect(dst, src, ScaleToFit.END);
                        break;
                    case FIT_XY:
                        // FILL scales each axis separately, so the aspect ratio is not kept.
                        drawMatrix.setRectToRect(dst, src, ScaleToFit.FILL);
                        break;
                }
            }
        }
        updateMatrix();
    }

    /**
     * Drops the extra transform and pushes drawMatrix alone to the view. Because each refit ends
     * here, any pan or zoom is lost on refit.
     */
    public final void updateMatrix() {
        suppMatrix.reset();
        applyMatrix(getDisplayMatrix());
    }

    public final void setupListeners() {
        this.imageView.addOnLayoutChangeListener(layoutListener);
        // Forwards the attached view rather than the View argument; with no listener set, the tap
        // is ignored.
        this.imageView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onClick(imageView);
            }
        });
    }

    public void refresh() {
        fitDrawableToView(imageView.getDrawable());
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public void setClickListener(ImageClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setScaleHook(ScaleOverride scaleHook) {
        this.scaleHook = scaleHook;
    }

    public MatrixImageAttacher(MatrixImageView imageView) {
        this.imageView = imageView;
        // Field initialisers run before this body, so layoutListener is already set when
        // setupListeners registers it.
        setupListeners();
    }

    public OnLayoutChangeListener layoutListener = (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
        // Refits only when the bounds change, so a relayout with the same bounds keeps the current
        // matrix.
        if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
            refresh();
        }
    };
}
