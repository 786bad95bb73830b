package E7;

/** Stands for kotlin.text.StringsKt__StringNumberConversionsKt (R8-renamed): hands on to the stdlib. */
public final class m_2 {
    private m_2() {
    }

    /** toIntOrNull */
    public static Integer W(String s) {
        return kotlin.text.StringsKt.toIntOrNull(s);
    }
}
