/*
 * closeWithString appends value and end and returns the whole text. hashWithString returns (acc +
 * value.hashCode()) * m, so its value must not be null.
 */
package support;

/** R8 outline helpers: one-line bodies the shrinker pulled out of their callers. */
public final class DataClassSupport {
    private DataClassSupport() {
    }

    /** {@code sb.append(value).append(end).toString()} */
    public static String closeWithString(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }

    /** {@code (acc + value.hashCode()) * m} */
    public static int hashWithString(int acc, int m, Object value) {
        return (acc + value.hashCode()) * m;
    }
}
