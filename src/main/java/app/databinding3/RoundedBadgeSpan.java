/*
 * Draws a run of text as a badge in place of its normal glyphs: a rounded outer background, an
 * inner background inset by strokeWidth, and the text on top. getSize reports the width the text
 * layout reserves, and draw paints into that space using the same padding and margins. Settings
 * are public fields or chained setters, and both methods borrow the caller's Paint, restoring the
 * text size (and in draw also colour and fake-bold) before returning.
 */
package app.databinding3;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;
import android.view.Gravity;

public class RoundedBadgeSpan extends ReplacementSpan {
    /**
     * Only Gravity.CENTER_VERTICAL or Gravity.CENTER changes drawing; any other value keeps the
     * line's own baseline and full line height.
     */
    public int alignment = 0;
    public int offsetX;
    public int textSize;
    public int leftMargin;
    public int rightMargin;
    public int paddingLeft;
    public int paddingRight;
    /**
     * Extra offset of the background bottom, used when the text is vertically centered
     */
    public int offsetY;

    /**
     * color of the inner background, inset by strokeWidth
     */
    public int strokeColor = 0xff888888;
    /**
     * text color
     */
    public int textColor = 0xff000000;
    /**
     * color of the outer background
     */
    public int fillColor;
    /**
     * background stroke width
     */
    public int strokeWidth = 0;
    public boolean bold = false;
    /**
     * background corner radius; negative uses the background height
     */
    public int cornerRadius = -1;
    /**
     * Badge background area
     */
    public RectF backgroundRect = new RectF();
    public Rect textBounds = new Rect();

    /**
     * Setters return this so calls can be chained.
     */
    public RoundedBadgeSpan setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        return this;
    }


    public RoundedBadgeSpan setBold(boolean bold) {
        this.bold = bold;
        return this;
    }

    public RoundedBadgeSpan setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        return this;
    }


    public RoundedBadgeSpan setAlignment(int alignment) {
        this.alignment = alignment;
        return this;
    }


    public RoundedBadgeSpan setRightMargin(int rightMargin) {
        this.rightMargin = rightMargin;
        return this;
    }


    @Override
    public void draw(Canvas canvas, CharSequence text,
                     int start,
                     int end,
                     float x,
                     int top,
                     int y,
                     int bottom,
                     Paint paint) {
        // Saved so the shared Paint leaves the span with its settings intact for the rest of the
        // text.
        final int originalColor = paint.getColor();
        final float originalSize = paint.getTextSize();
        final boolean originalFakeBold = paint.isFakeBoldText();

        if (this.textSize > 0) {
            paint.setTextSize(textSize);
        }
        float measureTextNum = y;
        // Ink bounds of the glyphs, not their advance; the width and height below come from these.
        paint.getTextBounds(text.toString(), start, end, textBounds);
        int height = bottom - top;
        int width = textBounds.width();
        int textHeight = textBounds.height();

        int topY = top;
        int bottomY = bottom;
        Paint.FontMetrics metrics = paint.getFontMetrics();

        if (alignment == Gravity.CENTER_VERTICAL || alignment == Gravity.CENTER) {
            // Puts the middle of the font's top-to-bottom box at the middle of the line. Example:
            // top 0, bottom 60, metrics.top -40, metrics.bottom 10 gives (60 - 10 + 40) / 2 = 45,
            // so the font box spans 5 to 55.
            measureTextNum = (bottom + top - metrics.bottom - metrics.top) / 2f;

            // Gap between the line and the text ink on each side; with height 60 and text height
            // 30 it is 15.
            int abs = (height - textHeight) / 2;
            // With offsetX positive the top moves down to the ink top, then up by offsetX: abs 15
            // and offsetX 4 give topY = 11. Zero or negative keeps the line top.
            if (offsetX > 0) {
                topY += abs;
                topY = topY - offsetX;
            }
            // Same for the bottom: with abs 15 and offsetY 4 on a 0 to 60 line, bottomY = 49.
            if (offsetY > 0) {
                bottomY -= abs;
                bottomY = bottomY + offsetY;
            }
        }
        //circle area
        paint.setColor(fillColor);

        // Right edge is left plus both paddings plus ink width; rightMargin stays outside the
        // background.
        backgroundRect.set(x + leftMargin, topY, x + leftMargin + paddingLeft + width + paddingRight, bottomY);

        float circleRadius = cornerRadius >= 0 ? cornerRadius : backgroundRect.height();

        canvas.drawRoundRect(backgroundRect, circleRadius, circleRadius, paint);


        paint.setColor(strokeColor);
        // Inset on all four sides; with strokeWidth 0 this rect equals the outer one, so
        // strokeColor covers fillColor completely.
        backgroundRect.set(backgroundRect.left + strokeWidth, backgroundRect.top + strokeWidth, backgroundRect.right - strokeWidth, backgroundRect.bottom - strokeWidth);

        // Recomputed because the inner rect is 2 * strokeWidth shorter when the radius follows the
        // height.
        circleRadius = cornerRadius >= 0 ? cornerRadius : backgroundRect.height();

        canvas.drawRoundRect(backgroundRect, circleRadius, circleRadius, paint);

        paint.setColor(textColor);
        paint.setFakeBoldText(bold);

        // Text starts after the left margin and padding, matching the background's left inset.
        canvas.drawText(text, start, end, x + paddingLeft + leftMargin, measureTextNum, paint);

        paint.setColor(originalColor);
        paint.setTextSize(originalSize);
        paint.setFakeBoldText(originalFakeBold);
    }

    public RoundedBadgeSpan setOffsetY(int offsetY) {
        this.offsetY = offsetY;
        return this;
    }

    public RoundedBadgeSpan setPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
        return this;
    }


    public RoundedBadgeSpan setPaddingRight(int paddingRight) {
        this.paddingRight = paddingRight;
        return this;
    }


    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {

        float originalSize = paint.getTextSize();
        // The size is switched only when a custom one is set and differs from the current one.
        if (this.textSize > 0 && originalSize != this.textSize) {
            paint.setTextSize(this.textSize);
        }
        // The cast truncates: 42.7 px of text with paddings 8 + 8 and margins 4 + 4 gives 42 + 24
        // = 66. fontMetricsInt is left untouched.
        int width = ((int) paint.measureText(text, start, end)) + paddingLeft + paddingRight + leftMargin + rightMargin;
        paint.setTextSize(originalSize);
        return width;
    }


    public RoundedBadgeSpan setOffsetX(int offsetX) {
        this.offsetX = offsetX;
        return this;
    }


    public RoundedBadgeSpan setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }


    public RoundedBadgeSpan setTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }
}
