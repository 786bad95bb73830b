/*
 * Each method passes its arguments to the same-named function of the Kotlin standard library's
 * CollectionsKt and returns that result, with plus casting it to ArrayList.
 */
package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/** Stands for kotlin.collections.CollectionsKt (package name shortened): hands on to the stdlib. */
public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static <T> boolean addAll(Collection<? super T> collection, Iterable<? extends T> elements) {
        return kotlin.collections.CollectionsKt.addAll(collection, elements);
    }

    public static <T> T first(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.first(items);
    }

    public static <T> T firstOrNull(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.firstOrNull(items);
    }

    public static <T> Set<T> intersect(Iterable<? extends T> items, Iterable<? extends T> other) {
        return kotlin.collections.CollectionsKt.intersect(items, other);
    }

    public static <T> T lastOrNull(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.lastOrNull(items);
    }

    public static <T> ArrayList<T> plus(Collection<? extends T> items, Iterable<? extends T> other) {
        return (ArrayList<T>) kotlin.collections.CollectionsKt.plus(items, other);
    }

    /** sortedWith, with the comparator first */
    public static <T> List<T> sortedWith(Comparator<? super T> comparator, Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toSet(items);
    }
}
