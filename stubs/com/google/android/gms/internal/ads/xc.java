// Stand-in for the ads SDK's cached advertising-id entry (R8 name xc): a the time it was stored, b the info.
package com.google.android.gms.internal.ads;

public class xc {
    public final long a;
    public final Object b;

    public xc(wc info) {
        this.a = System.currentTimeMillis();
        this.b = info;
    }
}
