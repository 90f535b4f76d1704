// Stand-in for the ads SDK's flag definitions (R8 name B7): a(context) loads nothing; each flag holds its default.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class B7 {
    /** Initialise on a background thread. */
    public static final y7 ya = new y7(Boolean.FALSE);
    /** Pin the WebView text zoom at 100 percent. */
    public static final y7 G0 = new y7(Boolean.FALSE);
    /** Timeout in seconds. */
    public static final y7 e5 = new y7(Integer.valueOf(60));

    private B7() {
    }

    public static void a(Context context) {
    }
}
