/*
 * Abstract binding for a text overlay with title, description and close views. It also holds the
 * title and description values that the subclass pushes into those views. The abstract setters are
 * implemented to store the text, mark it dirty and schedule a rebind.
 */
package app.player.ui;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextOverlayBinding extends ViewDataBinding {
    public CharSequence descText;

    public final TextView descView;

    public final TextView closeView;

    public CharSequence titleText;

    public final TextView titleView;

    public TextOverlayBinding(Object bindingComponent, View view, int localFieldCount, TextView descView, TextView closeView, TextView titleView) {
        super(bindingComponent, view, localFieldCount);
        this.descView = descView;
        this.closeView = closeView;
        this.titleView = titleView;
    }

    public abstract void setDescText(CharSequence descText);

    public abstract void setTitleText(CharSequence titleText);
}
