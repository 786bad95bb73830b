/*
 * Folds a float's hash into a running int total; the multiplication wraps on overflow, like all
 * int arithmetic.
 */
package hashutil;

/** R8 outline helpers: one-line bodies the shrinker pulled out of their callers. */
public final class Hashes {
    private Hashes() {
    }

    /** {@code (acc + Float.hashCode(value)) * m} */
    public static int combineFloat(float value, int acc, int m) {
        return (acc + Float.hashCode(value)) * m;
    }
}
