/*
 * The two append methods are identical: each adds value and end to sb and returns the full text.
 * hashField folds one field into a running hash.
 */
package textutil;

/** R8 outline helpers: one-line bodies the shrinker pulled out of their callers. */
public final class Strings {
    private Strings() {
    }

    /** {@code sb.append(value).append(end).toString()} */
    public static String appendObjectAndBuild(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }

    /** {@code sb.append(value).append(end).toString()} */
    public static String appendStringAndBuild(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }

    /** {@code (acc + value.hashCode()) * m} */
    public static int hashField(int acc, int m, Object value) {
        // With acc 3, m 31 and a hash of 0, the result is 93. A null value throws
        // NullPointerException.
        return (acc + value.hashCode()) * m;
    }
}
