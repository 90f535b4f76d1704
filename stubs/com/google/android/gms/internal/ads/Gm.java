// Stand-in for the ads SDK's loader with two settable results (R8 name Gm): e and p, each set with b(value).
package com.google.android.gms.internal.ads;

public class Gm {
    public final Settable e = new Settable();
    public final Settable p = new Settable();

    public static final class Settable {
        public Object value;

        public void b(Object value) {
            this.value = value;
        }
    }
}
