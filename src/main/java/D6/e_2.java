package D6;

import kotlin.text.StringsKt;

/** Members of kotlin.text.StringsKt as the shrunk code calls them. */
public final class e_2 {
    private e_2() {
    }

    /** text.dropLast(count). */
    public static String A(int count, String text) {
        return StringsKt.dropLast(text, count);
    }

    /** text.lastIndex. */
    public static int B(CharSequence text) {
        return StringsKt.getLastIndex(text);
    }

    /** text.lastIndexOf('.'). */
    public static int E(String text) {
        return StringsKt.lastIndexOf(text, '.', StringsKt.getLastIndex(text), false);
    }

    /** text.substringAfterLast('.', missingDelimiterValue). */
    public static String J(String text, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(text, '.', missingDelimiterValue);
    }

    /** text.trim(). */
    public static CharSequence K(String text) {
        return StringsKt.trim(text);
    }

    /** text.contains(other, ignoreCase). */
    public static boolean z(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
