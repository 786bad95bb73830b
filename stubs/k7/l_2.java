/*
 * Forwards collectionSizeOrDefault, default 10, to the stdlib.
 */
package k7;


/** Stands for kotlin.collections.CollectionsKt__IterablesKt (R8-renamed): collectionSizeOrDefault. */
public class l_2 {
    protected l_2() {
    }

    /** collectionSizeOrDefault(items, 10) */
    public static int q0(Iterable<?> items) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10);
    }

    /** collectionSizeOrDefault(items, 10) */
    public static int collectionSizeOrDefault(Iterable<?> items) {
        return q0(items);
    }
}
