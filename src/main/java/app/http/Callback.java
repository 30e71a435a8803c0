/*
 * Base response callback: the success and failure hooks both call onFinish, which does nothing
 * unless a subclass overrides it.
 */
package app.http;

public class Callback<T> {


    public Callback() {
    }

    public void onFailure(int errCode, String errMsg) {
        onFinish();
    }

    public void onSuccess(Params params, T data) {
        onFinish();
    }

    public void onFinish() {

    }
}
