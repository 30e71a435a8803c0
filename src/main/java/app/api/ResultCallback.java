/*
 * Callback interface that hands a single result of type T back to the caller.
 */
package app.api;

/**
 * 数据回调
 */
public interface ResultCallback<T> {

    void onResult(T t);
}
