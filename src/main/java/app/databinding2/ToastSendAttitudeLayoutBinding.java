/*
 * Abstract data-binding holder for a layout with one icon and one text; a subclass passes both
 * views to the constructor, which keeps them in public final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ToastSendAttitudeLayoutBinding extends ViewDataBinding {

    // views
    public final ImageView ivIcon;
    public final TextView tvText;

    public ToastSendAttitudeLayoutBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivIcon, TextView tvText) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = (ImageView) ivIcon;
        this.tvText = (TextView) tvText;
    }
}
