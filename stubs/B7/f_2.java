package B7;

import java.util.Iterator;

/**
 * Stands for kotlin.ranges.IntProgressionIterator (R8-renamed; field {@code C} is hasNext, {@code a()} is
 * nextInt): hands on to the real iterator.
 */
public final class f_2 implements Iterator<Integer> {
    private final kotlin.collections.IntIterator iterator;
    /**
     * Public and writable here, unlike the private flag in Kotlin's iterator. Changing it affects
     * hasNext() only, not a().
     */
    public boolean C;

    public f_2(kotlin.collections.IntIterator iterator) {
        this.iterator = iterator;
        this.C = iterator.hasNext();
    }

    /** nextInt */
    public int a() {
        int value = this.iterator.nextInt();
        this.C = this.iterator.hasNext();
        return value;
    }

    @Override
    public boolean hasNext() {
        return this.C;
    }

    @Override
    public Integer next() {
        return a();
    }
}
