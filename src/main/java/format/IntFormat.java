/*
 * Changes the builder in place, appending the value and then the char, and returns its whole text.
 */
package format;

/** R8 outline helpers: one-line bodies the shrinker pulled out of their callers. */
public final class IntFormat {
    private IntFormat() {
    }

    /** {@code sb.append(value).append(end).toString()} */
    public static String closeWithInt(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }
}
