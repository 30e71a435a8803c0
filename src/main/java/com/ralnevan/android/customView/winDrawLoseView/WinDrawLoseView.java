/*
 * Draws a horizontal row of badges, one for each token of a comma-separated code string. Each
 * badge is a filled circle and a rounded square with the same bounds, plus a centred label.
 * parseData turns the string into WinDrawLoseViewBean entries, onMeasure gives each shown entry
 * its centre and sizes the view, and onDraw paints from those centres, so both setters request a
 * layout before redrawing.
 */
package com.ralnevan.android.customView.winDrawLoseView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.App;

import app.util.HtmlUtils;

import java.util.ArrayList;
import java.util.List;

public class WinDrawLoseView extends View {
    public Paint paint;
    public TextPaint textPaint;
    public float radius;
    public float gap = 0;
    public float margin;
    public int winColor = HtmlUtils.getColor(App.getInstance(), R.color.color_f84948);
    public int textColor = HtmlUtils.getColor(App.getInstance(), R.color.white);
    public ArrayList<WinDrawLoseViewBean> beans = new ArrayList<>();
    public String dataText;
    public float textSize;
    /**
     * This runs after super(), so getResources works here; the two-argument constructor overwrites
     * it from the attributes.
     */
    public float cornerRadius = getResources().getDimension(R.dimen.dp_2);


    /**
     * Leaves radius, margin and textSize at 0 and dataText null, so nothing is shown until data is
     * set.
     */
    public WinDrawLoseView(Context context) {
        super(context);
        initPaints();
    }

    public WinDrawLoseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read by position: 0 radius, 1 data, 2 margin, 3 corner radius, 4 text
        // size.
        TypedArray t = context.obtainStyledAttributes(attrs, com.ddyc.lotterytool.R.styleable.WinDrawLoseView);
        dataText = t.getString(1);
        radius = t.getDimension(0, getResources().getDimension(R.dimen.dp_8));
        textSize = t.getDimension(4, getResources().getDimension(R.dimen.sp_11));
        margin = t.getDimension(2, getResources().getDimension(R.dimen.dp_2));
        cornerRadius = t.getDimension(3,getResources().getDimension(R.dimen.dp_2));
        t.recycle();
        // Called after textSize is read, because the text paint copies it only once.
        initPaints();
    }

    /**
     * Null or empty text returns before clearing, so the old entries stay. Tokens "0", "1" and "3"
     * each get a label and a color resource id; any other token gives a null label and bgColor 0,
     * so that entry is neither measured nor drawn.
     */
    public final void parseData() {
        if (TextUtils.isEmpty(dataText)) {
            return;
        }
        beans.clear();
        String[] split = dataText.split(",");
        for (String item : split) {
            WinDrawLoseViewBean winDrawLoseViewBean = new WinDrawLoseViewBean();
            switch (item) {
                case "0":
                    winDrawLoseViewBean.setData("\u8d1f");
                    winDrawLoseViewBean.setBgColor(R.color.color_3775ff);
                    break;
                case "1":
                    winDrawLoseViewBean.setData("\u5e73");
                    winDrawLoseViewBean.setBgColor(R.color.color_06b588);
                    break;
                case "3":
                    winDrawLoseViewBean.setData("\u80dc");
                    winDrawLoseViewBean.setBgColor(R.color.color_F84948);
                    break;
            }
            beans.add(winDrawLoseViewBean);
        }
    }

    public final void initPaints() {
        paint = new Paint();
        paint.setColor(winColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        textPaint = new TextPaint();
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setAntiAlias(true);
        parseData();
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<WinDrawLoseViewBean> getmData() {
        return beans;
    }


    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < beans.size(); i++) {
            // bgColor is a color resource id, and 0 means no badge.
            if (beans.get(i).getBgColor() != 0) {
                if (TextUtils.isEmpty(beans.get(i).getData())) {
                    paint.setColor(HtmlUtils.getColor(App.getInstance(), R.color.transparent));
                } else {
                    paint.setColor(HtmlUtils.getColor(App.getInstance(), beans.get(i).getBgColor()));
                }

                //圆形
                canvas.drawCircle(beans.get(i).getCx(), beans.get(i).getCy(), radius, paint);
                //圆角矩形
                RectF rectF = new RectF(beans.get(i).getCx() - radius, beans.get(i).getCy() - radius, beans.get(i).getCx() + radius, beans.get(i).getCy() + radius);
                canvas.drawRoundRect(rectF,cornerRadius,cornerRadius, paint);
            }

            if (beans.get(i).getData() != null) {
                textPaint.setColor(HtmlUtils.getColor(App.getInstance(), R.color.white));
                Paint.FontMetrics fm = textPaint.getFontMetrics();
                float top = fm.top;
                float bottom = fm.bottom;
                // Centres the text vertically: with top -30 and bottom 8, baseY = cy + 15 - 4 = cy
                // + 11.
                int baseY = (int) (beans.get(i).getCy() - top / 2 - bottom / 2);
                String data = beans.get(i).getData();
                canvas.drawText(data, beans.get(i).getCx(), baseY, textPaint);
            }

        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size set by this call is replaced below, whatever the measure specs ask.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int maxHeight = 0;
        int maxWidth = 0;
        // Shadows the field: it is 0 for the first badge, so there is no leading margin, and the
        // field's value after that.
        float margin = 0;
        WinDrawLoseViewBean previous = null;
        for (int i = 0; i < beans.size(); i++) {
            if (beans.get(i).getBgColor() == 0) {
                continue;
            }

            WinDrawLoseViewBean viewBean = beans.get(i);
            float cX;
            float cY;
            if (previous == null) {
                cX = radius + gap + (margin);
                cY = radius + gap;
            } else {
                // Each centre steps by radius + half the previous width + 2*gap + margin; with
                // radius 8, gap 0 and margin 2, cX is 8 then 26, and two badges give width 36.
                cX = previous.getCx() + radius + gap * 2 + (previous.getWidth()) / 2 + this.margin;
                cY = radius + gap;
            }
            maxHeight = (int) Math.max((radius + gap) * 2, maxHeight);
            margin = this.margin;
            viewBean.setWidth((radius + gap) * 2);
            viewBean.setHeigth((radius + gap) * 2);
            viewBean.setCx(cX);
            viewBean.setCy(cY);
            maxWidth = (int) (cX + radius + margin);
            previous = viewBean;

        }
        // With no shown entries this gives width 0 and height 2.
        setMeasuredDimension(maxWidth, maxHeight + 2);
    }

    /**
     * Relayout is needed because the badge count, and so the width and centres, may change.
     */
    public void setData(String data) {
        this.dataText = data;
        parseData();
        requestLayout();
        invalidate();
    }

    /**
     * Copies the entries into the view's own list; onMeasure then sets their centres.
     */
    public void setmData(List<WinDrawLoseViewBean> beans) {
        this.beans.clear();
        this.beans.addAll(beans);
        requestLayout();
        invalidate();
    }
}
