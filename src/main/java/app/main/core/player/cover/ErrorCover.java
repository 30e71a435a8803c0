package app.main.core.player.cover;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ddyc.lotterytool.R;
import com.kk.taurus.playerbase.receiver.BaseCover;

import app.player.ui.TextOverlayBinding;

/**
 * Covers the player with a message when playback fails. Showing it resets the player (-111) and
 * sets the group value "error_show"; its close button asks the host to close the player (-112).
 * A new data source (-99001) hides it again.
 */
public class ErrorCover extends BaseCover {

    public TextOverlayBinding binding;

    public ErrorCover(Context context) {
        super(context);
    }

    @Override
    public View onCreateCoverView(Context context) {
        binding = (TextOverlayBinding) DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.layout_player_cover_error, null, false);
        binding.closeView.setOnClickListener(view -> {
            setErrorShown(false);
            notifyReceiverEvent(-112, null);
        });
        // Hidden until an error comes.
        binding.getRoot().setVisibility(View.GONE);
        return binding.getRoot();
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        if (eventCode == -99001) {
            setErrorShown(false);
        }
    }

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {
        binding.setTitleText("视频播放失败");
        binding.setDescText("直播源暂时无法播放，请稍后再试或切换其他直播源");
        setErrorShown(true);
        notifyReceiverEvent(-111, null);
    }

    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {
    }

    public final void setErrorShown(boolean shown) {
        setCoverVisibility(shown ? View.VISIBLE : View.GONE);
        if (getGroupValue() != null) {
            getGroupValue().putObject("error_show", shown);
        }
    }

    @Override
    public int getCoverLevel() {
        return levelHigh(1);
    }
}
