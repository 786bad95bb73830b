package lists;

import java.util.List;

/** Stands for kotlin.collections.CollectionsKt__CollectionsJVMKt (renamed): listOf(element). */
public final class ListsKt {
    private ListsKt() {
    }

    public static <T> List<T> listOf(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
