// Stand-in for an R8-merged holder under the billing library's internal package (R8 name P0_2): b() gives its value, none here.
package com.google.android.gms.internal.play_billing;

public class P0_2 {

    public Object b() {
        return null;
    }
}
