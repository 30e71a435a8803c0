/*
 * Callback through which an ad loader reports state changes, errors and clicks.
 */
package app.ad.operation;

import app.error.ErrorMessage;

public interface AdCallback {

    void onStateChanged(int state);

    void onError(ErrorMessage error);

    void onClick(int channel);

}
