/*
 * Adds four identical hash steps to the functions inherited from b4.JsonSupport; each adds a
 * value's hashCode to a running total, then multiplies by m.
 */
package json;

/** R8 outline helpers: one-line bodies the shrinker pulled out of their callers (the decoders are b4's). */
public final class JsonSupport extends b4.JsonSupport {
    private JsonSupport() {
    }

    /** {@code (acc + value.hashCode()) * m} */
    public static int combine(int acc, int m, Object value) {
        // Example: combine(1, 31, "a") is (1 + 97) * 31 = 3038; a null value throws.
        return (acc + value.hashCode()) * m;
    }

    /** {@code (acc + value.hashCode()) * m} */
    public static int combineListHash(int acc, int m, Object value) {
        return (acc + value.hashCode()) * m;
    }

    /** {@code (acc + value.hashCode()) * m} */
    public static int hashWithList(int acc, int m, Object value) {
        return (acc + value.hashCode()) * m;
    }

    /** {@code (acc + value.hashCode()) * m} */
    public static int mixListHash(int acc, int m, Object value) {
        return (acc + value.hashCode()) * m;
    }
}
