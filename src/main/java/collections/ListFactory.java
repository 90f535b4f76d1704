package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Members of kotlin.collections.CollectionsKt under the names the code calls them by. */
public final class ListFactory {
    private ListFactory() {
    }

    /** list.lastIndex. */
    public static int lastIndex(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    /** listOf(elements). */
    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
