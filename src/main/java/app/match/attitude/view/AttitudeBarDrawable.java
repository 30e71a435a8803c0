/*
 * Draws a horizontal percentage bar: a grey track of fixed length with a colored segment over it
 * that grows from the left (direction 100) or from the right (direction 200). Sizes come from dp
 * values converted with the app context, not from the drawable's bounds. Unless roundCapsOnly is
 * set, the end the segment grows from is squared off by a short extra line with a square cap,
 * while the free end stays round.
 */
package app.match.attitude.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnevan.android.App;

import app.util.DeviceUtils;

public class AttitudeBarDrawable extends Drawable {
    public final Paint progressPaint;
    public final Paint trackPaint;
    /**
     * Read on a 0 to 100 scale; 40 fills 40% of the track length.
     */
    public float percent;
    public int direction;

    public boolean roundCapsOnly = false;

    /**
     * Stroke width of both paints, set once when the drawable is constructed.
     */
    public int strokeWidth = DeviceUtils.dp2px(App.getInstance(), 5);


    public AttitudeBarDrawable(float percent, int color, int direction) {
        this.percent = percent;
        this.direction = direction;
        trackPaint = new Paint();
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setAntiAlias(true);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setColor(Color.parseColor("#ECECF2"));
        progressPaint = new Paint();
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(color);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        int startX = 0;
        int startY = 0;
        int stopX = 0;
        int stopY = 0;

        int margin = DeviceUtils.dp2px((Context) App.getInstance(), 5);
        int distance = DeviceUtils.dp2px((Context) App.getInstance(), 90);
        int stroke = DeviceUtils.dp2px(App.getInstance(), 5);
        // Example with 90dp as 270px and 5dp as 15px, percent 40: direction 100 draws from x 15 to
        // 123; direction 200 draws from x 177 to 285. The line sits at y stroke/2, so the whole
        // stroke starts at the top edge.
        if (direction == 100) {
            // grows from the left edge
            startX = margin;
            stopX = startX + (int) (percent / 100.0f * distance);
            startY = stopY = stroke / 2;
        } else if (direction == 200) {
            // grows from the right edge
            stopX = margin + distance;
            startX = (int) ((1.0f - percent / 100.0f) * distance) + margin;
            startY = stopY = stroke / 2;
        }

        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        canvas.drawLine(margin, startY, margin + distance, stopY, trackPaint);
        if (!roundCapsOnly) {
            // A square cap on a 1px line at the anchored end covers the round cap there, giving
            // that end a flat edge.
            trackPaint.setStrokeCap(Paint.Cap.SQUARE);
            if (direction == 100)
                canvas.drawLine(margin - 1, startY, margin, stopY, trackPaint);
            else if (direction == 200)
                canvas.drawLine(margin + distance, startY, margin + distance + 1, stopY, trackPaint);
        }

        // At 0 percent only the track is drawn, so no dot of progress color appears.
        if (percent != 0) {
            progressPaint.setStrokeCap(Paint.Cap.ROUND);
            canvas.drawLine(startX, startY, stopX, stopY, progressPaint);
            if (!roundCapsOnly) {
                //自定义绘制线头
                progressPaint.setStrokeCap(Paint.Cap.SQUARE);
                if (direction == 100)
                    canvas.drawLine(startX - 1, startY, startX, stopY, progressPaint);
                else if (direction == 200)
                    canvas.drawLine(stopX, startY, stopX + 1, stopY, progressPaint);
            }
        }
    }

    /**
     * Alpha and color filter apply only to the progress paint; the track keeps its own color and
     * opacity.
     */
    @Override
    public void setAlpha(int alpha) {
        progressPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        progressPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

}
