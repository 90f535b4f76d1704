/*
 * Java-callable forwards to two Kotlin string extensions.
 */
package D6;

import kotlin.text.StringsKt;

/** Members of kotlin.text.StringsKt as the shrunk purchase screen's code calls them. */
public final class e_2 {
    private e_2() {
    }

    /** text.dropLast(count). */
    public static String A(int count, String text) {
        // Count comes first. A negative count throws IllegalArgumentException, and a count at or
        // above the length gives an empty string.
        return StringsKt.dropLast(text, count);
    }

    /** text.lastIndex. */
    public static int B(CharSequence text) {
        return StringsKt.getLastIndex(text);
    }
}
