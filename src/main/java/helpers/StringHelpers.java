/*
 * Static helpers: a hash step that adds a value's hash and multiplies, and a builder step that
 * appends a value and a closing char.
 */
package helpers;

/** R8 outline helpers: one-line bodies the shrinker pulled out of their callers. */
public final class StringHelpers {
    private StringHelpers() {
    }

    /** {@code (acc + value.hashCode()) * m} */
    public static int addHash(int acc, int m, Object value) {
        return (acc + value.hashCode()) * m;
    }

    /** {@code sb.append(value).append(end).toString()} */
    public static String appendAndClose(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }
}
