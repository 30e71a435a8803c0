/*
 * Passes the position captured at construction and the long-clicked view to ItemLongClickCallback.
 * The callback's boolean goes back to Android to say whether the long click was consumed.
 */
package app.ui.listener;

import android.view.View;

public final class PositionLongClickListener implements View.OnLongClickListener {

    public final int position;
    public final ItemLongClickCallback callback;

    public PositionLongClickListener(ItemLongClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        return callback.onItemLongClick(position, v);
    }

    public interface ItemLongClickCallback {
        boolean onItemLongClick(int position, View view);
    }
}
