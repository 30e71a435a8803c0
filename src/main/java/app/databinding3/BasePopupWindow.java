package app.databinding3;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Base of the app's drop-down pickers: a PopupWindow showing the given view at the given size.
 */
public class BasePopupWindow extends PopupWindow {

    public BasePopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }
}
