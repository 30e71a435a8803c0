package app;

/**
 * Result of an asynchronous request: a value of type T on success, an error E (an
 * {@link app.error.ErrorMessage}) on failure. onSuccess and onError are what implementers override;
 * onResult and onFailure are the same two outcomes under the names some callers use.
 */
public abstract class ResultCallback<T, E> {

    public abstract void onSuccess(T t);

    public abstract void onError(E e);

    public void onResult(T t) {
        onSuccess(t);
    }

    public void onFailure(E e) {
        onError(e);
    }
}
