// Stand-in for Guava's ObjectArrays (R8 name a.a_2; Guava is not served): i(n, items) checks that the first n items are not null.
package a;

public final class a_2 {

    private a_2() {
    }

    public static Object[] i(int length, Object[] items) {
        for (int index = 0; index < length; index++) {
            if (items[index] == null) {
                throw new NullPointerException("at index " + index);
            }
        }
        return items;
    }
}
