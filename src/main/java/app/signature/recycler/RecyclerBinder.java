/*
 * Sets up a RecyclerView in one call: builds the item config when given a layout and variables,
 * installs a vertical linear layout manager, and attaches a new BindingListAdapter. The adapter is
 * returned so the caller can fill it with setItems(...). The shorter overloads forward to the
 * longer ones, with scrolling on by default.
 */
package app.signature.recycler;

import android.content.Context;
import android.util.SparseArray;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerBinder {

    /**
     * Same as the five-argument form with scrollable set to true.
     */
    public static <T> BindingListAdapter<T> setup(Context context,
                                                  RecyclerView recyclerView,
                                                  @LayoutRes int layoutId,
                                                  SparseArray<Object> items) {

        return setup(context, recyclerView, layoutId, items, true);
    }

    public static <T> BindingListAdapter<T> setup(Context context,
                                                  RecyclerView recyclerView,
                                                  @LayoutRes int layoutId,
                                                  SparseArray<Object> items,
                                                  boolean scrollable) {

        return setup(context, recyclerView, new RecyclerItemConfig(layoutId, items), scrollable);
    }

    public static <T> BindingListAdapter<T> setup(Context context,
                                                  RecyclerView recyclerView,
                                                  RecyclerItemConfig config,
                                                  boolean scrollable) {

        // The third argument, false, keeps the list unreversed with the first item on top. canScrollVertically()
        // returns the captured scrollable flag.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return scrollable;
            }
        });

        // The adapter's item list starts empty, so nothing shows until setItems(...) is called.
        BindingListAdapter<T> adapter = new BindingListAdapter<>(config);
        recyclerView.setAdapter(adapter);

        return adapter;
    }

}
