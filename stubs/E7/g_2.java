/*
 * contains, replace and split fix ignoreCase to false and split's limit to 0, where the stdlib
 * lets callers set them. Only a0 passes ignoreCase through.
 */
package E7;

import java.util.List;

/** Stands for kotlin.text.StringsKt (R8-renamed): each member hands on to the stdlib function it stands for. */
public class g_2 {
    protected g_2() {
    }

    /** substringAfter(delimiter) */
    public static String B0(String s, String delimiter) {
        return kotlin.text.StringsKt.substringAfter(s, delimiter, s);
    }

    /** substringAfter(delimiter) */
    public static String B0(String s, char delimiter) {
        return kotlin.text.StringsKt.substringAfter(s, delimiter, s);
    }

    /** substringBefore(delimiter) */
    public static String D0(String s, String delimiter) {
        return kotlin.text.StringsKt.substringBefore(s, delimiter, s);
    }

    /** substringBefore(delimiter) */
    public static String D0(String s, char delimiter) {
        return kotlin.text.StringsKt.substringBefore(s, delimiter, s);
    }

    /**
     * Called only with null just before a {@code throw null} (a decompiler residue); read as trim, the
     * StringsKt function of one string argument.
     */
    public static String G0(String s) {
        return kotlin.text.StringsKt.trim((CharSequence) s).toString();
    }

    /** contains(other) */
    public static boolean Z(CharSequence s, CharSequence other) {
        return kotlin.text.StringsKt.contains(s, other, false);
    }

    /** contains(char) */
    public static boolean Z(CharSequence s, char c) {
        return kotlin.text.StringsKt.contains(s, c, false);
    }

    /** endsWith(suffix, ignoreCase) */
    public static boolean a0(String s, String suffix, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(s, suffix, ignoreCase);
    }

    /** indexOf$default(string, startIndex, ignoreCase, mask): mask bit 1 = startIndex, bit 2 = ignoreCase defaulted. */
    public static int i0(CharSequence s, String string, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(s, string, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    /** replace(oldValue, newValue) */
    public static String t0(String s, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(s, oldValue, newValue, false);
    }

    /** split(vararg char delimiters) */
    public static List<String> w0(CharSequence s, char[] delimiters) {
        return kotlin.text.StringsKt.split(s, delimiters, false, 0);
    }

    /** split(vararg String delimiters) */
    public static List<String> x0(CharSequence s, String[] delimiters) {
        return kotlin.text.StringsKt.split(s, delimiters, false, 0);
    }
}
