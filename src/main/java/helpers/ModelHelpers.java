/*
 * Static helpers: one folds a value's hash into a running total, and the other two are identical
 * builder-finishing bodies under different names.
 */
package helpers;

/** R8 outline helpers: one-line bodies the shrinker pulled out of their callers. */
public final class ModelHelpers {
    private ModelHelpers() {
    }

    /** {@code (acc + value.hashCode()) * m} */
    public static int combine(int acc, int m, Object value) {
        // Example: combine(0, 31, "a") is 97 * 31 = 3007.
        return (acc + value.hashCode()) * m;
    }

    /** {@code sb.append(value).append(end).toString()} */
    public static String finish(StringBuilder sb, Object value, char end) {
        // A null value appends the text null.
        return sb.append(value).append(end).toString();
    }

    /** {@code sb.append(value).append(end).toString()} */
    public static String finishWithObject(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }
}
