// Stand-in for the ads SDK's cache-file holder (R8 name gE).
package com.google.android.gms.internal.ads;

public final class gE {
    public static final gE c = new gE();
}
