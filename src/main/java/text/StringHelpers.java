/*
 * Appends value and the end char to sb and returns its full text; a Boolean appends as true or
 * false.
 */
package text;

/** R8 outline helpers: one-line bodies the shrinker pulled out of their callers. */
public final class StringHelpers {
    private StringHelpers() {
    }

    /** {@code sb.append(value).append(end).toString()} */
    public static String finishWithBoolean(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }
}
