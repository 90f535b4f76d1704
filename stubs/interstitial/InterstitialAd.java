// Stand-in for the ads SDK's InterstitialAd (written interstitial.InterstitialAd; M2.a_2 is one).
package interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public interface InterstitialAd {

    static void load(Context context, String adUnitId, AdRequest adRequest, C2.a_2 loadCallback) {
        M2.a_2.a(context, adUnitId, adRequest, loadCallback);
    }

    void show(Activity activity);

    void setContentCallback(FullScreenContentCallback callback);
}
