package comparators;

/**
 * Stands for the comparator that kotlin.comparisons.compareBy(vararg selectors) returns (an R8-merged lambda
 * class; the int is its merge tag): the same comparator as {@link W1.SelectorComparator}.
 */
public final class SelectorComparator extends W1.SelectorComparator {
    public SelectorComparator(kotlin.jvm.functions.Function1[] selectors, int tag) {
        super(selectors, tag);
    }
}
