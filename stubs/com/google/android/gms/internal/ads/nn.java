// Stand-in for the ads SDK's future helpers (R8 name nn): b(callback, future, executor) adds a callback that does nothing here.
package com.google.android.gms.internal.ads;

public final class nn {

    private nn() {
    }

    public static void b(Object callback, Ld future, Object executor) {
    }
}
