/*
 * Appends value and then the closing char to the caller's builder and returns its full text; sb
 * itself keeps the appended text as well.
 */
package numbers;

/** R8 outline helpers: one-line bodies the shrinker pulled out of their callers. */
public final class IntBuilderExt {
    private IntBuilderExt() {
    }

    /** {@code sb.append(value).append(end).toString()} */
    public static String appendInt(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }
}
