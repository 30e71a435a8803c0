package app.player.ui.cover;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.ddyc.lotterytool.R;
import com.ralrarix.base.ui.widget.SimpleProgressView;

import e.h.a.a.i.b;
import e.h.a.a.i.n;

/**
 * Shows or hides a progress view in response to player event codes.
 */
public class LoadingCover extends b {
    public SimpleProgressView progressView;

    public LoadingCover(Context context) {
        super(context);
    }

    @Override
    public View a(Context context) {
        View view = View.inflate(context, R.layout.layout_player_cover_loading, null);
        progressView = view.findViewById(R.id.iv_progress);
        return view;
    }

    @Override
    public void a(int i, Bundle bundle) {
        // Always hides the loading view.
        setLoadingVisible(false);
    }

    public final boolean shouldShowLoading(n playerState) {
        int state = playerState.a();
        // States -2, -1, 0, 1 and 5 never show loading. State 6 is not excluded here, unlike in
        // PlayerManager.
        return state != -2
                && state != -1
                && state != 0
                && state != 1
                && state != 5;
    }

    @Override
    public int h() {
        return c(1);
    }

    @Override
    public void j() {
        super.j();
        n playerState = a();
        // Restores the loading view from the current player state. A null state leaves it
        // unchanged.
        if (playerState != null && shouldShowLoading(playerState)) {
            setLoadingVisible(playerState.b());
        }
    }

    public final void setLoadingVisible(boolean show) {
        if (show) {
            d(View.VISIBLE);
            progressView.c();
        } else {
            d(View.GONE);
            progressView.d();
        }
    }

    @Override
    public void b(int code, Bundle extra) {
        // Codes in the first group show loading, and those in the second hide it. Any other code
        // leaves it as is.
        boolean show = true;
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
    public void c(int code, Bundle extra) {

    }
}
