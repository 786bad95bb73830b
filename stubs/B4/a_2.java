package B4;

import java.util.List;

/** Stands for kotlin.collections.CollectionsKt__CollectionsJVMKt (R8-renamed; {@code P} is listOf(element)). */
public class a_2 {
    protected a_2() {
    }

    /** listOf(element) */
    public static <T> List<T> P(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
