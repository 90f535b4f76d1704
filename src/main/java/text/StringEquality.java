package text;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt's equals(ignoreCase = true) under the name the code calls it by. */
public final class StringEquality {
    private StringEquality() {
    }

    /** first.equals(second, ignoreCase = true). */
    public static boolean matches(String first, String second) {
        return StringsKt.equals(first, second, true);
    }
}
