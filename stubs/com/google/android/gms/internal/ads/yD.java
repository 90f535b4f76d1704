// Stand-in for the ads SDK's cache read kinds (R8 name yD).
package com.google.android.gms.internal.ads;

public final class yD {
    public static final yD a = new yD();
    public static final yD b = new yD();
}
