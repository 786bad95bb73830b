/*
 * Appends value, then the end char, and returns the builder's whole text; a Boolean value appends
 * as true or false.
 */
package textoutlines;

/** R8 outline helpers: one-line bodies the shrinker pulled out of their callers. */
public final class BooleanOutlines {
    private BooleanOutlines() {
    }

    /** {@code sb.append(value).append(end).toString()} */
    public static String appendBooleanAndClose(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }
}
