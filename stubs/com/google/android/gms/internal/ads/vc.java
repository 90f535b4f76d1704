// Stand-in for the ads SDK's advertising-id fetcher (R8 name vc): a() gives the cached info or an empty one.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class vc {
    private final Object cached;

    public vc(Context context) {
        this.cached = null;
    }

    public vc(Context context, Object cached) {
        this.cached = cached;
    }

    public wc a() {
        return cached instanceof wc ? (wc) cached : new wc();
    }
}
