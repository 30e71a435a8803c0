/*
 * Wraps one IjkMediaPlayer for PlayerBase. Each control call checks the current state, drives the
 * player, records the new state with updateStatus and then submits the matching event. The six
 * listener fields turn the player's callbacks into states and events. setDataSource resets the
 * player and starts an asynchronous prepare, and preparedListener applies the start and seek that
 * were kept in startOnPrepared and startSeekPos while preparing. init must run before a content or
 * resource URI is played, and once destroy has run every guarded method does nothing.
 */
package com.ralnevan.android.player;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.player.BaseInternalPlayer;

import app.player.ui.AssetMediaDataSource;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * The decoder App registers with PlayerBase as plan 1: it drives an IjkMediaPlayer and reports
 * its callbacks as PlayerBase states and events. States: -1 error, 0 idle, 1 initialized,
 * 2 prepared, 3 started, 4 paused, 5 stopped, 6 playback complete, -2 end. Events: -99001 data
 * source set, -99004 start, -99005 pause, -99006 resume, -99007 stop, -99008 reset, -99009
 * destroy, -99010/-99011 buffering start/end, -99012 buffering update, -99013 seek to, -99014
 * seek complete, -99015 video render start, -99016 playback complete, -99018 prepared; error
 * -88011 with the ijk codes under "int_arg1" and "int_arg2".
 */
public class IjkPlayer extends BaseInternalPlayer {

    /**
     * Set once by init; content and resource URIs are opened through it.
     */
    public static Context appContext;

    /**
     * Created once in the constructor and reused for each new data source; after destroy releases
     * it, the reference stays but available() turns false.
     */
    public IjkMediaPlayer mediaPlayer;
    /**
     * Position in ms to seek to when prepare completes; it is set only by start(int) while
     * preparing and is cleared on prepare, on reset and on a new source.
     */
    public int startSeekPos;
    public boolean startOnPrepared;

    /**
     * Keeps the application context rather than the given one, so the static field holds no
     * Activity.
     */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * Instance field initializers, the listener fields among them, run before this body, so
     * createPlayer registers listeners that are not null.
     */
    public IjkPlayer() {
        mediaPlayer = createPlayer();
    }

    public final IjkMediaPlayer createPlayer() {
        IjkMediaPlayer player = new IjkMediaPlayer();
        player.setOnPreparedListener(preparedListener);
        player.setOnCompletionListener(completionListener);
        player.setOnErrorListener(errorListener);
        player.setOnInfoListener(infoListener);
        player.setOnBufferingUpdateListener(bufferingUpdateListener);
        player.setOnSeekCompleteListener(seekCompleteListener);
        return player;
    }

    /**
     * False after destroy (state -2), which turns every guarded call into a no-op.
     */
    public final boolean available() {
        return mediaPlayer != null && getState() != -2;
    }

