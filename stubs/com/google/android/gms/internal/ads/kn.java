// Stand-in for the ads SDK's Runnable on an attribution handler (R8 name kn; the int is R8's class-merge selector).
package com.google.android.gms.internal.ads;

public final class kn implements Runnable {
    public final ln handler;
    public final int kind;

    public kn(ln handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
