/*
 * Hash step for a float: Float.hashCode uses the float's bits, so 0.0f and -0.0f hash differently.
 */
package hashing;

/** R8 outline helpers: one-line bodies the shrinker pulled out of their callers. */
public final class NumberSupport {
    private NumberSupport() {
    }

    /** {@code (acc + Float.hashCode(value)) * m} */
    public static int mixFloatHash(float value, int acc, int m) {
        return (acc + Float.hashCode(value)) * m;
    }
}
