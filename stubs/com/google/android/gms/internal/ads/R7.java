// Stand-in for the ads SDK's cache-lifetime flag (R8 name R7): a is the lifetime in ms, 0.
package com.google.android.gms.internal.ads;

public final class R7 {
    public static final y7 a = new y7(Long.valueOf(0L));

    private R7() {
    }
}
