// Stand-in for the ads SDK's settable result (R8 name vE): t1(value) sets it.
package com.google.android.gms.internal.ads;

public class vE {
    public Object value;

    public void t1(Object value) {
        this.value = value;
    }
}
