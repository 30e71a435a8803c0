/*
 * Playerbase cover that shows a spinning progress view while the player is loading. Player events
 * in one listed set show it, those in a second set hide it, and any error event hides it. On
 * attach it mirrors the player's buffering flag, unless the player state is in the excluded set.
 * setLoadingVisible changes the cover's visibility and starts or stops the progress view together.
 */
package app.player.ui.cover;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.ddyc.lotterytool.R;
import com.ralrarix.base.ui.widget.SimpleProgressView;

import com.kk.taurus.playerbase.receiver.BaseCover;
import com.kk.taurus.playerbase.receiver.PlayerStateGetter;

public class LoadingCover extends BaseCover {
    public SimpleProgressView progressView;

    public LoadingCover(Context context) {
        super(context);
    }

    @Override
    public View onCreateCoverView(Context context) {
        View view = View.inflate(context, R.layout.layout_player_cover_loading, null);
        // progressView is assigned only here, so setLoadingVisible must not run before the cover
        // view has been created.
        progressView = view.findViewById(R.id.iv_progress);
        return view;
    }

    @Override
    public void onErrorEvent(int i, Bundle bundle) {
        setLoadingVisible(false);
    }

    /**
     * True for any state except -2, -1, 0, 1 and 5; unlike PlayerManager.isInPlaybackState, state
     * 6 counts here.
     */
    public final boolean shouldShowLoading(PlayerStateGetter playerState) {
        int state = playerState.getState();
        return state != -2
                && state != -1
                && state != 0
                && state != 1
                && state != 5;
    }

    @Override
    public int getCoverLevel() {
        return levelMedium(1);
    }

    @Override
    public void onCoverAttachedToWindow() {
        super.onCoverAttachedToWindow();
        PlayerStateGetter playerState = getPlayerStateGetter();
        // With no state getter, or with a state in the excluded set, the current visibility is
        // left as it is.
        if (playerState != null && shouldShowLoading(playerState)) {
            setLoadingVisible(playerState.isBuffering());
        }
    }

    public final void setLoadingVisible(boolean show) {
        if (show) {
            setCoverVisibility(View.VISIBLE);
            progressView.start();
        } else {
            setCoverVisibility(View.GONE);
            progressView.stop();
        }
    }

    @Override
    public void onPlayerEvent(int code, Bundle extra) {
        boolean show = true;
        // Codes absent from both lists leave the cover unchanged.
        switch (code) {
            case -99050:
            case -99013:
            case -99010:
            case -99001:
                setLoadingVisible(show);
                break;
            case -99052:
            case -99015:
            case -99014:
            case -99011:
            case -99007:
                show = false;
                setLoadingVisible(show);
                break;
        }
    }

    @Override
    public void onReceiverEvent(int code, Bundle extra) {

    }
}
