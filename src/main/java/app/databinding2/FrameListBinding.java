/*
 * Holds typed references to a frame, an image and a list view, while concrete subclasses find
 * these views and supply the binding logic.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FrameListBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final ImageView image;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Passes the first three arguments to the data binding base, then stores each view as given.
     */
    public FrameListBinding(Object o, View root, int localFieldCount, FrameLayout frame, ImageView image, RecyclerView recyclerView) {
        super(o, root, localFieldCount);
        this.frame = frame;
        this.image = image;
        this.recyclerView = recyclerView;
    }
}
