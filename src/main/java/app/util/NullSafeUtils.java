/*
 * Runs a callback with a value only when that value is non-null.
 */
package app.util;

public class NullSafeUtils {


    public static <T> void ifNotNull(T o, Consumer<T> consumer) {
        if (o != null) {
            consumer.accept(o);
        }
    }

    public interface Consumer<T> {
        void accept(T t);
    }
}
