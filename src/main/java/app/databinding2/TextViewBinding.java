/*
 * Abstract binding keeping a TextView and a separator View. The constructor takes the TextView
 * first and the View second, the reverse of the field order.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextViewBinding extends ViewDataBinding {
    public final View split;

    public final TextView tvTest;

    public TextViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTest, View split) {
        super(_bindingComponent, _root, _localFieldCount);
        this.split = split;
        this.tvTest = tvTest;
    }
}
