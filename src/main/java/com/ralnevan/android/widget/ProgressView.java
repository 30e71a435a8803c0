/*
 * A flat bar that fills from the left in proportion to a percentage. setProgress stores the capped
 * value and asks for a redraw. onDraw paints the background colour over the whole view, then the
 * progress colour over the filled width. Both colours start fully transparent, so nothing shows
 * until setColor is called.
 */
package com.ralnevan.android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * 简单用于显示进度的View
 */
public class ProgressView extends View {

	public Paint paint;
	public int progressColor;
	public int backgroundColor;
	public int progress;
	public Rect progressRect;
	public boolean autoInvisibleOnFinish = true;

	public ProgressView(Context context)
	{
		this(context, null);
	}

	public ProgressView(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	public ProgressView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		progressRect = new Rect();
		initPaint();
	}

	public final void initPaint()
	{
		backgroundColor = 0X00000000;
		progressColor = 0X00000000;
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);
	}

	public void setAutoInvisibleOnFinish(boolean autoInvisibleOnFinish) {
		this.autoInvisibleOnFinish = autoInvisibleOnFinish;
	}

	public void setColor(int background, int progress)
	{
		this.backgroundColor = background;
		this.progressColor = progress;
	}

	public void setProgress(int progress)
	{
        // Values above 100 become 100. A value of 100 hides the bar when autoInvisibleOnFinish is
        // set, and any other value makes it visible again.
        progress = Math.min(progress, 100);
		if(progress == 100 && autoInvisibleOnFinish)
			setVisibility(INVISIBLE);
		else
			setVisibility(VISIBLE);
		this.progress = progress;
		// postInvalidate lets this be called from a thread other than the UI thread.
		postInvalidate();
	}

	@Override
	public void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		canvas.drawColor(backgroundColor);
		// The fill width is width × progress / 100. With a width of 300 and progress 40 the rect
		// spans 0..120 across the full height.
		progressRect.set(0, 0, (int) (getWidth() * (progress / 100F)), getHeight());
		paint.setColor(progressColor);
		canvas.drawRect(progressRect, paint);
	}

}
