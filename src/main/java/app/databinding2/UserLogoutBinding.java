/*
 * Abstract binding for a logout form with a password field and a logout text view, both fixed at
 * construction. The view model field stays null until a caller uses the setter that each concrete
 * subclass implements.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralnevan.android.module.user.usercenter.UserLogoutViewModel;

public abstract class UserLogoutBinding extends ViewDataBinding {

  public final EditText passwordEdit;
  public final TextView logoutText;
  public UserLogoutViewModel viewModel;

  public UserLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText passwordEdit, TextView logoutText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passwordEdit = passwordEdit;
    this.logoutText = logoutText;
  }

  public abstract void setViewModel(UserLogoutViewModel viewModel);
}
