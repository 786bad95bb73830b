package g8;

/** Stands for kotlin.ExceptionsKt (R8-renamed; {@code f0} is stackTraceToString): hands on to the stdlib. */
public final class b_2 {
    private b_2() {
    }

    /** stackTraceToString */
    public static String f0(Throwable throwable) {
        return kotlin.ExceptionsKt.stackTraceToString(throwable);
    }
}
