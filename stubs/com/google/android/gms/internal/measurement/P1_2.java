// Stand-in for R8-merged holder P1_2 of three values w, x, y: Play services' Api (name, client builder, client key) and a three-view binding (root and two views).
package com.google.android.gms.internal.measurement;

public final class P1_2 {
    public final Object w;
    public final Object x;
    public final Object y;

    public P1_2(Object w, Object x, Object y) {
        this.w = w;
        this.x = x;
        this.y = y;
    }
}
