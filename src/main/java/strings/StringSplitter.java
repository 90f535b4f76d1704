package strings;

import java.util.List;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt's split under the name the code calls it by. */
public final class StringSplitter {
    private StringSplitter() {
    }

    /** text.split(delimiters). */
    public static List split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
