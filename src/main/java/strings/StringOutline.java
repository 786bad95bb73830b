/*
 * The two finishers are identical: each appends value and end to sb and returns the builder's
 * whole text. mixHash performs one step of a running hash.
 */
package strings;

/** R8 outline helpers: one-line bodies the shrinker pulled out of their callers. */
public final class StringOutline {
    private StringOutline() {
    }

    /** {@code sb.append(value).append(end).toString()} */
    public static String appendAndClose(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }

    /** {@code sb.append(value).append(end).toString()} */
    public static String appendObjectAndClose(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }

    /** {@code (acc + value.hashCode()) * m} */
    public static int mixHash(int acc, int m, Object value) {
        // With acc 0, m 31 and a hash of 7, the result is 217. A null value throws
        // NullPointerException.
        return (acc + value.hashCode()) * m;
    }
}