    /**
     * A URL is played directly; a content or android.resource URI is read through
     * AssetMediaDataSource.
     */
    @Override
    public void setDataSource(DataSource dataSource) {
        if (!available() || dataSource == null) {
            return;
        }
        try {
            // Clears any earlier source so the player can take a new one; a pending start or seek
            // of the earlier source is dropped with it.
            mediaPlayer.reset();
            startSeekPos = 0;
            startOnPrepared = false;
            updateStatus(0);
            String data = dataSource.getData();
            Uri uri = dataSource.getUri();
            if (!TextUtils.isEmpty(data)) {
                mediaPlayer.setDataSource(data);
            } else if (uri != null && appContext != null
                    && (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())
                    || ContentResolver.SCHEME_ANDROID_RESOURCE.equals(uri.getScheme()))) {
                AssetMediaDataSource source = AssetMediaDataSource.open(appContext, uri);
                if (source == null) {
                    // Goes to the catch below, so a URI that cannot be opened ends in the error
                    // state like any other failure.
                    throw new java.io.FileNotFoundException(uri.toString());
                }
                mediaPlayer.setDataSource(source);
            } else if (uri != null) {
                mediaPlayer.setDataSource(uri.toString());
            }
            updateStatus(1);
            // Returns at once; preparedListener moves the state to 2 when the player is ready.
            mediaPlayer.prepareAsync();
            Bundle bundle = new Bundle();
            bundle.putSerializable("serializable_data", dataSource);
            submitPlayerEvent(-99001, bundle);
        } catch (Exception e) {
            // Errors raised here carry no bundle, so unlike errorListener they send no ijk codes
            // under int_arg1 and int_arg2.
            updateStatus(-1);
            submitErrorEvent(-88011, null);
        }
    }

    @Override
    public void setDisplay(SurfaceHolder surfaceHolder) {
        if (available()) {
            mediaPlayer.setDisplay(surfaceHolder);
        }
    }

    @Override
    public void setSurface(Surface surface) {
        if (available()) {
            mediaPlayer.setSurface(surface);
        }
    }

    @Override
    public void setVolume(float left, float right) {
        if (available()) {
            mediaPlayer.setVolume(left, right);
        }
    }

    @Override
    public void setSpeed(float speed) {
        if (available()) {
            mediaPlayer.setSpeed(speed);
        }
    }

    @Override
    public boolean isPlaying() {
        return available() && getState() != -1 && mediaPlayer.isPlaying();
    }

    @Override
    public int getCurrentPosition() {
        int state = getState();
        return available() && (state == 2 || state == 3 || state == 4 || state == 6)
                ? (int) mediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public int getDuration() {
        int state = getState();
        // The duration is read only after prepare: error, idle and initialized states give 0,
        // while stopped (5) still reads the player.
        return available() && state != -1 && state != 0 && state != 1
                ? (int) mediaPlayer.getDuration() : 0;
    }

    @Override
    public int getAudioSessionId() {
        return available() ? mediaPlayer.getAudioSessionId() : 0;
    }

    @Override
    public int getVideoWidth() {
        return available() ? mediaPlayer.getVideoWidth() : 0;
    }

    @Override
    public int getVideoHeight() {
        return available() ? mediaPlayer.getVideoHeight() : 0;
    }

    /**
     * Asked before the player is prepared, the start is remembered and made once it is.
     */
    @Override
    public void start() {
        int state = getState();
        if (!available()) {
            return;
        }
        // Completed (6) is included, so start is accepted after playback ends; stopped (5) is not,
        // and start stays ignored there.
        if (state == 2 || state == 4 || state == 6) {
            mediaPlayer.start();
            updateStatus(3);
            submitPlayerEvent(-99004, null);
        } else if (state == 1) {
            startOnPrepared = true;
        }
    }

    @Override
    public void start(int msc) {
        // While preparing, the seek is stored for preparedListener. For example, start(5000) in
        // state 1 seeks to 5000 and then starts once prepared. In other states start runs first
        // and a seek follows only for msc > 0, so in idle or stopped both calls do nothing.
        if (getState() == 1) {
            startSeekPos = msc;
            start();
        } else {
            start();
            if (msc > 0) {
                seekTo(msc);
            }
        }
    }

    @Override
    public void pause() {
        int state = getState();
        // Leaves prepared (2), started (3) and completed (6) as the only states that can be
        // paused.
        if (available() && state != -2 && state != -1 && state != 0 && state != 1
                && state != 4 && state != 5) {
            mediaPlayer.pause();
            updateStatus(4);
            submitPlayerEvent(-99005, null);
        }
    }

    @Override
    public void resume() {
        if (available() && getState() == 4) {
            mediaPlayer.start();
            updateStatus(3);
            submitPlayerEvent(-99006, null);
        }
    }

    @Override
    public void seekTo(int msc) {
        int state = getState();
        // The state does not change; seekCompleteListener reports the end of the seek as -99014.
        if (available() && (state == 2 || state == 3 || state == 4 || state == 6)) {
            mediaPlayer.seekTo(msc);
            Bundle bundle = new Bundle();
            bundle.putInt("int_data", msc);
            submitPlayerEvent(-99013, bundle);
        }
    }

    @Override
    public void stop() {
        int state = getState();
        if (available() && (state == 2 || state == 3 || state == 4 || state == 6)) {
            // After stop, start, resume and seekTo are ignored until reset or setDataSource brings
            // the player back.
            mediaPlayer.stop();
            updateStatus(5);
            submitPlayerEvent(-99007, null);
        }
    }

    @Override
    public void reset() {
        if (available()) {
            mediaPlayer.reset();
            startSeekPos = 0;
            startOnPrepared = false;
            updateStatus(0);
            submitPlayerEvent(-99008, null);
        }
    }

    @Override
    public void destroy() {
        if (available()) {
            // State -2 is set before release so that available() is false from here on, and a
            // second destroy does not release again.
            updateStatus(-2);
            mediaPlayer.release();
            submitPlayerEvent(-99009, null);
        }
    }

    public final IMediaPlayer.OnPreparedListener preparedListener = mp -> {
        // State 2 is recorded before the pending start so that start() passes its state check.
        updateStatus(2);
        submitPlayerEvent(-99018, null);
        if (startSeekPos > 0) {
            // Called on the player directly, so this seek sends no -99013 event.
            mediaPlayer.seekTo(startSeekPos);
        }
        startSeekPos = 0;
        if (startOnPrepared) {
            startOnPrepared = false;
            start();
        }
    };

    public final IMediaPlayer.OnCompletionListener completionListener = mp -> {
        updateStatus(6);
        submitPlayerEvent(-99016, null);
    };

    public final IMediaPlayer.OnErrorListener errorListener = (mp, what, extra) -> {
        updateStatus(-1);
        Bundle bundle = new Bundle();
        bundle.putInt("int_arg1", what);
        bundle.putInt("int_arg2", extra);
        submitErrorEvent(-88011, bundle);
        // Returning true marks the error as handled by this listener.
        return true;
    };

    /**
     * ijk info 701/702 are buffering start and end, 3 the first video frame.
     */
    public final IMediaPlayer.OnInfoListener infoListener = (mp, what, extra) -> {
        if (what == 701) {
            submitPlayerEvent(-99010, null);
        } else if (what == 702) {
            submitPlayerEvent(-99011, null);
        } else if (what == 3) {
            submitPlayerEvent(-99015, null);
        }
        // Other info codes are ignored but still reported as handled.
        return true;
    };

    public final IMediaPlayer.OnBufferingUpdateListener bufferingUpdateListener = (mp, percent) -> {
        Bundle bundle = new Bundle();
        bundle.putInt("int_arg1", percent);
        submitPlayerEvent(-99012, bundle);
    };

    public final IMediaPlayer.OnSeekCompleteListener seekCompleteListener = mp ->
            submitPlayerEvent(-99014, null);
}
