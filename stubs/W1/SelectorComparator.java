package W1;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

/**
 * Stands for the comparator that kotlin.comparisons.compareBy(vararg selectors) returns (an R8-merged lambda
 * class; the int is its merge tag): compares by each selector in turn, through compareValuesBy.
 */
public class SelectorComparator implements Comparator<Object> {
    private final Function1<Object, Comparable<?>>[] selectors;

    public SelectorComparator(Function1[] selectors, int tag) {
        this.selectors = selectors;
    }

    @Override
    public int compare(Object a, Object b) {
        return kotlin.comparisons.ComparisonsKt.compareValuesBy(a, b, this.selectors);
    }
}
