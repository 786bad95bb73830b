package y7;

/** Stands for kotlin.math.MathKt (renamed copy; {@code N} is roundToInt): hands on to the stdlib. */
public class MathKt {
    protected MathKt() {
    }

    /** roundToInt */
    public static int N(double x) {
        return kotlin.math.MathKt.roundToInt(x);
    }

    /** roundToInt */
    public static int N(float x) {
        return kotlin.math.MathKt.roundToInt(x);
    }
}
