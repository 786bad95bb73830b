package k7;

import java.util.List;

/** Stands for kotlin.collections.ArraysKt (R8-renamed): hands on to the stdlib. */
public final class j_2 {
    private j_2() {
    }

    /** asList */
    public static <T> List<T> i0(T[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }

    /**
     * Called only with null just before a {@code throw null} (a decompiler residue); read as toList, the
     * ArraysKt function next to asList that takes an array alone.
     */
    public static <T> List<T> l0(T[] array) {
        return kotlin.collections.ArraysKt.toList(array);
    }
}
