package Y7;

/** Stands for kotlin.comparisons.ComparisonsKt (renamed copy): hands on to the stdlib. */
public class ComparisonsKt {
    protected ComparisonsKt() {
    }

    public static <T extends Comparable<?>> int compareValues(T a, T b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
