// Stand-in for the ads SDK's response (R8 name fD): d() is its body.
package com.google.android.gms.internal.ads;

public class fD {
    private final byte[] body;

    public fD(byte[] body) {
        this.body = body;
    }

    public byte[] d() {
        return body;
    }
}
