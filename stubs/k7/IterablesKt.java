package k7;

/** Stands for kotlin.collections.CollectionsKt__IterablesKt (renamed): collectionSizeOrDefault, from {@link l_2}. */
public final class IterablesKt extends l_2 {
    private IterablesKt() {
    }
}
