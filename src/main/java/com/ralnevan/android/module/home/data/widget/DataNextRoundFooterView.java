/*
 * Pull-up footer for the refresh layout, mirroring the header with its own layout and the same
 * coin frames and animation. onPullingUp sets a hint and shows one static coin frame by pull
 * progress, startAnim swaps in the looping animation, onFinish only stops it, and reset restores
 * the pull hint. All three hints hold the same text.
 */
package com.ralnevan.android.module.home.data.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ddyc.lotterytool.R;

import app.util.LogUtils;
import com.lcodecore.tkrefreshlayout.IBottomView;

public class DataNextRoundFooterView extends FrameLayout implements IBottomView {
    /**
     * 刷新图片
     */
    public ImageView loadImage;
    /**
     * 刷新提示
     */
    public TextView statusText;
    /**
     * 上次刷新时间
     */
    public TextView lastTimeText;

    /**
     * 刷新文字
     */
    public String pullHint = "下一轮";
    public String releaseHint = "下一轮";
    public String loadingHint = "下一轮";

    public AnimationDrawable coinAnimation;
    public int[] coinDrawables = {R.drawable.coin_1, R.drawable.coin_2, R.drawable.coin_3, R.drawable.coin_4, R.drawable.coin_5, R.drawable.coin_6, R.drawable.coin_7, R.drawable.coin_8};

    public DataNextRoundFooterView(Context context) {
        this(context, null);
    }

    public DataNextRoundFooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DataNextRoundFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Chaining to this constructor means initView runs once for each way the view is created.
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(final Context context) {
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        View view = View.inflate(context, R.layout.pull_to_refresh_footer, null);
        loadImage = (ImageView) view.findViewById(R.id.pull_to_load_image);
        statusText = (TextView) view.findViewById(R.id.pull_to_load_text);
        lastTimeText = (TextView) view.findViewById(R.id.pull_to_load_last_time);
        addView(view);
        // The cast requires an animation-list resource; this one drawable is reused across loads.
        coinAnimation = (AnimationDrawable) context.getResources().getDrawable(R.drawable.coin_animation);
    }

    @Override
    public void onPullReleasing(float pullDistance, float scale, float releaseDistance) {
        //未拉到位
        if (pullDistance < 1) {
            statusText.setText(pullHint);
        }
    }

    @Override
    public void startAnim(float pullDistance, float scale) {
        statusText.setText(loadingHint);
        loadImage.setBackgroundDrawable(coinAnimation);
        coinAnimation.start();
    }

    @Override
    public void onFinish() {
        // Unlike the header, no end callback is invoked here, since this onFinish receives no
        // listener.
        coinAnimation.stop();
    }

    @Override
    public void onPullingUp(float pullDistance, float scale, float releaseDistance) {
        //未拉到位
        if (pullDistance < 1) {
            statusText.setText(pullHint);
        }
        //已超过可释放位置
        if (pullDistance > 1) {
            statusText.setText(releaseHint);
        }
        // Logs every raw pull distance under the tag RefreshFooterView.
        LogUtils.logInfo("RefreshFooterView", "" + pullDistance);
        // The hint checks above use the signed value, so a negative distance shows pullHint; the
        // frame index uses the magnitude, so -0.3 and 0.3 both give index 2, coin_3.
        pullDistance = Math.abs(pullDistance);
        //按拉动进度切换金币帧
        int currenDrawable = (int) (pullDistance * coinDrawables.length) % coinDrawables.length;
        if (currenDrawable < 0 || currenDrawable > coinDrawables.length) return;
        loadImage.setBackgroundDrawable(getContext().getResources().getDrawable(coinDrawables[currenDrawable]));
        // Clears the last-load label on each pull event.
        lastTimeText.setText("");
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void reset() {

        // Restores the pull hint for the next gesture.
        statusText.setText(pullHint);
    }
}
