package k7;

import java.util.LinkedHashMap;

import j7.f_2;

/**
 * Stands for kotlin.collections.MapsKt (renamed copy): the real names and, from {@link t_2}, the R8 names;
 * each hands on to the stdlib.
 */
public final class MapsKt extends t_2 {
    private MapsKt() {
    }

    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    @SafeVarargs
    public static <K, V> LinkedHashMap<K, V> linkedMapOf(f_2<? extends K, ? extends V>... pairs) {
        return kotlin.collections.MapsKt.linkedMapOf(pairs(pairs));
    }

    public static <K, V> java.util.Map<K, V> toMap(java.util.Map<? extends K, ? extends V> map) {
        return d0(map);
    }
}
