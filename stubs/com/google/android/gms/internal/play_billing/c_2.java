// Stand-in for the billing library's iterator over its immutable list (R8 name play_billing.c_2).
package com.google.android.gms.internal.play_billing;

import java.util.Iterator;
import java.util.List;

public class c_2 implements Iterator {
    private final List items;
    private int next;

    c_2(List items) {
        this.items = items;
    }

    @Override
    public boolean hasNext() {
        return next < items.size();
    }

    @Override
    public Object next() {
        return items.get(next++);
    }
}
