/*
 * Pull-down header for the refresh layout, showing a coin image and a hint that reads the same in
 * every state. While pulling, onPullingDown picks one static coin frame from the pull progress;
 * startAnim then replaces it with the looping coin animation, and onFinish notifies the layout
 * before stopping that animation. reset puts the pull hint back, and initView must run before any
 * callback because the callbacks use the views and drawable it sets.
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

import com.lcodecore.tkrefreshlayout.OnAnimEndListener;
import com.lcodecore.tkrefreshlayout.IHeaderView;

public class DataLastRoundHeaderView extends FrameLayout implements IHeaderView {

    /**
     * 刷新图片
     */
    public ImageView refreshImage;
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
    public String pullHint = "上一轮";
    public String releaseHint = "上一轮";
    public String refreshHint = "上一轮";

    public AnimationDrawable coinAnimation;
    /**
     * Eight frames. onPullingDown picks one of them by pull progress, and startAnim swaps in the
     * looping animation.
     */
    public int[] coinDrawables = {R.drawable.coin_1, R.drawable.coin_2, R.drawable.coin_3, R.drawable.coin_4, R.drawable
            .coin_5, R.drawable.coin_6, R.drawable.coin_7, R.drawable.coin_8};

    public DataLastRoundHeaderView(Context context) {
        // Each constructor chains to the three-argument one, so initView runs exactly once
        // whichever is used.
        this(context, null);
    }

    public DataLastRoundHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DataLastRoundHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @Override
    public void startAnim(float pullDistance, float scale) {
        statusText.setText(refreshHint);
        // onPullingDown left a single static frame as the background, so the animation drawable replaces
        // it before it is started.
        refreshImage.setBackgroundDrawable(coinAnimation);
        coinAnimation.start();
    }

    @Override
    public void onPullReleasing(float pullDistance, float scale, float releaseDistance) {
        // At exactly 1, neither here nor in onPullingDown sets the text, so it keeps its previous value.
        if (pullDistance < 1)
            statusText.setText(pullHint);
    }

    public final void initView(Context context) {
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        View view = View.inflate(context, R.layout.pull_to_refresh_header, null);
        refreshImage = (ImageView) view.findViewById(R.id.pull_to_refresh_image);
        statusText = (TextView) view.findViewById(R.id.pull_to_refresh_text);
        lastTimeText = (TextView) view.findViewById(R.id.pull_to_refresh_lasttime);
        addView(view);
        // The resource must be an animation list, or this cast throws; the same drawable instance
        // is reused for every refresh.
        coinAnimation = (AnimationDrawable) context.getResources().getDrawable(R.drawable.coin_animation);
    }

    @Override
    public void onFinish(OnAnimEndListener reboundRefreshView) {
        // The layout is told the finish animation ended before the coin animation stops.
        reboundRefreshView.onAnimEnd();
        coinAnimation.stop();
    }

    @Override
    public void onPullingDown(float pullDistance, float scale, float releaseDistance) {
        //未拉到位
        if (pullDistance < 1) {
            statusText.setText(pullHint);
        }
        //已超过可释放位置
        if (pullDistance > 1) {
            statusText.setText(releaseHint);
        }

        //按拉动进度切换金币帧
        int currenDrawable = (int) (pullDistance * coinDrawables.length) % coinDrawables.length;
        // Looks up the frame drawable from resources on every pull event.
        refreshImage.setBackgroundDrawable(getContext().getResources().getDrawable
                (coinDrawables[currenDrawable]));
        // Clears the last-refresh label on each pull event.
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
