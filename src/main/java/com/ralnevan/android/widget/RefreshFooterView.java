/*
 * Footer for a pull-up-to-load layout, implementing the library's IBottomView callbacks. While the
 * user drags, onPullingUp switches the label between the pull and release text and shows a static
 * coin frame chosen by the drag amount. When loading begins, startAnim shows the loading text and
 * runs a frame animation, and onFinish stops it. reset restores the pull text. initView, run from
 * the constructor, creates the child views and the animation once, before any callback can use
 * them.
 */
package com.ralnevan.android.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ddyc.lotterytool.R;

import app.util.LogUtils;
import com.lcodecore.tkrefreshlayout.IBottomView;

public class RefreshFooterView extends FrameLayout implements IBottomView {
    /**
     * Texts shown in textView. They are public, so callers can replace them before the next
     * callback reads them.
     */
    public String pullText = "上拉加载";
    public String releaseText = "释放加载";
    public String loadingText = "正在加载";
    // TextView
    public TextView textView;
    // ImageView
    public ImageView iconView;
    // TextView
    public TextView lastTimeView;
    // AnimationDrawable
    public AnimationDrawable animation;
    public RefreshFooterView(Context context) {
        this(context, null);
    }

    public RefreshFooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshFooterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initView(context);
    }


    @Override
    public View getView() {
        return this;
    }


    @Override
    public void onFinish() {
        animation.stop();
    }

    @Override
    public void startAnim(float percent, float offSet) {
        textView.setText(loadingText);
        // The animation replaces the static coin frame as background and runs until onFinish() stops it.
        iconView.setBackgroundDrawable(animation);
        animation.start();
    }

    @Override
    public void onPullReleasing(float down, float move, float rate) {
        // Only drags below 1 reset the label. At 1 or above, the label set by onPullingUp stays.
        if (down < 1){
            textView.setText(pullText);
        }
    }

    @Override
    public void onPullingUp(float down, float move, float rate) {
        // At exactly 1 neither branch runs, so the previous label stays.
        if(down<1)
        {
            textView.setText(pullText);
        }
        if (down > 1) {
            textView.setText(releaseText);
        }
        LogUtils.logInfo("RefreshFooterView",""+down);
        float abs = Math.abs(down);
        // Each full unit of drag cycles through all eight frames. A drag of 0.3 gives (int) 2.4 %
        // 8 = 2, the third frame, and 1.3 gives 10 % 8 = 2 again. Math.abs keeps the index from
        // going negative.
        int index = (int)(abs * coinDrawables.length) % coinDrawables.length;
        if (index >=0&&index<=coinDrawables.length) {
            iconView.setBackgroundDrawable(getContext().getResources().getDrawable(coinDrawables[index]));
            lastTimeView.setText("");
        }
    }

    @Override
    public void reset() {
        textView.setText(pullText);
    }

    /**
     * 初始化布局
     *
     * @param context 界面
     */
    public final void initView(Context context) {
        //设置布局属性
        this.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // The layout is inflated without a parent, then attached with addView as this frame's only
        // child.
        View footerView = View.inflate(context, R.layout.pull_to_refresh_footer, null);
        iconView = (ImageView) footerView.findViewById(R.id.pull_to_load_image);
        textView = (TextView) footerView.findViewById(R.id.pull_to_load_text);
        lastTimeView = (TextView) footerView.findViewById(R.id.pull_to_load_last_time);
        addView(footerView);
        // One AnimationDrawable is loaded here and shared by startAnim and onFinish. The cast
        // requires coin_animation to be an animation-list resource.
        animation = (AnimationDrawable) context.getResources().getDrawable(R.drawable.coin_animation);
    }

    /**
     * The length of this array sets how finely onPullingUp() cycles frames, so adding frames changes the
     * cycle.
     */
    public int[] coinDrawables = new int[]{
            R.drawable.coin_1,
            R.drawable.coin_2,
            R.drawable.coin_3,
            R.drawable.coin_4,
            R.drawable.coin_5,
            R.drawable.coin_6,
            R.drawable.coin_7,
            R.drawable.coin_8};
}
