// Stand-in for the ads SDK's cache (R8 name j4_2): it records nothing.
package com.google.android.gms.internal.ads;

public class j4_2 implements DD {

    @Override
    public void a(byte[] bytes, yD kind) {
    }
}
