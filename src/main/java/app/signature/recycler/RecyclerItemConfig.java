/*
 * Pairs the row layout id with the binding variables that BindingListAdapter applies to every row;
 * the map is stored as given, not copied.
 */
package app.signature.recycler;

import android.util.SparseArray;

import androidx.annotation.LayoutRes;

public class RecyclerItemConfig {

    public final SparseArray<Object> bindingVariables;
    public final int layoutId;

    public RecyclerItemConfig(@LayoutRes int layoutId, SparseArray<Object> items) {
        this.layoutId = layoutId;
        this.bindingVariables = items;
    }

    public SparseArray<Object> getBindingVariables() {
        return bindingVariables;
    }

    public int getLayoutId() {
        return layoutId;
    }
}
