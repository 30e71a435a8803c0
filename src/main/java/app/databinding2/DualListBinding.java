/*
 * Abstract binding for a layout with two RecyclerViews and a further view. The constructor hands
 * only the binding component, root and local field count to ViewDataBinding and stores none of the
 * views.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DualListBinding extends ViewDataBinding {

    public DualListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView leftList,
        RecyclerView rightList, View v) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
