/*
 * Appends value and then the end character to sb and returns the whole builder's text. For
 * example, "A(x=" plus 1 plus ')' gives "A(x=1)".
 */
package n0;

/** R8 outline helpers: one-line bodies the shrinker pulled out of their callers. */
public final class c_2 {
    private c_2() {
    }

    /** {@code sb.append(value).append(end).toString()} */
    public static String f(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }
}
