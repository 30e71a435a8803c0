/*
 * Gives each RecyclerView item the same margins as its offsets, with optional separate margins for
 * the first and last positions.
 */
package app.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MarginDecoration extends RecyclerView.ItemDecoration {
    public Rect defaultMargins = new Rect();
    /**
     * Null until set; while null, position 0 takes the default margins.
     */
    public Rect firstMargins = null;
    public Rect lastMargins = null;

    public MarginDecoration(int left, int top, int right, int bottom) {
        defaultMargins.left = left;
        defaultMargins.top = top;
        defaultMargins.right = right;
        defaultMargins.bottom = bottom;
    }

    public void setFirstMargins(int left, int top, int right, int bottom) {
        firstMargins = new Rect(left, top, right, bottom);
    }

    public void setLastMargins(int left, int top, int right, int bottom) {
        lastMargins = new Rect(left, top, right, bottom);
    }

    // Item offsets: first item, last item, or the default margins.
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Uses the layout position. In a one-item list both checks match, and the first margins
        // win because they are tested first.
        final int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        if (firstMargins != null && position == 0) {
            outRect.set(firstMargins);
        } else if (lastMargins != null && position == state.getItemCount() - 1) {
            outRect.set(lastMargins);
        } else outRect.set(defaultMargins);
    }
}
