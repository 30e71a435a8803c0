/*
 * Base for dialog bindings that keep a close icon and a confirm text view.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBaseBinding extends ViewDataBinding {
    public final ImageView ivClose;

    public final TextView tvConfirm;

    /**
     * Also takes the title layout and content text but stores neither, so only the close icon and
     * confirm view are reachable through this class.
     */
    public DialogBaseBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout clTitle, ImageView ivClose, TextView tvConfirm, TextView tvContent) {
        super(bindingComponent, root, localFieldCount);
        this.ivClose = ivClose;
        this.tvConfirm = tvConfirm;
    }

}
