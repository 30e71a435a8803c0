/*
 * Walks lists, arrays and collections through two callbacks: Visitor receives two positional
 * numbers with each item, and Condition decides a match. Every method checks for null items first
 * (findIndex then gives -1, any gives false) and otherwise goes in the collection's iteration
 * order. forEachReversed is the one exception, running from the last index down.
 */
package app.util;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Null-safe loops over lists and arrays. A null collection runs nothing.
 */
public class CollectionUtils {

    /**
     * forEach and forEachReversed hand (size, index, item); forEachIndexed hands (index, size,
     * item).
     */
    public interface Visitor<T> {
        void visit(int first, int second, T item);
    }

    public interface Condition<T> {
        boolean test(T item);
    }

    public static <T> void forEach(Collection<T> items, Visitor<? super T> visitor) {
        if (items == null) {
            return;
        }
        // size is read once before the loop; the visitor must not add or remove items, or a
        // standard collection's iterator throws ConcurrentModificationException.
        int size = items.size();
        int index = 0;
        for (T item : items) {
            visitor.visit(size, index++, item);
        }
    }

    public static <T> void forEachReversed(List<T> items, Visitor<? super T> visitor) {
        if (items == null) {
            return;
        }
        int size = items.size();
        // Going down from size - 1 lets the visitor remove the current item without moving the
        // indices still to come: for size 3, i runs 2, 1, 0.
        for (int i = size - 1; i >= 0; i--) {
            visitor.visit(size, i, items.get(i));
        }
    }

    public static <T> void forEachIndexed(Collection<T> items, Visitor<? super T> visitor) {
        if (items == null) {
            return;
        }
        int size = items.size();
        int index = 0;
        for (T item : items) {
            // The same walk as forEach with index and size swapped: for [a, b] the calls are (0,
            // 2, a) then (1, 2, b).
            visitor.visit(index++, size, item);
        }
    }

    public static <T> void forEachIndexed(T[] items, Visitor<? super T> visitor) {
        if (items == null) {
            return;
        }
        for (int i = 0; i < items.length; i++) {
            // The array version passes items.length as the size, so a null element is handed to
            // the visitor like any other.
            visitor.visit(i, items.length, items[i]);
        }
    }

    /**
     * The index of the first matching item, or -1.
     */
    public static <T> int findIndex(List<T> items, Condition<? super T> condition) {
        if (items == null) {
            return -1;
        }
        // Returns the first match: for [3, 8, 8] and a test for 8 the result is 1.
        for (int i = 0; i < items.size(); i++) {
            if (condition.test(items.get(i))) {
                return i;
            }
        }
        return -1;
    }

    public static <T> boolean any(Collection<T> items, Condition<? super T> condition) {
        if (items == null) {
            return false;
        }
        // Stops at the first match; an empty collection gives false.
        for (T item : items) {
            if (condition.test(item)) {
                return true;
            }
        }
        return false;
    }

    public static <T> void removeIf(Collection<T> items, Condition<? super T> condition) {
        if (items == null) {
            return;
        }
        // Removal goes through the iterator so the walk stays valid; a collection whose iterator
        // cannot remove, such as one from Arrays.asList, throws UnsupportedOperationException on
        // the first match.
        Iterator<T> iterator = items.iterator();
        while (iterator.hasNext()) {
            if (condition.test(iterator.next())) {
                iterator.remove();
            }
        }
    }
}
