// Stand-in for the ads SDK's error result (R8 name lz): a message and its kind.
package com.google.android.gms.internal.ads;

public class lz {
    public final String message;
    public final int kind;

    public lz(String message, int kind) {
        this.message = message;
        this.kind = kind;
    }
}
