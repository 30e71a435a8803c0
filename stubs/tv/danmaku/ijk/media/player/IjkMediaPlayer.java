// Stand-in for ijkplayer (tv.danmaku.ijk.media.player), which no registry serves.
// IjkMediaPlayer: this build has no decoder, so it plays nothing: prepareAsync answers, on the
// main thread as ijkplayer does, through OnErrorListener with MEDIA_ERROR_UNKNOWN /
// MEDIA_ERROR_UNSUPPORTED. It is never playing, and positions, duration and sizes are 0.
package tv.danmaku.ijk.media.player;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.IOException;

import tv.danmaku.ijk.media.player.misc.IMediaDataSource;

public class IjkMediaPlayer implements IMediaPlayer {
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnErrorListener onErrorListener;
    private String path;
    private IMediaDataSource mediaDataSource;

    public void setOnPreparedListener(OnPreparedListener listener) {
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
    }

    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
    }

    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
    }

    public void setDataSource(String path) throws IOException {
        this.path = path;
    }

    public void setDataSource(IMediaDataSource dataSource) {
        mediaDataSource = dataSource;
    }

    public void prepareAsync() {
        if (path == null && mediaDataSource == null) throw new IllegalStateException("no data source");
        main.post(() -> {
            if (onErrorListener != null) onErrorListener.onError(this, MEDIA_ERROR_UNKNOWN, MEDIA_ERROR_UNSUPPORTED);
        });
    }

    public void setDisplay(SurfaceHolder holder) {
    }

    public void setSurface(Surface surface) {
    }

    public void setVolume(float left, float right) {
    }

    public void setSpeed(float speed) {
    }

    public void start() {
    }

    public void pause() {
    }

    public void stop() {
    }

    public void seekTo(long msec) {
    }

    public boolean isPlaying() {
        return false;
    }

    public long getCurrentPosition() {
        return 0;
    }

    public long getDuration() {
        return 0;
    }

    public int getAudioSessionId() {
        return 0;
    }

    public int getVideoWidth() {
        return 0;
    }

    public int getVideoHeight() {
        return 0;
    }

    /** Back to idle: the data source is dropped and a pending answer is not given. */
    public void reset() {
        main.removeCallbacksAndMessages(null);
        path = null;
        closeDataSource();
    }

    public void release() {
        reset();
        onErrorListener = null;
    }

    private void closeDataSource() {
        if (mediaDataSource == null) return;
        try {
            mediaDataSource.close();
        } catch (IOException ignored) {
            // nothing was read from it
        }
        mediaDataSource = null;
    }
}
