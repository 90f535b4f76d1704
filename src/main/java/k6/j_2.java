/*
 * One static copy-to-list helper over Kotlin's toList; the private constructor blocks instances.
 */
package k6;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt's toList as the shrunk billing code calls it. */
public final class j_2 {
    private j_2() {
    }

    /** items.toList(). */
    public static List A(Iterable items) {
        return CollectionsKt.toList(items);
    }
}
