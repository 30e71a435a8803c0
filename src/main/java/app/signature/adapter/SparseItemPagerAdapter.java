/*
 * Extends PagerAdapter with a map of items keyed by position and an abstract factory, and calls
 * the factory for whichever page the pager makes primary.
 */
package app.signature.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public abstract class SparseItemPagerAdapter<T> extends androidx.viewpager.widget.PagerAdapter {

    public SparseArray<T> items = new SparseArray<>();

    public abstract T createItemView(ViewGroup container, int position);

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        // The returned item is discarded, and the factory runs again each time a page becomes
        // primary.
        createItemView(container, position);
    }

    public boolean hasItem(int position) {
        return items.get(position) != null;
    }

}
