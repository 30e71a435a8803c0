/*
 * Keeps the views of an odds row and its three bound variables as public fields. A concrete
 * subclass maps the views from the layout and hands them to the constructor in a fixed order. It
 * then fills mViewModel, mPosition and mOddsBean through the abstract setters, and reads them back
 * when it rebinds or handles a click.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralnevan.android.module.match.detail.odds.bean.OddsListBean;
import com.ralnevan.android.module.match.detail.odds.viewmodel.OddsOPViewModel;

/**
 * Abstract binding for an odds row: a check box, an icon and seven text columns, first through
 * seven. mPosition is a boxed Integer, so it is null until setPosition runs. Subclasses implement
 * the three setters.
 */
public abstract class ItemMatchOddsOpBinding extends ViewDataBinding {
  public OddsOPViewModel mViewModel;

  public Integer mPosition;

  public OddsListBean mOddsBean;

  public final CheckBox checkBox;

  public final ImageView iconView;

  public final TextView firstTextView;

  public final TextView secondTextView;

  public final TextView thirdTextView;

  public final TextView fourthTextView;

  public final TextView fifthTextView;

  public final TextView sixthTextView;

  public final TextView sevenTextView;

  /**
   * Views are stored by parameter position, so a subclass must pass each one in the slot for its
   * role. Two swapped TextViews still compile but fill the wrong columns.
   */
  public ItemMatchOddsOpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, View view, ImageView iconView, TextView firstTextView,
      TextView secondTextView, TextView thirdTextView, TextView fourthTextView,
      TextView fifthTextView, TextView sixthTextView, TextView sevenTextView) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass can register
    // by index.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.iconView = iconView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
    this.sevenTextView = sevenTextView;
  }

  public abstract void setOddsBean(OddsListBean oddsBean);

  public abstract void setViewModel(OddsOPViewModel viewModel);

  public abstract void setPosition(Integer position);
}
