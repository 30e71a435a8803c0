/*
 * Header for a pull-down-to-refresh layout, implementing the library's IHeaderView callbacks in
 * the same way as the footer. onPullingDown turns the drag fraction into a label and one of eight
 * coin frames. startAnim switches to the refreshing text and a running frame animation. onFinish
 * notifies the layout and stops the animation, and reset restores the pull text. initView, called
 * from the constructor, inflates the layout and loads the animation once.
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

import com.lcodecore.tkrefreshlayout.IHeaderView;
import com.lcodecore.tkrefreshlayout.OnAnimEndListener;

public class RefreshHeaderView extends FrameLayout implements IHeaderView {
    /**
     * Texts shown in textView. They are public, so callers can change them before the next drag or
     * refresh.
     */
    public String pullText = "下拉刷新";
    public String releaseText = "释放刷新";
    public String refreshingText = "正在刷新";

    // TextView
    public TextView textView;
    // ImageView
    public ImageView iconView;
    // TextView
    public TextView lastTimeView;
    // AnimationDrawable
    public AnimationDrawable animation;

    public RefreshHeaderView(Context context) {
        this(context, null);
    }

    public RefreshHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void startAnim(float percent, float offSet) {
        textView.setText(refreshingText);
        // The animation replaces the drag frame as background and runs until onFinish(OnAnimEndListener) stops it.
        iconView.setBackgroundDrawable(animation);
        animation.start();
    }

    @Override
    public void onPullReleasing(float percent, float offSet, float threshold) {
        // Only a drag below the threshold resets the label. Otherwise the release text from
        // onPullingDown stays.
        if (percent < 1){
            textView.setText(pullText);
        }
    }

    @Override
    public void onPullingDown(float percent, float offSet, float threshold) {
        // When percent is exactly 1, neither branch changes the label.
        if(percent<1)
        {
            textView.setText(pullText);
        }

        if (percent > 1) {
            textView.setText(releaseText);
        }
        // percent is the drag measured against the threshold. A value of 0.5 gives (int) 4.0 % 8 =
        // 4, the fifth frame, and 1.0 wraps to frame 0, so the coin turns once for each threshold
        // length pulled.
        int index = (int)(percent * coinDrawables.length) % coinDrawables.length;
        // A drawable is looked up from resources on every drag callback and replaces the previous
        // background.
        iconView.setBackgroundDrawable(getContext().getResources().getDrawable(coinDrawables[index]));
        lastTimeView.setText("");

    }

    @Override
    public void onFinish(OnAnimEndListener refreshState) {
        // refreshState.onAnimEnd() runs before the animation stops.
        refreshState.onAnimEnd();
        animation.stop();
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

        // The layout is inflated without a parent and then added as the single child of this
        // frame.
        View headerView = View.inflate(context, R.layout.pull_to_refresh_header, null);
        iconView = (ImageView) headerView.findViewById(R.id.pull_to_refresh_image);
        textView = (TextView) headerView.findViewById(R.id.pull_to_refresh_text);
        lastTimeView = (TextView) headerView.findViewById(R.id.pull_to_refresh_lasttime);
        addView(headerView);
        // The same AnimationDrawable instance is started in startAnim and stopped in onFinish. The
        // cast requires coin_animation to be an animation-list resource.
        animation = (AnimationDrawable) context.getResources().getDrawable(R.drawable.coin_animation);
    }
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
