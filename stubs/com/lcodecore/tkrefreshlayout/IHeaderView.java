// Stand-in for TwinklingRefreshLayout (com.lcodecore:tkrefreshlayout), which no registry serves.
// IHeaderView: the view shown above the content while it is pulled down and while it refreshes.
package com.lcodecore.tkrefreshlayout;

import android.view.View;

public interface IHeaderView {
    View getView();

    /** Called while the content is pulled down; fraction is the pull over the header height. */
    void onPullingDown(float fraction, float maxHeadHeight, float headHeight);

    /** Called while a released pull goes back. */
    void onPullReleasing(float fraction, float maxHeadHeight, float headHeight);

    /** Called when refreshing starts. */
    void startAnim(float maxHeadHeight, float headHeight);

    /** Called when refreshing ends; the header calls back when its closing animation is done. */
    void onFinish(OnAnimEndListener animEndListener);

    void reset();
}
