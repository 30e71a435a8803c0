/*
 * Abstract data binding base that exposes a single image view to callers and leaves view lookup
 * and binding logic to concrete subclasses.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding extends ViewDataBinding {

    public final ImageView imageView;

    public ImageBinding(Object o, View root,
                           int localFieldCount, ImageView imageView, TextView textView
    ) {
        super(o, root, localFieldCount);
        this.imageView = imageView;
    }

}
