/*
 * i folds one value's hash into an accumulator; s and t, which are identical, finish a caller's
 * builder with a value and one closing character.
 */
package T2;

/** R8 outline helpers: one-line bodies the shrinker pulled out of their callers. */
public final class a_2 {
    private a_2() {
    }

    /** {@code (acc + value.hashCode()) * m} */
    public static int i(int acc, int m, Object value) {
        // With acc 1, m 31 and a value hashing to 5, the result is (1 + 5) * 31 = 186; overflow
        // wraps silently, and a null value throws.
        return (acc + value.hashCode()) * m;
    }

    /** {@code sb.append(value).append(end).toString()} */
    public static String s(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }

    /** {@code sb.append(value).append(end).toString()} */
    public static String t(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }
}
