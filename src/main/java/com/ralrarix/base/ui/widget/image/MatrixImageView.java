/*
 * Shows an image whose drawing matrix is controlled by a MatrixImageAttacher built for this view
 * at the end of construction. The base view always stays on the MATRIX scale type. Any other
 * requested type goes to the attacher, and each image or frame change asks it to refresh. A type
 * requested before the attacher exists is held and applied once it does.
 */
package com.ralrarix.base.ui.widget.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import app.image.zoom.ImageClickListener;
import app.image.zoom.MatrixImageAttacher;
import app.image.zoom.ScaleOverride;

//继承了AppCompatImageView，一个具有扩展和缩放功能的ImageView
public class MatrixImageView extends AppCompatImageView {
    /**
     * Null until initDelegate runs, because the superclass constructor can call the overridden
     * setters first, which is why they check it.
     */
    public MatrixImageAttacher delegate = null;
    // 不设初始值：父类构造中调用setScaleType写入的值不会被字段初始化覆盖
    public ScaleType pendingScaleType;

    public MatrixImageView(final Context context) {
        this(context, null);
    }

    public MatrixImageView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MatrixImageView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        initDelegate();
    }

    /**
     * The attacher must be assigned before the held type is replayed, or setScaleType would just
     * store it again. MATRIX goes through super because the override drops it.
     */
    public final void initDelegate() {
        delegate = getDelegate();
        super.setScaleType(ImageView.ScaleType.MATRIX);
        if (pendingScaleType != null) {
            setScaleType(pendingScaleType);
        }
    }

    /**
     * Called from the constructor, so an override runs before subclass field initializers.
     */
    public MatrixImageAttacher getDelegate() {
        return new MatrixImageAttacher(MatrixImageView.this);
    }

    public void setActionListener(final ImageClickListener tapListener) {
        delegate.setClickListener(tapListener);
    }

    /**
     * Refreshes only when the bounds really changed, so relayout at the same size keeps the
     * current matrix.
     */
    @Override
    public boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        if (changed) {
            delegate.refresh();
        }
        return changed;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (delegate != null) {
            delegate.refresh();
        }
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        if (delegate != null) {
            delegate.refresh();
        }
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        if (delegate != null) {
            delegate.refresh();
        }
    }

    public void setMatrixInterceptor(ScaleOverride matrixInterceptor) {
        delegate.setScaleHook(matrixInterceptor);
    }

    //只能设置为非MATRIX的ScaleType
    @Override
    public void setScaleType(ScaleType scaleType) {
        // For example, FIT_CENTER from XML during the super constructor is held here, then passed
        // on by initDelegate.
        if (scaleType == ScaleType.MATRIX) return;
        if (delegate == null) {
            //delegate为null时，先设置暂存在pendingScaleType中，等delegate不为null时再使用设置的缩放模式。
            pendingScaleType = scaleType;
        } else {
            delegate.setScaleType(scaleType);
        }
    }
}
