// Stand-in for the SDKs' R8-merged Handler (R8 name Lv; the int is R8's class-merge selector).
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

public class Lv extends Handler {
    public final int kind;

    public Lv(Looper looper, int kind) {
        super(looper);
        this.kind = kind;
    }
}
