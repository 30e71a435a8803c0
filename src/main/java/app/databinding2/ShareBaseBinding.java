/*
 * Abstract data-binding base for a share sheet with a root ConstraintLayout and three text
 * actions. ShareDialogBinding below is its concrete subclass: it maps the views from the inflated
 * layout and passes them here to be stored as public fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ShareBaseBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final TextView tvCancel;
    public final TextView tvFriends;
    public final TextView tvWechat;

    public ShareBaseBinding(Object dataBindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout,
                            TextView tvCancel, TextView tvFriends, TextView tvWechat) {
        super(dataBindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.tvCancel = tvCancel;
        this.tvFriends = tvFriends;
        this.tvWechat = tvWechat;
    }
}
