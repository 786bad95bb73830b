/*
 * Finishes a builder's text by appending value and end, then returns everything built so far. A
 * null value appends "null".
 */
package numbers;

/** R8 outline helpers: one-line bodies the shrinker pulled out of their callers. */
public final class NumberOutline {
    private NumberOutline() {
    }

    /** {@code sb.append(value).append(end).toString()} */
    public static String appendIntAndClose(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }
}
