// Stand-in for the ads SDK's FullScreenContentCallback (written A2.AdResultCallback): run() dismissed, onAdReady() shown, onAdFailed(error) failed to show.
package A2;

import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class AdResultCallback extends FullScreenContentCallback {

    public void run() {
    }

    public void onAdReady() {
    }

    public void onAdFailed(AdError error) {
    }
}
