/*
 * Abstract binding base that exposes one HomeAttitudeViewModel field for a header layout; it holds
 * no view references and no binding logic.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralnevan.android.module.home.attitude.vm.HomeAttitudeViewModel;

public abstract class ItemAttitudeCommonHeadBinding extends ViewDataBinding {

  public HomeAttitudeViewModel viewModel;

  public ItemAttitudeCommonHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
