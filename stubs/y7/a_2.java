package y7;

/** Stands for kotlin.math.MathKt (R8-renamed; {@code N} is roundToInt): the members of {@link MathKt}. */
public final class a_2 extends MathKt {
    private a_2() {
    }
}
