/*
 * Abstract binding base for a pop-up title item: one TextView and a bindable text string, with
 * setText left to the implementing class to push the string into the view.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCommonTitlePopLayoutBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView textView;
    // variables
    @Bindable
    public String mText;

    public ItemCommonTitlePopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = tv;
    }

    public abstract void setText(@Nullable String Text);
}
