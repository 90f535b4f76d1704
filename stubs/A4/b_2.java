// Stand-in for Guava's UnmodifiableListIterator (R8 name A4.b_2; Guava is not served).
package A4;

import java.util.List;
import java.util.ListIterator;

public class b_2 implements ListIterator {
    private final List items;
    private int cursor;

    public b_2(List items, int start) {
        this.items = items;
        this.cursor = start;
    }

    @Override
    public boolean hasNext() {
        return cursor < items.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new java.util.NoSuchElementException();
        }
        return items.get(cursor++);
    }

    @Override
    public boolean hasPrevious() {
        return cursor > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new java.util.NoSuchElementException();
        }
        return items.get(--cursor);
    }

    @Override
    public int nextIndex() {
        return cursor;
    }

    @Override
    public int previousIndex() {
        return cursor - 1;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(Object o) {
        throw new UnsupportedOperationException();
    }
}
