/*
 * p finishes a caller's builder with two more values and returns its text; s starts a new builder
 * from a, which stays open for further appending.
 */
package I5;

/** R8 outline helpers: one-line bodies the shrinker pulled out of their callers. */
public final class w_2 {
    private w_2() {
    }

    /** {@code sb.append(a).append(b).toString()} */
    public static String p(StringBuilder sb, Object a, Object b) {
        return sb.append(a).append(b).toString();
    }

    /** {@code new StringBuilder(a).append(b).append(c)} */
    public static StringBuilder s(String a, Object b, Object c) {
        // A null a throws NullPointerException from the StringBuilder constructor.
        return new StringBuilder(a).append(b).append(c);
    }
}
