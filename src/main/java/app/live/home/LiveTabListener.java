/*
 * Lets a parent fragment react when a tab's back control resets its paging dates.
 */
package app.live.home;

public interface LiveTabListener {
    void onReset();
}
