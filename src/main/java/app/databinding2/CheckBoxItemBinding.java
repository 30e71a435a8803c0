/*
 * Abstract data-binding base for a row with one check box and two text views; concrete subclasses
 * pass in the views they have already looked up, and the constructor stores them after the base
 * setup.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxItemBinding extends ViewDataBinding {

    public final CheckBox cbSelect;

    public final TextView tvFirst;

    public final TextView tvSecond;

    public CheckBoxItemBinding(Object dataBindingComponent, View root, int localFieldCount,
                                  CheckBox cbSelect, TextView tvFirst, TextView tvSecond) {
        super(dataBindingComponent, root, localFieldCount);
        this.cbSelect = cbSelect;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
    }

}
