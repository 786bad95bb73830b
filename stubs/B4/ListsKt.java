package B4;

import java.util.List;

/** Stands for kotlin.collections.CollectionsKt__CollectionsJVMKt (renamed copy): listOf(element). */
public final class ListsKt extends a_2 {
    private ListsKt() {
    }

    public static <T> List<T> listOf(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
