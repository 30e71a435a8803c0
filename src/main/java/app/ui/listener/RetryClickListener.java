/*
 * Adapts LoadingLayout's retry click to a RetryCallback and adds the position fixed at
 * construction, so one callback can tell which retry view was pressed.
 */
package app.ui.listener;

import android.view.View;

import com.ralrarix.base.ui.widget.LoadingLayout;

public final class RetryClickListener implements LoadingLayout.OnRetryClickListener {

    public final int position;
    public final RetryCallback callback;

    public RetryClickListener(RetryCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    public interface RetryCallback {
        void onRetry(int position, View view);
    }

    @Override
    public void onRetryClick(View view) {
        callback.onRetry(position, view);
    }
}
