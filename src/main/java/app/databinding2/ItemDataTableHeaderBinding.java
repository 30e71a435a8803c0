/*
 * Declares the abstract table header binding that holds one text view passed in by a subclass,
 * plus a plain text field.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemDataTableHeaderBinding extends ViewDataBinding {

    public final TextView textView;

    public ItemDataTableHeaderBinding(Object dataBindingComponent, View root, int localFieldCount,
                             TextView textView) {
        super(dataBindingComponent, root, localFieldCount);
        this.textView = textView;
    }

    /**
     * A plain field with no setter here, so assigning it triggers no rebind.
     */
    public String text;
}
