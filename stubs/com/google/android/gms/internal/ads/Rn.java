// Stand-in for the ads SDK's combined signal (R8 name Rn).
package com.google.android.gms.internal.ads;

public class Rn {
    public final Vn signal;
    public final Object first;
    public final Object second;

    public Rn(Vn signal, Object first, Object second) {
        this.signal = signal;
        this.first = first;
        this.second = second;
    }
}
