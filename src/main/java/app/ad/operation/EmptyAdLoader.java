/*
 * Placeholder loader that never loads anything. Each load call at once reports error 20001: "miss
 * config" when the request has no config and "empty" otherwise. destroy does nothing.
 */
package app.ad.operation;

import com.ralnevan.android.widget.ad.OperationPlaceView;

import app.error.SimpleErrorMessage;

import java.lang.ref.WeakReference;

public class EmptyAdLoader implements AdLoader {

    public EmptyAdLoader(OperationPlaceView hostView) {
        new WeakReference<>(hostView);
    }

    @Override
    public void load(AdRequest request, AdCallback loadCallback) {
        loadCallback.onError(request.getConfig() == null ? new SimpleErrorMessage(20001, "miss config") : new SimpleErrorMessage(20001, "empty"));
    }

    @Override
    public void destroy() {

    }
}
