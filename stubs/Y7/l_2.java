package Y7;

/** Stands for kotlin.comparisons.ComparisonsKt (R8-renamed; {@code p} is compareValues): hands on to the stdlib. */
public final class l_2 {
    private l_2() {
    }

    /** compareValues */
    public static <T extends Comparable<?>> int p(T a, T b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
