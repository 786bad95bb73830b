package k7;

/** Stands for kotlin.collections.CollectionsKt__IterablesKt (renamed copy): collectionSizeOrDefault, from {@link l_2}. */
public final class CollectionsKt__IterablesKt extends l_2 {
    private CollectionsKt__IterablesKt() {
    }
}
