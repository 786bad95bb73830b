/*
 * Wraps one element in a single-element list; the result is read-only, so add or set on it throws.
 */
package helpers;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** R8 outline helpers: one-line bodies the shrinker pulled out of their callers. */
public final class ListHelpers {
    private ListHelpers() {
    }

    /** {@code listOf(element)} */
    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }
}
