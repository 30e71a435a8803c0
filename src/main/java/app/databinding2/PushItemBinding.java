/*
 * Abstract data-binding base for a push item row that keeps its RelativeLayout root. Subclasses
 * set the PushData and PushViewModel variables through the two abstract setters.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.push.viewmodel.PushViewModel;

import com.ralnevan.android.bean.PushData;

public abstract class PushItemBinding extends ViewDataBinding {
  public PushViewModel mPushViewModel;

  public PushData mPushData;

  @NonNull
  public final RelativeLayout rootLayout;

  public PushItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  public abstract void setPushData(@Nullable PushData pushData);

  public abstract void setPushViewModel(@Nullable PushViewModel pushViewModel);
}
