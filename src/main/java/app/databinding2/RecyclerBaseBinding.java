/*
 * Abstract binding base for a layout with a RecyclerView. Its constructor passes the binding
 * component, root and local field count on to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {

    public RecyclerBaseBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView rvList) {
        super(bindingComponent, root, localFieldCount);
    }
}
