/*
 * Appends value and the closing char to sb and returns everything in the builder, including what
 * the caller appended before.
 */
package textutils;

/** R8 outline helpers: one-line bodies the shrinker pulled out of their callers. */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    /** {@code sb.append(value).append(end).toString()} */
    public static String closeWith(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }
}
