/*
 * Abstract data-binding base for a multi-select layout with two RecyclerViews and three text
 * views. It is bound to a MultiSelectViewModel through the abstract setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.picker.MultiSelectViewModel;

public abstract class StatsListBinding extends ViewDataBinding {
  /**
   * Public and non-final, so it starts null and can be assigned directly as well as through
   * setViewModel.
   */
  public MultiSelectViewModel mViewModel;

  /**
   * The lists and text views are final and are set once from the constructor's arguments.
   */
  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  public StatsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, RecyclerView firstList, RecyclerView secondList, TextView tvFirst,
      TextView tvSecond, TextView tvThird, TextView tvAll, TextView tvReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstList = firstList;
    this.secondList = secondList;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
  }

  public abstract void setViewModel(@Nullable MultiSelectViewModel viewModel);
}
