/*
 * Wraps a ZoomController around this image view so that zoom and pan are drawn through the view's
 * matrix. Construction creates the controller, forces the base view to MATRIX, and replays any
 * scale type that arrived while the controller was still null. After that, non-MATRIX scale types
 * are forwarded to the controller, and each new drawable, resource, URI or frame size triggers
 * refreshImage.
 */
package com.ralrarix.base.ui.widget.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import app.image.zoom.ImageClickListener;
import app.image.zoom.ScaleOverride;
import app.image.zoom.ZoomController;

//封装的带有缩放功能的ImageView
public class ZoomImageView extends AppCompatImageView {
    /**
     * The superclass constructor may set an image or scale type before this is assigned, so those
     * overrides guard against null.
     */
    public ZoomController delegate = null;
    // 不设初始值：父类构造中调用setScaleType写入的值不会被字段初始化覆盖
    public ScaleType pendingScaleType;

    public ZoomImageView(final Context context) {
        this(context, null);
    }

    public ZoomImageView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomImageView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        initDelegate();
    }

    /**
     * Uses super.setScaleType because the override below ignores MATRIX. The pending replay must
     * come after the controller is assigned, otherwise it would be re-queued rather than applied.
     */
    public final void initDelegate() {
        delegate = getDelegate();
        super.setScaleType(ImageView.ScaleType.MATRIX);
        if (pendingScaleType != null) {
            setScaleType(pendingScaleType);
        }
    }

    /**
     * Runs during construction, so an override cannot rely on its own subclass fields yet.
     */
    public ZoomController getDelegate() {
        return new ZoomController(ZoomImageView.this);
    }

    public void setActionListener(final ImageClickListener tapListener) {
        delegate.setTapListener(tapListener);
    }

    @Override
    public boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        // Skipped when the frame is unchanged, so the controller recomputes only on a real size
        // change.
        if (changed) {
            delegate.refreshImage();
        }
        return changed;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (delegate != null) {
            delegate.refreshImage();
        }
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        if (delegate != null) {
            delegate.refreshImage();
        }
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        if (delegate != null) {
            delegate.refreshImage();
        }
    }

    public void setMatrixInterceptor(ScaleOverride matrixInterceptor) {
        delegate.setScaleHandler(matrixInterceptor);
    }

    //只能设置为非MATRIX的ScaleType
    @Override
    public void setScaleType(ScaleType scaleType) {
        // The view itself must keep MATRIX. Other types, such as CENTER_CROP, reach the controller
        // directly or wait in pendingScaleType.
        if (scaleType == ScaleType.MATRIX) return;
        if(delegate == null) {
            //delegate为null时，先设置暂存在pendingScaleType中，等delegate不为null时再使用设置的缩放模式。
            pendingScaleType = scaleType;
        }else {
            delegate.setScaleType(scaleType);
        }
    }
}
