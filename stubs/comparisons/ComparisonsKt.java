package comparisons;

/** Stands for kotlin.comparisons.ComparisonsKt (package name shortened): hands on to the stdlib. */
public class ComparisonsKt {
    protected ComparisonsKt() {
    }

    public static <T extends Comparable<?>> int compareValues(T a, T b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
