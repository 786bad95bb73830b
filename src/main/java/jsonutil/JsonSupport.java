/*
 * Adds value.hashCode() to acc and multiplies the sum by m, one step of a running hash; a null
 * value throws NullPointerException.
 */
package jsonutil;

/** R8 outline helpers: one-line bodies the shrinker pulled out of their callers. */
public final class JsonSupport {
    private JsonSupport() {
    }

    /** {@code (acc + value.hashCode()) * m} */
    public static int hashList(int acc, int m, Object value) {
        return (acc + value.hashCode()) * m;
    }
}
