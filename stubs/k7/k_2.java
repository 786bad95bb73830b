/*
 * Each method calls the stdlib function named in its comment.
 */
package k7;

import java.util.ArrayList;
import java.util.List;

/** Stands for kotlin.collections.CollectionsKt__CollectionsKt (R8-renamed): hands on to the stdlib. */
public final class k_2 {
    private k_2() {
    }

    /** lastIndex */
    public static int l0(List<?> list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }

    /** listOf(vararg) */
    @SafeVarargs
    public static <T> List<T> m0(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** mutableListOf(vararg) */
    @SafeVarargs
    public static <T> ArrayList<T> n0(T... elements) {
        return (ArrayList<T>) kotlin.collections.CollectionsKt.mutableListOf(elements);
    }
}
