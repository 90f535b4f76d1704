package k6;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/** Members of kotlin.collections.CollectionsKt as the shrunk code calls them. */
public final class j_2 {
    private j_2() {
    }

    /** items.toList(). */
    public static List A(Iterable items) {
        return CollectionsKt.toList(items);
    }

    /** items.reversed(). */
    public static List D(Iterable items) {
        return CollectionsKt.reversed(items);
    }

    /** items.take(count). */
    public static List E(Iterable items, int count) {
        return CollectionsKt.take(items, count);
    }

    /** items.toList(). */
    public static List G(Iterable items) {
        return CollectionsKt.toList(items);
    }

    /** items.toSet(). */
    public static Set J(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    /** items.distinct(). */
    public static List z(Iterable items) {
        return CollectionsKt.distinct(items);
    }
}
