/*
 * Abstract binding for a phone and code login form. It keeps the login button, both inputs and
 * three text views as final fields, and each concrete subclass must decide how the login view
 * model is applied.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.login.LoginViewModel;

public abstract class InputFormBinding extends ViewDataBinding {

    public final Button loginButton;
    public final EditText phoneEdit;
    public final EditText codeEdit;
    public final TextView sendCodeText;
    public final TextView agreementText;
    public final TextView tipText;
    /**
     * Unlike the final view fields, this field is mutable and the constructor leaves it null.
     */
    public LoginViewModel loginViewModel;


    public InputFormBinding(Object bindingComponent, View root, int localFieldCount,
                            Button loginButton, EditText phoneEdit, EditText codeEdit,
                            ConstraintLayout mainLayout, TextView infoText, TextView phoneLabelText, TextView codeLabelText,
                            TextView codeInfoText, TextView tipText) {
        super(bindingComponent, root, localFieldCount);

        this.loginButton = loginButton;
        this.phoneEdit = phoneEdit;
        this.codeEdit = codeEdit;
        // Fields are filled by parameter position, not name: sendCodeText receives infoText
        // and agreementText receives codeLabelText. Callers must pass views in constructor order.
        this.sendCodeText = infoText;
        this.agreementText = codeLabelText;
        this.tipText = tipText;
    }

    /**
     * Abstract, so each concrete binding decides how the view model is stored and bound. The
     * constructor never calls it, so callers must supply the model themselves.
     */
    public abstract void setLoginViewModel(LoginViewModel loginViewModel);

}
