// Stand-in for the billing library's immutable list (R8 name play_billing.e_2): u(list) copies a list.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class e_2 extends AbstractList {
    private final List items;

    private e_2(List items) {
        this.items = Collections.unmodifiableList(new ArrayList(items));
    }

    public static e_2 u(List items) {
        return new e_2(items);
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public c_2 iterator() {
        return new c_2(items);
    }
}
