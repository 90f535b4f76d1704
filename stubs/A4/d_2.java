// Stand-in for Guava's ImmutableList (R8 name A4.d_2; Guava is not served): o(n, items) makes a list of the first n items; x is the empty iterator.
package A4;

import java.util.AbstractList;
import java.util.Collections;

public abstract class d_2 extends AbstractList {
    public static final b_2 x = new b_2(Collections.emptyList(), 0);

    public static h_2 o(int length, Object[] items) {
        return new h_2(items, length);
    }

    @Override
    public b_2 listIterator(int index) {
        // Guava's ImmutableList throws for an index outside 0 to size; this stub passes the index
        // on unchecked.
        return new b_2(this, index);
    }
}
