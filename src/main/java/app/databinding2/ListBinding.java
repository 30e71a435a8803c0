/*
 * Abstract binding for a list layout whose constructor forwards only the binding component, root
 * and local field count to the superclass.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {


    public ListBinding(Object bindingComponent, View root, int localFieldCount, View headerView, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
    }

}
