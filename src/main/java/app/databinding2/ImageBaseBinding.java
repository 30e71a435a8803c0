/*
 * Abstract base binding that stores its layout's ImageView and hands the root view and local field
 * count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBaseBinding extends ViewDataBinding {

    // views
    public final ImageView imageView;

    public ImageBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imageView
        , TextView rightText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }
}
