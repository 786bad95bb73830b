package collections;

/** Stands for kotlin.collections.CollectionsKt__IterablesKt (package name shortened): collectionSizeOrDefault. */
public final class IterablesKt {
    private IterablesKt() {
    }

    /** collectionSizeOrDefault(items, 10) */
    public static int collectionSizeOrDefault(Iterable<?> items) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
