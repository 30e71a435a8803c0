/*
 * Abstract data-binding base for a BetFair odds layout, with a view model and a detail bean as
 * public mutable variables that the constructor leaves null.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralnevan.android.module.match.detail.odds.bean.bf.BetFairTradeBigDetailBean;
import com.ralnevan.android.module.match.detail.odds.viewmodel.OddsBFViewModel;

public abstract class BetFairOddsBinding extends ViewDataBinding {

  public OddsBFViewModel viewModel;
  public BetFairTradeBigDetailBean bigDetailBean;

  public BetFairOddsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
