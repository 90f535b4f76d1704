// Stand-in for Guava's RegularImmutableList (R8 name A4.h_2; Guava is not served): a fixed list over an array.
package A4;

public class h_2 extends d_2 {
    private final Object[] items;
    private final int length;

    h_2(Object[] items, int length) {
        this.items = items;
        this.length = length;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= length) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + length);
        }
        return items[index];
    }

    @Override
    public int size() {
        return length;
    }
}
