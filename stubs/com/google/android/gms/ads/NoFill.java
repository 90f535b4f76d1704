// Stand-in for the ads SDK's load path: every load ends with "no ad served", reported on the main thread after the call returns, as the SDK reports it.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class NoFill {
    public static final int ERROR_CODE_NO_FILL = 3;

    private NoFill() {
    }

    public static A2.j_2 error() {
        return new A2.j_2(ERROR_CODE_NO_FILL, "No fill.");
    }

    public static void report(final C2.a_2 loadCallback) {
        if (loadCallback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loadCallback.b(error());
            }
        });
    }
}
