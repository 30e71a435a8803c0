/*
 * Abstract binding for an empty list item with no views or variables; it only forwards its
 * constructor arguments.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LiveEmptyItemBinding extends ViewDataBinding {

    public LiveEmptyItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
