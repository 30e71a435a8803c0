/*
 * Scroller whose scrolls last the configured duration, 800 ms unless changed.
 */
package app.recycler.scroll;

import android.content.Context;
import android.widget.Scroller;

public class DurationScroller extends Scroller{

    public int duration = 800;

    public DurationScroller(Context context) {
        super(context);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        // The four-argument form also uses the configured duration rather than Scroller's default.
        super.startScroll(startX, startY, dx, dy, duration);
    }

    // The passed duration is ignored in favour of the configured one.
    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, this.duration);
    }
}
