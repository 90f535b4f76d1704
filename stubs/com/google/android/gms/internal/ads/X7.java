// Stand-in for the ads SDK's init flags (R8 name X7): a = background initialisation, b = fallback executor; both off.
package com.google.android.gms.internal.ads;

public final class X7 {
    public static final y7 a = new y7(Boolean.FALSE);
    public static final y7 b = new y7(Boolean.FALSE);

    private X7() {
    }
}
