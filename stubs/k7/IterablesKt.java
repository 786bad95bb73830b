package k7;

/** Stands for kotlin.collections.IterablesKt (renamed copy): collectionSizeOrDefault, from {@link l_2}. */
public final class IterablesKt extends l_2 {
    private IterablesKt() {
    }
}
