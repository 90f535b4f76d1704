// Stand-in for the ads SDK's InterstitialAd (the name M2.InterstitialAd that some files give M2.a_2).
package M2;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public interface InterstitialAd {

    static void load(Context context, String adUnitId, AdRequest adRequest, C2.a_2 loadCallback) {
        a_2.a(context, adUnitId, adRequest, loadCallback);
    }
}
