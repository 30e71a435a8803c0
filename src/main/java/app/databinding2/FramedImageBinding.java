/*
 * Abstract data-binding base for a layout that holds an image between a top and a bottom frame. A
 * concrete subclass maps the three views from the inflated layout and passes them to the
 * constructor, which stores them as public final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class FramedImageBinding extends ViewDataBinding {

    public final FrameLayout frameBottomLayout;
    public final ImageView image;
    public final FrameLayout frameTopLayout;

    public FramedImageBinding(Object dataBindingComponent, View root, int localFieldCount,
                              FrameLayout frameBottomLayout, ImageView image,
                              FrameLayout frameTopLayout) {
        super(dataBindingComponent, root, localFieldCount);
        this.frameBottomLayout = frameBottomLayout;
        this.image = image;
        this.frameTopLayout = frameTopLayout;
    }
}
