package text;

import java.util.List;

/** Stands for kotlin.text.StringsKt (package name shortened; {@code B0} is substringAfter): hands on to the stdlib. */
public final class StringsKt {
    private StringsKt() {
    }

    /** substringAfter(delimiter) */
    public static String B0(String s, String delimiter) {
        return kotlin.text.StringsKt.substringAfter(s, delimiter, s);
    }

    public static List<String> split(CharSequence s, String[] delimiters) {
        return kotlin.text.StringsKt.split(s, delimiters, false, 0);
    }
}
