// Stand-in for the ads SDK's logging util (written app.ads.log.AdLog).
package app.ads.log;

import android.util.Log;

public final class AdLog {

    private AdLog() {
    }

    public static void debug(String message) {
        Log.d("Ads", message);
    }
}
