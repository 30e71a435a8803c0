/*
 * An ImageSpan whose image sits vertically centred in its line. getSize sets the font metrics that
 * decide the line's height, and draw then places the image inside the top-to-bottom range that
 * results.
 */
package app.signature;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan {

    /**
     * 默认构造
     *
     * @param context      上下文
     * @param drawableRes drawable资源
     */
    public CenteredImageSpan(Context context, int drawableRes) {
        super(context, drawableRes);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {
        // image to draw
        Drawable b = getDrawable();

        canvas.save();

        // Centres the image in the line box. For top 0, bottom 60 and a drawable 40 high, transY
        // is (60 - 0 - 40) / 2 + 0 = 10, so the image covers 10 to 50.
        int transY = (bottom - top - b.getBounds().bottom) / 2 + top;
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        Rect rect = d.getBounds();

        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int drHeight = rect.bottom - rect.top;

            int centerY = drHeight / 2;
            // The span's box is exactly the image height, raised by a quarter of the font height.
            // For an image 40 high and a font 20 high, top is -25 and bottom is 15.
            int fontCenterY = fontHeight / 4;

            fm.top = fm.ascent = -(centerY + fontCenterY);
            fm.bottom = fm.descent = centerY - fontCenterY;
        }

        // The width is the right edge of the bounds, which equals the width only when the left
        // edge is 0.
        return rect.right;
    }
}
