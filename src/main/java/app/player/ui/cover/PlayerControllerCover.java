/*
 * Playerbase cover for the playback controls: a top bar with a back icon and a bottom bar with
 * play-state and full-screen icons, inflated through PlayerControllerBinding. Attaching fades both
 * bars in and schedules an auto-hide five seconds later on a main-thread handler, and a single tap
 * toggles the bars. Back and full-screen clicks go out as receiver events -100 and -104. The play
 * icon's selected state means the next click resumes; it flips on each click and is synced from
 * -99031 player events. A session listener hides the full-screen icon while is_landscape is true.
 */
package app.player.ui.cover;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import com.ddyc.lotterytool.R;

import androidx.databinding.DataBindingUtil;

import app.player.ui.PlayerControllerBinding;

import com.kk.taurus.playerbase.receiver.BaseCover;
import com.kk.taurus.playerbase.receiver.IReceiverGroup;
import com.kk.taurus.playerbase.touch.OnTouchGestureListener;

import java.util.concurrent.TimeUnit;

public class PlayerControllerCover extends BaseCover implements OnTouchGestureListener {

    public ObjectAnimator topAnimator;
    public ObjectAnimator bottomAnimator;
    public PlayerControllerBinding binding;
    public IReceiverGroup.OnGroupValueUpdateListener sessionListener = new IReceiverGroup.OnGroupValueUpdateListener() {
        @Override
        public void onValueUpdate(String key, Object value) {
            if ("is_landscape".equals(key)) {
                // Whoever stores is_landscape, for example through PlayerManager.putSessionValue,
                // must store a Boolean, because the value is cast and unboxed here.
                boolean isLandscape = (boolean) value;
                binding.fullScreenIcon.setVisibility(isLandscape ? View.GONE : View.VISIBLE);
            }
        }

        @Override
        public String[] filterKeys() {
            return new String[]{
                    "error_show"
                    , "is_landscape"
            };
        }
    };
    /**
     * The handler is bound to the main looper, so the auto-hide always runs on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Attach and single-tap share this one task instance, so removeCallbacks can cancel whichever
     * post is pending.
     */
    public Runnable autoHideTask = () -> {
        animateTopContainer(false, true);
        animateBottomContainer(false, true);
    };

    @Override
    public View onCreateCoverView(Context context) {
        binding = (PlayerControllerBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_player_cover_controller, null, false);
        binding.backIcon.setOnClickListener(view -> notifyReceiverEvent(-100, null));
        // Selection is read before it is toggled: a selected icon resumes playback and clears
        // itself, and an unselected one pauses and becomes selected.
        binding.playStateIcon.setOnClickListener(view -> {
            boolean selected = binding.playStateIcon.isSelected();
            if (selected) {
                requestResume(null);
            } else {
                requestPause((Bundle) null);
            }
            binding.playStateIcon.setSelected(!selected);
        });
        binding.fullScreenIcon.setOnClickListener(view -> notifyReceiverEvent(-104, null));
        return binding.getRoot();
    }

    @Override
    public void onErrorEvent(int i, Bundle bundle) {

    }

    public PlayerControllerCover(Context context) {
        super(context);
    }


    @Override
    public void onPlayerEvent(int i, Bundle bundle) {
        // Sync the play-state icon with the reported player state
        if (i == -99031) {
            // Value 4 selects the icon so the next click resumes, 3 deselects it, and any other
            // value leaves it unchanged.
            int playState = bundle.getInt("int_data");
            if (playState == 4) {
                binding.playStateIcon.setSelected(true);
            } else if (playState == 3) {
                binding.playStateIcon.setSelected(false);
            }
        }
    }

    @Override
    public void onCoverAttachedToWindow() {
        super.onCoverAttachedToWindow();
        // Removing the pending task first keeps at most one auto-hide queued when the cover is
        // attached again.
        handler.removeCallbacks(autoHideTask);
        animateTopContainer(true, true);
        animateBottomContainer(true, true);
        handler.postDelayed(autoHideTask, TimeUnit.SECONDS.toMillis(5));
    }

    @Override
    public void onCoverDetachedToWindow() {
        super.onCoverDetachedToWindow();
        handler.removeCallbacks(autoHideTask);
        // Without animation the bars are set to GONE at once as the cover leaves the window.
        animateTopContainer(false, false);
        animateBottomContainer(false, false);
    }

