// Stand-in for the ads SDK's stream (R8 name Xt): s(flag) sets it, m() reads it.
package com.google.android.gms.internal.ads;

public class Xt {
    private boolean flag;

    public void s(boolean flag) {
        this.flag = flag;
    }

    public Object m() {
        return Boolean.valueOf(flag);
    }
}
