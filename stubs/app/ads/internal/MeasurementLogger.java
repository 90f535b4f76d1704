// Stand-in for the measurement SDK's logger (written app.ads.internal.MeasurementLogger): info is its log channel.
package app.ads.internal;

import android.util.Log;

public final class MeasurementLogger {
    public final Channel info = new Channel();

    public static final class Channel {
        public void log(String message) {
            Log.i("Measurement", message);
        }
    }
}
