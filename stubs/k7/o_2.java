package k7;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * Stands for kotlin.collections.CollectionsKt (R8-renamed part ___CollectionsKt): each member hands on to
 * the stdlib function it stands for.
 */
public class o_2 {
    protected o_2() {
    }

    /** intersect */
    public static <T> Set<T> A0(Iterable<? extends T> items, Iterable<? extends T> other) {
        return kotlin.collections.CollectionsKt.intersect(items, other);
    }

    /** joinToString$default(receiver, separator, prefix, postfix, transform, mask); limit and truncated keep their defaults. */
    public static <T> String D0(Iterable<? extends T> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        // Bits 8 and 16 of mask are never read, because this stub takes no limit or truncated
        // argument, while stdlib's joinToString$default takes both and uses them when those bits
        // are clear.
        return kotlin.collections.CollectionsKt.joinToString(items,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 ? null : transform);
    }

    /** lastOrNull */
    public static <T> T E0(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.lastOrNull(items);
    }

    /** last */
    public static <T> T F0(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.last(items);
    }

    /** minus(element) */
    public static <T> List<T> G0(Iterable<? extends T> items, T element) {
        return kotlin.collections.CollectionsKt.minus(items, element);
    }

    /** plus(Collection, Iterable) */
    public static <T> ArrayList<T> H0(Collection<? extends T> items, Iterable<? extends T> other) {
        return (ArrayList<T>) kotlin.collections.CollectionsKt.plus(items, other);
    }

    /** plus(Collection, element) */
    public static <T> ArrayList<T> I0(Collection<? extends T> items, T element) {
        return (ArrayList<T>) kotlin.collections.CollectionsKt.plus(items, element);
    }

    /** sortedWith, with the comparator first */
    public static <T> List<T> L0(Comparator<? super T> comparator, Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }

    /** take */
    public static <T> List<T> M0(Iterable<? extends T> items, int n) {
        return kotlin.collections.CollectionsKt.take(items, n);
    }

    /** toList */
    public static <T> List<T> O0(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }

    /** toMutableList */
    public static <T> ArrayList<T> P0(Iterable<? extends T> items) {
        return (ArrayList<T>) kotlin.collections.CollectionsKt.toMutableList(items);
    }

    /** toMutableSet */
    public static <T> Set<T> Q0(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toMutableSet(items);
    }

    /** toSet */
    public static <T> Set<T> R0(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toSet(items);
    }

    /** drop */
    public static <T> List<T> u0(Iterable<? extends T> items, int n) {
        return kotlin.collections.CollectionsKt.drop(items, n);
    }

    /** first */
    public static <T> T x0(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.first(items);
    }

    /** firstOrNull */
    public static <T> T z0(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.firstOrNull(items);
    }
}
