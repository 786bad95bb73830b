/*
 * Appends value and then the end string, which, unlike the char versions, may be several
 * characters, and returns the full text.
 */
package text;

/** R8 outline helpers: one-line bodies the shrinker pulled out of their callers. */
public final class StringBuilderOutline {
    private StringBuilderOutline() {
    }

    /** {@code sb.append(value).append(end).toString()} */
    public static String appendAndBuild(StringBuilder sb, Object value, String end) {
        return sb.append(value).append(end).toString();
    }
}
