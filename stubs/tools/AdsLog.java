// Stand-in for the ads SDK's logger (written tools.AdsLog).
package tools;

import android.util.Log;

public final class AdsLog {

    private AdsLog() {
    }

    public static void log(String message) {
        Log.d("Ads", message);
    }
}
