/*
 * Unlike kotlin.ranges.CharProgression, only the three values are kept: no iteration and no
 * isEmpty.
 */
package B7;

/**
 * Stands for kotlin.ranges.CharProgression (R8-renamed; {@code A} is first, {@code B} is last): the bounds
 * come from the real progression.
 */
public class a_2 {
    public final char A;
    public final char B;
    public final int C;

    public a_2(char start, char endInclusive, int step) {
        kotlin.ranges.CharProgression progression = kotlin.ranges.CharProgression.Companion.fromClosedRange(start, endInclusive, step);
        this.A = progression.getFirst();
        this.B = progression.getLast();
        this.C = progression.getStep();
    }
}
