package B7;

/** Stands for kotlin.ranges.IntRange (R8-renamed; constructed as (first, last, step)). */
public final class g_2 extends e {
    /**
     * Unlike IntRange, which always steps by 1, any step is accepted.
     */
    public g_2(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
