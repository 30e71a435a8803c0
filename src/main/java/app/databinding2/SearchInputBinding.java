/*
 * Abstract data-binding base that exposes one EditText and a FeedbackViewModel field, which
 * subclass implementations of setViewModel are expected to fill.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.user.feedback.FeedbackViewModel;

public abstract class SearchInputBinding extends ViewDataBinding {
  /**
   * Null until it is assigned.
   */
  public FeedbackViewModel mViewModel;

  @NonNull
  public final EditText searchInput;

  public SearchInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
  }

  public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);
}
