// Stand-in for the ads SDK's cache exception (R8 name PD).
package com.google.android.gms.internal.ads;

public class PD extends RuntimeException {
    public PD(String message) {
        super(message);
    }
}
