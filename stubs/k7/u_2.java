package k7;

import java.util.Map;

import j7.f_2;

/** Stands for kotlin.collections.MapsKt__MapsJVMKt (R8-renamed): hands on to the stdlib. */
public final class u_2 {
    private u_2() {
    }

    /** mapCapacity */
    public static int V(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    /** mapOf(pair) */
    public static <K, V> Map<K, V> W(f_2<? extends K, ? extends V> pair) {
        return kotlin.collections.MapsKt.mapOf(pair.toPair());
    }
}
