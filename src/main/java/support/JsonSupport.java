/*
 * The two hash helpers each compute (acc + value.hashCode()) * m. The two decode helpers each
 * null-check value under name and then decode json as type. Within each pair the methods are
 * identical, so callers may use either one.
 */
package support;

import com.brisavio.core.rte.utils.VecnaJson;
import kotlin.jvm.internal.Intrinsics;

/** R8 outline helpers: one-line bodies the shrinker pulled out of their callers. */
public final class JsonSupport {
    private JsonSupport() {
    }

    /** {@code (acc + value.hashCode()) * m} */
    public static int addHash(int acc, int m, Object value) {
        // For example, acc 1, m 31 and a hash of 4 give 155; int overflow wraps silently.
        return (acc + value.hashCode()) * m;
    }

    /** Checks {@code value} against null under {@code name}, then decodes {@code json} as {@code type}. */
    public static Object decodeByType(String value, String name, String json, String type) {
        // A null value throws before anything is decoded, and the message carries name.
        Intrinsics.checkNotNullParameter(value, name);
        return VecnaJson.decodeFromString(json, type);
    }

    /** Checks {@code value} against null under {@code name}, then decodes {@code json} as {@code type}. */
    public static Object decodeChecked(String value, String name, String json, String type) {
        Intrinsics.checkNotNullParameter(value, name);
        return VecnaJson.decodeFromString(json, type);
    }

    /** {@code (acc + value.hashCode()) * m} */
    public static int hashStep(int acc, int m, Object value) {
        return (acc + value.hashCode()) * m;
    }
}
