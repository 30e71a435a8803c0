/*
 * Base binding for a signature editing layout with an EditText and cancel and confirm text views.
 * It has no variables, so callers wire input and clicks directly through the three final fields,
 * which are fixed once the binding is constructed.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SignatureEditBinding extends ViewDataBinding {

    @NonNull
    public final EditText etSignature;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    public SignatureEditBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSignature, TextView tvCancel, TextView tvConfirm, ConstraintLayout tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSignature = etSignature;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }
}
