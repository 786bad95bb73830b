/*
 * ignoreCase is fixed to false and split's limit to 0, and neither can be set.
 */
package E7;

import java.util.List;

/**
 * Stands for kotlin.text.StringsKt (renamed copy): the real names and, from {@link g_2}, the R8 names; each
 * hands on to the stdlib.
 */
public final class StringsKt extends g_2 {
    private StringsKt() {
    }

    public static boolean contains(CharSequence s, CharSequence other) {
        return kotlin.text.StringsKt.contains(s, other, false);
    }

    public static String replace(String s, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(s, oldValue, newValue, false);
    }

    public static List<String> split(CharSequence s, String[] delimiters) {
        return kotlin.text.StringsKt.split(s, delimiters, false, 0);
    }

    public static List<String> split(CharSequence s, char[] delimiters) {
        return kotlin.text.StringsKt.split(s, delimiters, false, 0);
    }
}
