/*
 * Finishes a caller's builder with a value and one character; for example, builder "on=", value
 * true and ';' yield "on=true;".
 */
package booleans;

/** R8 outline helpers: one-line bodies the shrinker pulled out of their callers. */
public final class BooleanBuilderExt {
    private BooleanBuilderExt() {
    }

    /** {@code sb.append(value).append(end).toString()} */
    public static String appendBoolean(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }
}
