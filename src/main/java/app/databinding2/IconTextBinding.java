/*
 * Holds the icon view of a small icon-and-text layout and an AboutViewModel variable; the variable
 * is set through the abstract setIconModel, and the subclass implementation decides how the model
 * reaches the views.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.user.about.AboutViewModel;

public abstract class IconTextBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;

    @Bindable
    public AboutViewModel mIconModel;

    public IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, LinearLayout llContainer, TextView tvTile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
    }

    /**
     * A null model is allowed by the annotation.
     */
    public abstract void setIconModel(@Nullable AboutViewModel iconModel);
}
