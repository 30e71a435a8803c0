/*
 * Abstract binding base for a header layout: it holds a name string and leaves it to subclasses to
 * store and apply it through setName.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLiveViewHeaderBinding extends ViewDataBinding {

    public String mName;

    public ItemLiveViewHeaderBinding(Object o, View root, int localFieldCount) {
        super(o, root, localFieldCount);
    }

    public abstract void setName(@Nullable String Name);
}
