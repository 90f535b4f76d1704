// Stand-in for an R8-merged class of the ads SDK (R8 name S4): x the per-Context ad-id cache, or a payload wrapped with its kind.
package com.google.android.gms.internal.ads;

import java.util.WeakHashMap;

public class S4 {
    public final Object x;
    public final int kind;

    public S4() {
        this.x = new WeakHashMap();
        this.kind = 0;
    }

    public S4(Object payload, int kind) {
        this.x = payload;
        this.kind = kind;
    }
}
