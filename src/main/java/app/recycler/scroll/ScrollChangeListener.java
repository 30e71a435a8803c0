/*
 * Callback for a change in vertical scroll offset.
 */
package app.recycler.scroll;

public interface ScrollChangeListener {

    void onScrollChanged(int scrollOffY);
}
