/*
 * Abstract data-binding base for an icon layout; the constructor forwards the binding component,
 * root and field count to ViewDataBinding and keeps the ImageView as icon.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseIconBinding extends ViewDataBinding {

    // views
    public final ImageView icon;

    public BaseIconBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, TextView iconFont) {
        super(bindingComponent, root, localFieldCount);
        this.icon = (ImageView) icon;
    }

}
