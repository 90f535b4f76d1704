// Stand-in for the ads SDK's version holder (R8 name P4_2): b.e(context) gives no version.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class P4_2 {
    public final Reader b = new Reader();

    public static final class Reader {
        public Object e(Context context) {
            return null;
        }
    }
}
