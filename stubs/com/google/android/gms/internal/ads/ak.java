// Stand-in for the R8-merged holder ak: the native ad's icon image (its drawable in y), the measurement timer's callback holder, and a three-value holder (w, x, y).
package com.google.android.gms.internal.ads;

public final class ak {
    public final Object w;
    public final Object x;
    public final Object y;

    public ak(Object owner) {
        this.w = owner;
        this.x = null;
        this.y = null;
    }

    public ak(Object w, Object x, Object y) {
        this.w = w;
        this.x = x;
        this.y = y;
    }
}
