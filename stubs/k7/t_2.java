package k7;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import j7.f_2;

/**
 * Stands for kotlin.collections.MapsKt (R8-renamed part __MapsKt). Its pairs are {@link f_2}, so each member
 * turns them into kotlin.Pair and hands on to the stdlib.
 */
public class t_2 {
    protected t_2() {
    }

    static kotlin.Pair[] pairs(f_2[] pairs) {
        kotlin.Pair[] result = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            result[i] = pairs[i].toPair();
        }
        return result;
    }

    /** mapOf(vararg pairs) */
    public static <K, V> Map<K, V> X(f_2<? extends K, ? extends V>... pairs) {
        return kotlin.collections.MapsKt.mapOf(pairs(pairs));
    }

    /** mutableMapOf(vararg pairs) */
    public static <K, V> LinkedHashMap<K, V> Y(f_2<? extends K, ? extends V>... pairs) {
        return (LinkedHashMap<K, V>) kotlin.collections.MapsKt.mutableMapOf(pairs(pairs));
    }

    /** plus(Map, Map) */
    public static <K, V> LinkedHashMap<K, V> Z(Map<? extends K, ? extends V> map, Map<? extends K, ? extends V> other) {
        return (LinkedHashMap<K, V>) kotlin.collections.MapsKt.plus(map, other);
    }

    /** toList(Map), as pairs */
    public static <K, V> List<f_2<K, V>> b0(Map<? extends K, ? extends V> map) {
        // The result is always a fresh ArrayList, even for an empty or one-entry map, where
        // stdlib's toList(Map) gives its shared empty list or a single-element list.
        List<f_2<K, V>> result = new ArrayList<>(map.size());
        for (kotlin.Pair<? extends K, ? extends V> pair : kotlin.collections.MapsKt.toList(map)) {
            result.add(new f_2<K, V>(pair.getFirst(), pair.getSecond()));
        }
        return result;
    }

    /** toMap(Map) */
    public static <K, V> Map<K, V> d0(Map<? extends K, ? extends V> map) {
        return kotlin.collections.MapsKt.toMap(map);
    }

    /** toMutableMap(Map) */
    public static <K, V> LinkedHashMap<K, V> e0(Map<? extends K, ? extends V> map) {
        return (LinkedHashMap<K, V>) kotlin.collections.MapsKt.toMutableMap(map);
    }
}
