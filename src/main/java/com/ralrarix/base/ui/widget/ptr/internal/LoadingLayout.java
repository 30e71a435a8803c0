/*
 * Builds one loading row from the pull_to_refresh_header layout and drives its text and image
 * through a pull. The pull, release and refreshing labels are stored at construction or by the
 * setters, and appear only when a show method or startRefreshing runs. During a pull
 * setPullProgress steps the image through eight coin frames, and startRefreshing replaces them
 * with the coin_animation drawable and starts it.
 */
package com.ralrarix.base.ui.widget.ptr.internal;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ddyc.lotterytool.R;

public class LoadingLayout extends FrameLayout {

    public AnimationDrawable loadingAnimation = null;
    public int[] coinFrames = {R.drawable.coin_1, R.drawable.coin_2, R.drawable.coin_3,
            R.drawable.coin_4, R.drawable.coin_5, R.drawable.coin_6,
            R.drawable.coin_7, R.drawable.coin_8};


    public final ImageView arrowImage;
    public final TextView textView;

    public String pullLabel;
    public String refreshingLabel;
    public String releaseLabel;

    public final TextView lastTimeText;

    public LoadingLayout(Context context, final int mode, final String releaseLabel, final String pullLabel,
                         final String refreshingLabel) {
        super(context);
        // Inflating with this as the parent attaches the layout to this view and returns this
        // view, so the lookups below search its children.
        ViewGroup root = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.pull_to_refresh_header, this);

        textView = (TextView) root.findViewById(R.id.pull_to_refresh_text);
        arrowImage = (ImageView) root.findViewById(R.id.pull_to_refresh_image);
        lastTimeText = (TextView) root.findViewById(R.id.pull_to_refresh_lasttime);
        // The drawable must be an AnimationDrawable or the cast throws.
        loadingAnimation = (AnimationDrawable) getContext().getResources().getDrawable(R.drawable.coin_animation);

        this.releaseLabel = releaseLabel;
        this.pullLabel = pullLabel;
        this.refreshingLabel = refreshingLabel;
    }


    public void showPullLabel() {
        textView.setText(pullLabel);
    }


    public void setPullProgress(float scale) {
        // Maps scale to one of eight frames: 0.5 gives index 4 (coin_5), 1.0 wraps to 0, and 1.3
        // gives 10 % 8 = 2. Scale is expected to be non-negative, because Java's % keeps a
        // negative sign.
        int index = (int) (coinFrames.length * scale) % coinFrames.length;
        setBackgroundCompat(arrowImage, getContext().getResources().getDrawable(coinFrames[index]));
    }


    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public final void setBackgroundCompat(View view, Drawable drawable) {
        //适配sdk 4.1 以上
        if (Build.VERSION.SDK_INT >= 16) {
            view.setBackground(drawable);
        } else {
            view.setBackgroundDrawable(drawable);
        }
    }


    public void startRefreshing() {
        textView.setText(refreshingLabel);
        setBackgroundCompat(arrowImage, loadingAnimation);
        loadingAnimation.start();
    }

    public void showReleaseLabel() {
        textView.setText(releaseLabel);
    }

    public void setLastTimeDes(String des) {
        lastTimeText.setText(des);
    }

    public void setLastTimeShow(boolean show) {
        lastTimeText.setVisibility(show ? VISIBLE : GONE);
    }


    /**
     * Only stores the text; it appears at the next showPullLabel call.
     */
    public void setPullLabel(String pullLabel) {
        this.pullLabel = pullLabel;
    }


    public void setRefreshingLabel(String refreshingLabel) {
        this.refreshingLabel = refreshingLabel;
    }


    public void setReleaseLabel(String releaseLabel) {
        this.releaseLabel = releaseLabel;
    }

    public void setTextColor(int textColor) {
        textView.setTextColor(textColor);
    }

}
