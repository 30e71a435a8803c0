/*
 * Abstract binding that holds four TextView references, all set once by the constructor. Which
 * mapped view goes into which field is decided by the subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AgreementDialogBinding extends ViewDataBinding
{

    /**
     * Parameter order is agree, privacy, user, disagree, and the fields are assigned in that
     * order.
     */
    public AgreementDialogBinding(Object obj, View view, int i, TextView textview, TextView textview1, TextView textview2, TextView textview3)
    {
        super(obj, view, i);
        tvAgree = textview;
        tvAgreementPrivacy = textview1;
        tvAgreementUser = textview2;
        tvDisagree = textview3;
    }

    public final TextView tvAgree;
    public final TextView tvAgreementPrivacy;
    public final TextView tvAgreementUser;
    public final TextView tvDisagree;
}
