/*
 * Abstract data-binding base for a card layout bound to a LoginViewModel. The constructor receives
 * nine mapped views from a concrete subclass and keeps the root layout and the title and value
 * texts as public fields. Binding the model through setModel is left to that subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.login.LoginViewModel;

public abstract class ProfileCardBinding extends ViewDataBinding {

    public LoginViewModel model;

    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final TextView valueText;

    public ProfileCardBinding(Object dataBindingComponent, View root, int localFieldCount,
                              ImageView numberImage, ConstraintLayout layout2,
                              ConstraintLayout rootLayout, TextView lineView1, TextView lineView2,
                              TextView titleText, TextView bottomText, TextView valueText,
                              TextView lineView3) {
        super(dataBindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    public abstract void setModel(LoginViewModel model);

}
