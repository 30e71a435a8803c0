/*
 * Hook that may fill the fit matrix itself, returning true when it did.
 */
package app.image.zoom;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

public interface ScaleOverride {

    boolean applyCustomScale(Drawable drawable, float viewW, float viewH, float drawableW, float drawableH, Matrix result);
}
