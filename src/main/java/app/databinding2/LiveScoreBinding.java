/*
 * Abstract data-binding base for a live-score layout that keeps an image view and the home and
 * away score and name text views. The three m-prefixed fields hold the loading, live-state and
 * live-score variables, which subclasses set through the abstract setters.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.live.home.LiveTabViewModel;

import com.ralnevan.android.bean.LiveScoreBean;

public abstract class LiveScoreBinding extends ViewDataBinding {
  /**
   * This field is a primitive, so it starts false until setLoading runs. The two object variables
   * start null.
   */
  public boolean mLoading;

  public LiveTabViewModel mLiveState;

  public LiveScoreBean mLiveScore;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView homeScoreView;

  @NonNull
  public final TextView awayScoreView;

  @NonNull
  public final TextView homeNameView;

  @NonNull
  public final TextView awayNameView;

  public LiveScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout scoreLayout, TextView homeScoreView, TextView awayScoreView,
      TextView homeNameView, TextView awayNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.homeScoreView = homeScoreView;
    this.awayScoreView = awayScoreView;
    this.homeNameView = homeNameView;
    this.awayNameView = awayNameView;
  }

  public abstract void setLiveScore(@Nullable LiveScoreBean liveScore);

  public abstract void setLiveState(@Nullable LiveTabViewModel liveState);

  public abstract void setLoading(boolean loading);
}
