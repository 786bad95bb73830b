/*
 * Appends value and then end to sb and returns all of the builder's text, for example ")" closing
 * a field list.
 */
package strings;

/** R8 outline helpers: one-line bodies the shrinker pulled out of their callers. */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** {@code sb.append(value).append(end).toString()} */
    public static String appendClosing(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }
}
