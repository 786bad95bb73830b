/*
 * Three interchangeable helpers that null-check one argument and then decode a JSON string into
 * the named type. The protected constructor allows subclasses, but callers only need the static
 * methods.
 */
package b4;

import com.brisavio.core.rte.utils.VecnaJson;
import kotlin.jvm.internal.Intrinsics;

/** R8 outline helpers: one-line bodies the shrinker pulled out of their callers. */
public class JsonSupport {
    protected JsonSupport() {
    }

    /** Checks {@code value} against null under {@code name}, then decodes {@code json} as {@code type}. */
    public static Object decode(String value, String name, String json, String type) {
        // The check runs first, so a null value fails with name in the message before any JSON is
        // read; value is only checked and never decoded.
        Intrinsics.checkNotNullParameter(value, name);
        return VecnaJson.decodeFromString(json, type);
    }

    /** Checks {@code value} against null under {@code name}, then decodes {@code json} as {@code type}. */
    public static Object decodeChecked(String value, String name, String json, String type) {
        Intrinsics.checkNotNullParameter(value, name);
        return VecnaJson.decodeFromString(json, type);
    }

    /** Checks {@code value} against null under {@code name}, then decodes {@code json} as {@code type}. */
    public static Object checkAndDecode(String value, String name, String json, String type) {
        Intrinsics.checkNotNullParameter(value, name);
        return VecnaJson.decodeFromString(json, type);
    }
}
