package D6;

import kotlin.text.StringsKt;

/** Members of kotlin.text.StringsKt (the JVM part) as the shrunk code calls them. */
public final class m_2 {
    private m_2() {
    }

    /** first.equals(second, ignoreCase = true). */
    public static boolean u(String first, String second) {
        return StringsKt.equals(first, second, true);
    }

    /** text.isBlank(). */
    public static boolean v(String text) {
        return StringsKt.isBlank(text);
    }
}
