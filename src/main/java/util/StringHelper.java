/*
 * Appends value and then end to sb and returns its full text; a null value appends "null".
 */
package util;

/** R8 outline helpers: one-line bodies the shrinker pulled out of their callers. */
public final class StringHelper {
    private StringHelper() {
    }

    /** {@code sb.append(value).append(end).toString()} */
    public static String appendAndClose(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }
}
