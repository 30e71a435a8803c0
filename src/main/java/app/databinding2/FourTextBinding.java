/*
 * Abstract binding holding four final TextViews: title, content, negative and positive. Subclasses
 * such as DialogCardBinding resolve them from their mapped view array and pass them in.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FourTextBinding extends ViewDataBinding {
    public final TextView tvContent;

    public final TextView tvNegative;

    public final TextView tvPositive;

    public final TextView tvTitle;

    public FourTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent, TextView tvNegative, TextView tvPositive, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvNegative = tvNegative;
        this.tvPositive = tvPositive;
        this.tvTitle = tvTitle;
    }
}
