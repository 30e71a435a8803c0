/*
 * Abstract binding base that forwards only the component, root view and observable-field count to
 * ViewDataBinding and keeps no view references.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgTest, TextView textRight) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
