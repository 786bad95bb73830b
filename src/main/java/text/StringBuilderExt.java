/*
 * appendList and appendString are identical: each appends value and end to sb and returns the text
 * built so far. combineStringHash performs one hash step.
 */
package text;

/** R8 outline helpers: one-line bodies the shrinker pulled out of their callers. */
public final class StringBuilderExt {
    private StringBuilderExt() {
    }

    /** {@code sb.append(value).append(end).toString()} */
    public static String appendList(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }

    /** {@code sb.append(value).append(end).toString()} */
    public static String appendString(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }

    /** {@code (acc + value.hashCode()) * m} */
    public static int combineStringHash(int acc, int m, Object value) {
        // With acc 10, m 31 and a hash of 1, the result is (10 + 1) * 31 = 341. A null value
        // throws NullPointerException.
        return (acc + value.hashCode()) * m;
    }
}
