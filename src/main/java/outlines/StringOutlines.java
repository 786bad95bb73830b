/*
 * Two identical builders each append a value and a closing char and return the builder's whole
 * text. combineHash folds one value's hash into a running hash as (acc + hash) * m.
 */
package outlines;

/** R8 outline helpers: one-line bodies the shrinker pulled out of their callers. */
public final class StringOutlines {
    private StringOutlines() {
    }

    /** {@code sb.append(value).append(end).toString()} */
    public static String appendListAndClose(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }

    /** {@code sb.append(value).append(end).toString()} */
    public static String appendStringAndClose(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }

    /** {@code (acc + value.hashCode()) * m} */
    public static int combineHash(int acc, int m, Object value) {
        // With acc 0, m 31 and a value whose hash is 2, the result is 62. A null value throws
        // NullPointerException, and int overflow wraps.
        return (acc + value.hashCode()) * m;
    }
}
