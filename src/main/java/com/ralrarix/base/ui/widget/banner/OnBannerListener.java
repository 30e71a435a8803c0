package com.ralrarix.base.ui.widget.banner;

/**
 * Told the position of the banner image that was tapped.
 */
public interface OnBannerListener {

    void onBannerClick(int position);
}
