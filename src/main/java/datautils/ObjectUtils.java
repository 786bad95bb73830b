/*
 * Static helpers: one finishes a builder's text with a value and a closing char, the other folds a
 * value's hash into a running total.
 */
package datautils;

/** R8 outline helpers: one-line bodies the shrinker pulled out of their callers. */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    /** {@code sb.append(value).append(end).toString()} */
    public static String closeWith(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }

    /** {@code (acc + value.hashCode()) * m} */
    public static int hashStep(int acc, int m, Object value) {
        // A null value throws.
        return (acc + value.hashCode()) * m;
    }
}
