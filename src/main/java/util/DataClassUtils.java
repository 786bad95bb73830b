/*
 * appendAndFinish and appendListAndFinish are identical: each appends value and end and returns
 * the builder's text. hashStep performs one running-hash step.
 */
package util;

/** R8 outline helpers: one-line bodies the shrinker pulled out of their callers. */
public final class DataClassUtils {
    private DataClassUtils() {
    }

    /** {@code sb.append(value).append(end).toString()} */
    public static String appendAndFinish(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }

    /** {@code sb.append(value).append(end).toString()} */
    public static String appendListAndFinish(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }

    /** {@code (acc + value.hashCode()) * m} */
    public static int hashStep(int acc, int m, Object value) {
        // With acc 5, m 31 and a hash of 1, the result is 186. A null value throws, and overflow
        // wraps.
        return (acc + value.hashCode()) * m;
    }
}
