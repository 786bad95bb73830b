package collections;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stands for kotlin.collections.MapsKt (package name shortened; {@code e0} is toMutableMap): hands on to the stdlib. */
public final class MapsKt {
    private MapsKt() {
    }

    /** toMutableMap */
    public static <K, V> LinkedHashMap<K, V> e0(Map<? extends K, ? extends V> map) {
        return (LinkedHashMap<K, V>) kotlin.collections.MapsKt.toMutableMap(map);
    }
}
