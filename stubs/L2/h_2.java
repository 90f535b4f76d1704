// Stand-in for the ads SDK's client logging helper (R8 name L2.h_2): d() debug, h() warning with its cause.
package L2;

import android.util.Log;

public final class h_2 {
    private static final String TAG = "Ads";

    private h_2() {
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void h(String message, Throwable cause) {
        Log.w(TAG, message, cause);
    }
}
