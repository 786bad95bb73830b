package B7;

/** Stands for kotlin.ranges.CharRange (R8-renamed): the progression from start to endInclusive by 1. */
public final class c_2 extends a_2 {
    /**
     * Unlike CharRange, there is no contains, isEmpty, start or endInclusive.
     */
    public c_2(char start, char endInclusive) {
        super(start, endInclusive, 1);
    }
}
