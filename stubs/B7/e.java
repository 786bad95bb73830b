package B7;

/** Stands for kotlin.ranges.IntProgression (R8-renamed): iterates the real progression. */
public class e implements Iterable<Integer> {
    private final kotlin.ranges.IntProgression progression;

    public e(int start, int endInclusive, int step) {
        this.progression = kotlin.ranges.IntProgression.Companion.fromClosedRange(start, endInclusive, step);
    }

    /**
     * Unlike IntProgression, only iteration is offered: there is no first, last, step or isEmpty.
     */
    @Override
    public f_2 iterator() {
        return new f_2(this.progression.iterator());
    }
}
