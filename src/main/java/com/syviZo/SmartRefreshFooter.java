/*
 * Shows a load-more footer for the refresh layout: while the user drags up, a static coin frame
 * chosen by drag progress and a pull label, then a coin animation from release until finish. The
 * refresh layout drives it through RefreshFooter callbacks: onMoving picks a frame, onReleased
 * starts the animation, onStartAnimator switches to the loading label, and onFinish stops the
 * animation. The single AnimationDrawable field ties these together, and onMoving leaves the image
 * alone while that animation runs.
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
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class SmartRefreshFooter extends FrameLayout implements RefreshFooter {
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

    public SmartRefreshFooter(Context context) {
        this(context, null);
    }


    public SmartRefreshFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshFooter(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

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

        View inflate = View.inflate(context, R.layout.pull_to_refresh_footer, null);
        imageView = (ImageView) inflate.findViewById(R.id.pull_to_load_image);

        textView = (TextView) inflate.findViewById(R.id.pull_to_load_text);
        addView(inflate);

        // One AnimationDrawable per footer. onReleased() starts it and onFinish stops it.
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
        // Only finger drags update the frame; movement while the view settles back on its own is
        // ignored.
        if (!isDragging) {
            return;
        }
        // Once the animation is playing, further drags leave its frames in place instead of
        // swapping in a static coin.
        if (animation.isRunning()) {
            return;
        }
        textView.setText(getResources().getString(R.string.pull_to_refresh_pull_up_label2));
        // Pick a coin frame from the drag progress
        int i = (int) (Math.abs(percent) * coinFrames.length) % coinFrames.length;
        if (i<0 || i > coinFrames.length) {
            return;
        }
        // Worked example: percent -0.3 gives abs 0.3 × 8 = 2.4, index 2, coin_3; percent 1.0 gives
        // 8 % 8 = 0, wrapping back to coin_1.
        imageView.setBackgroundDrawable(getContext().getResources().getDrawable(coinFrames[i]));
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        return false;
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // Runs once the load starts; the label then stays until the next drag rewrites it in
        // onMoving.
        textView.setText(getResources().getString(R.string.pull_to_refresh_refreshing_label2));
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
