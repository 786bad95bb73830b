/*
 * Appends two values to a caller's builder and returns everything the builder now holds, including
 * any earlier contents.
 */
package I5;

/** R8 outline helpers: one-line bodies the shrinker pulled out of their callers. */
public final class ConcatUtils {
    private ConcatUtils() {
    }

    /** {@code sb.append(a).append(b).toString()} */
    public static String concat(StringBuilder sb, Object a, Object b) {
        return sb.append(a).append(b).toString();
    }
}
