/*
 * Joins three values into a new string; a null prints as "null", so concat("a", 1, null) gives
 * "a1null".
 */
package T2;

/** R8 outline helpers: one-line bodies the shrinker pulled out of their callers. */
public final class StringConcat {
    private StringConcat() {
    }

    /** {@code a + b + c} */
    public static String concat(Object a, Object b, Object c) {
        return new StringBuilder().append(a).append(b).append(c).toString();
    }
}
