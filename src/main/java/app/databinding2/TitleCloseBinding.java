/*
 * Abstract binding holding a close button image and a title text, both final and set once by the
 * constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleCloseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final TextView titleView;

    public TitleCloseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeButton,
        TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.titleView = titleView;
    }

}
