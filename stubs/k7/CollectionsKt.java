package k7;

import kotlin.jvm.functions.Function1;

/**
 * Stands for kotlin.collections.CollectionsKt (renamed copy). It carries both the real names and, from
 * {@link o_2}, the R8 names; each hands on to the stdlib.
 */
public final class CollectionsKt extends o_2 {
    private CollectionsKt() {
    }

    public static <T> T first(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.first(items);
    }

    public static <T> T firstOrNull(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.firstOrNull(items);
    }

    public static <T> T last(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.last(items);
    }

    public static <T> T lastOrNull(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.lastOrNull(items);
    }

    /** collectionSizeOrDefault(items, 10) */
    public static int q0(Iterable<?> items) {
        return l_2.q0(items);
    }

    /** joinToString with the default mask of the Kotlin $default method (limit and truncated dropped). */
    public static <T> String joinToString$default(Iterable<? extends T> items, CharSequence separator,
            CharSequence prefix, CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        return D0(items, separator, prefix, postfix, transform, mask);
    }

    /** joinToString with the default mask of the Kotlin $default method. */
    public static <T> String joinToString$default(Iterable<? extends T> items, CharSequence separator,
            CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated,
            Function1<? super T, ? extends CharSequence> transform, int mask, Object unused) {
        return kotlin.collections.CollectionsKt.joinToString(items,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                (mask & 8) != 0 ? -1 : limit,
                (mask & 16) != 0 ? "..." : truncated,
                (mask & 32) != 0 ? null : transform);
    }
}
