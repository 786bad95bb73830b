/*
 * h folds a value's hash into an accumulator as (acc + hash) * m; k null-checks value and then
 * decodes json as type.
 */
package b4;

import com.brisavio.core.rte.utils.VecnaJson;
import kotlin.jvm.internal.Intrinsics;

/** R8 outline helpers: one-line bodies the shrinker pulled out of their callers. */
public final class r_2 {
    private r_2() {
    }

    /** {@code (acc + value.hashCode()) * m} */
    public static int h(int acc, int m, Object value) {
        // For example, acc 0, m 31 and a value hashing to 7 give 217; a null value throws
        // NullPointerException.
        return (acc + value.hashCode()) * m;
    }

    /** Checks {@code value} against null under {@code name}, then decodes {@code json} as {@code type}. */
    public static Object k(String value, String name, String json, String type) {
        Intrinsics.checkNotNullParameter(value, name);
        return VecnaJson.decodeFromString(json, type);
    }
}
