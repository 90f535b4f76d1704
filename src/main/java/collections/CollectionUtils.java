package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt's reversed() under the names the code calls it by. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** list.reversed(). */
    public static List reorder(Iterable items) {
        return CollectionsKt.reversed(items);
    }

    /** list.reversed(). */
    public static List copyOf(Iterable items) {
        return CollectionsKt.reversed(items);
    }
}
