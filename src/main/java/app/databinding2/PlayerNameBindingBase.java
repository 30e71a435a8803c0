package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of a player name row, with the name as its variable.
 */
public abstract class PlayerNameBindingBase extends ViewDataBinding {
    public String name;

    protected PlayerNameBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setName(String name);
}