    @Override
    public void onEndGesture() {
    }

    public final void animateTopContainer(boolean visible, boolean hasAnim) {
        final View topView = binding.topContainer;
        // Any view animation and the previous animator are stopped before a new one is built, so
        // two fades never drive the same alpha at once.
        topView.clearAnimation();
        cancelTopAnimator();
        if (!hasAnim) {
            topView.setVisibility(visible ? View.VISIBLE : View.GONE);
            return;
        }
        // Alpha runs from 0 to 1 when showing and from 1 to 0 when hiding, over 300 ms. Visibility
        // turns VISIBLE at the start of a fade-in and GONE only at the end of a fade-out, so the
        // bar stays on screen while it fades.
        topAnimator = ObjectAnimator.ofFloat(topView, View.ALPHA,
                visible ? 0.0f : 1f, visible ? 1f : 0.0f
        ).setDuration(300);
        topAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationStart(Animator animation) {
                if (visible)
                    topView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!visible)
                    topView.setVisibility(View.GONE);
            }
        });
        topAnimator.start();
    }

    public final void animateBottomContainer(boolean visible, boolean hasAnim) {
        // Same steps as animateTopContainer, but with its own animator field, so the two bars fade
        // independently.
        final View bottomView = binding.bottomContainer;
        bottomView.clearAnimation();
        cancelBottomAnimator();
        if (!hasAnim) {
            bottomView.setVisibility(visible ? View.VISIBLE : View.GONE);
            return;
        }
        bottomAnimator = ObjectAnimator.ofFloat(bottomView, View.ALPHA
                , visible ? 0.0f : 1f
                , visible ? 1f : 0.0f
        ).setDuration(300);
        bottomAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationStart(Animator animation) {
                if (visible)
                    bottomView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!visible)
                    bottomView.setVisibility(View.GONE);
            }
        });
        bottomAnimator.start();
    }

    @Override
    public void onDoubleTap(MotionEvent e) {

    }

    @Override
    public void onDown(MotionEvent e) {

    }

    @Override
    public void onScroll(MotionEvent mCurrentDownEvent, MotionEvent mDownEvent, float x1, float y1) {

    }

    @Override
    public void onSingleTapUp(MotionEvent e) {
        // The bars count as shown if either one is visible; the tap then hides both, and otherwise
        // shows both.
        boolean visible = binding.topContainer.getVisibility() == View.VISIBLE
                || binding.bottomContainer.getVisibility() == View.VISIBLE;
        // The pending auto-hide is dropped and re-posted only when the bars are shown, so hidden
        // bars stay hidden until the next tap or attach.
        handler.removeCallbacks(autoHideTask);
        if (visible) {
            animateTopContainer(false, true);
            animateBottomContainer(false, true);
        } else {
            animateTopContainer(true, true);
            animateBottomContainer(true, true);
            handler.postDelayed(autoHideTask, TimeUnit.SECONDS.toMillis(5));
        }
    }

    @Override
    public void onReceiverEvent(int code, Bundle extra) {

    }

    @Override
    public void onReceiverBind() {
        super.onReceiverBind();
        // Subscribes to session changes. onReceiverUnBind() removes the same listener.
        getGroupValue().registerOnGroupValueUpdateListener(sessionListener);
    }

    @Override
    public void onReceiverUnBind() {
        super.onReceiverUnBind();
        // The animators and timer are stopped on unbind, so nothing changes the bars after the
        // cover leaves its group.
        cancelTopAnimator();
        cancelBottomAnimator();
        handler.removeCallbacks(autoHideTask);
        getGroupValue().unregisterOnGroupValueUpdateListener(sessionListener);
    }

    public final void cancelTopAnimator() {
        if (topAnimator != null) {
            topAnimator.cancel();
            topAnimator.removeAllListeners();
            topAnimator.removeAllUpdateListeners();
        }
    }

    public final void cancelBottomAnimator() {
        if (bottomAnimator != null) {
            bottomAnimator.cancel();
            bottomAnimator.removeAllListeners();
            bottomAnimator.removeAllUpdateListeners();
        }
    }

    @Override
    public int getCoverLevel()
    {
        // This sits in the low level band, while LoadingCover uses levelMedium(1).
        return levelLow(1);
    }
}
