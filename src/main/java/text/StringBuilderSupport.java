/*
 * Both methods append value and the end char to sb and return the text built so far; they differ
 * only in name. sb is left holding that text too.
 */
package text;

/** R8 outline helpers: one-line bodies the shrinker pulled out of their callers. */
public final class StringBuilderSupport {
    private StringBuilderSupport() {
    }

    /** {@code sb.append(value).append(end).toString()} */
    public static String appendAndFinish(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }

    /** {@code sb.append(value).append(end).toString()} */
    public static String appendListAndFinish(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }
}
