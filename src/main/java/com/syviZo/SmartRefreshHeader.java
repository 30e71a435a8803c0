/*
 * Shows a pull-to-refresh header: while the user drags down, a coin frame that follows drag
 * progress and a label that changes from pull to release once the drag passes the header height,
 * then a coin animation from release until finish. The refresh layout drives it through
 * RefreshHeader callbacks: onMoving picks frame and label, onReleased starts the animation,
 * onStartAnimator shows the refreshing label, and onFinish stops the animation. All of these share
 * the one AnimationDrawable field.
 */
package com.syviZo;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ddyc.lotterytool.R;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class SmartRefreshHeader extends FrameLayout implements RefreshHeader {
    public ImageView imageView;
    public TextView textView;
    /**
     * Eight frames indexed by drag progress in onMoving, so each eighth of the drag shows the next
     * frame.
     */
    public int[] coinFrames = {
            R.drawable.coin_1, R.drawable.coin_2, R.drawable.coin_3, R.drawable.coin_4,
            R.drawable.coin_5, R.drawable.coin_6, R.drawable.coin_7, R.drawable.coin_8
    };

    public SmartRefreshHeader(Context context) {
        this(context, null);
    }

    public SmartRefreshHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        // Stops the animation started in onReleased(). Returning 0 asks the layout for no extra delay
        // before it finishes.
        animation.stop();
        return 0;
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    /**
     * Called from every constructor, so imageView, textView and animation are set before the
     * layout sends any callback.
     */
    public final void initView(Context context) {
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        setLayoutParams(layoutParams);

        View inflate = View.inflate(context, R.layout.pull_to_refresh_header, null);
        imageView = (ImageView) inflate.findViewById(R.id.pull_to_refresh_image);

        textView = (TextView) inflate.findViewById(R.id.pull_to_refresh_text);
        addView(inflate);

        // One AnimationDrawable per header. onReleased() starts it and onFinish stops it.
        animation = (AnimationDrawable)context.getResources().getDrawable(R.drawable.coin_animation);
    }


    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // Setting the animation as the background replaces whatever static frame onMoving last
        // showed.
        imageView.setBackgroundDrawable(animation);
        animation.start();

    }

    public AnimationDrawable animation;

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // Only finger drags update the header; movement while it settles back on its own is
        // ignored.
        if (!isDragging) {
            return;
        }
        // percent is the drag measured against the header height: 0.8 shows the pull label and 1.2
        // the release label, while exactly 1 matches neither branch and keeps the current text.
        if (percent < 1) {
            textView.setText(getResources().getString(R.string.pull_to_refresh_pull_down_label1));
        }
        if (percent > 1) {
            textView.setText(getResources().getString(R.string.pull_to_refresh_release_label1));
        }
        // Pick a coin frame from the drag progress
        int i = (int) (percent * coinFrames.length) % coinFrames.length;
        // Unlike the footer, this runs even while the animation plays, so a drag during refresh
        // replaces the animated background with a static frame.
        imageView.setBackgroundDrawable(getContext().getResources().getDrawable(coinFrames[i]));
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // Runs once refreshing starts; the label then stays until the next drag rewrites it in
        // onMoving.
        textView.setText(getResources().getString(R.string.pull_to_refresh_refreshing_label1));
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Scale;
    }

    /**
     * 必须实现的方法
     */
    @Override
    public void setPrimaryColors(int... colors) {

    }
}
