// Stand-in for the ads SDK's InterstitialAd (R8 name M2.a_2): a() loads and reports that no ad was served, so no instance ever exists.
package M2;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.NoFill;

public abstract class a_2 implements InterstitialAd, interstitial.Interstitial, interstitial.InterstitialAd {

    /** InterstitialAd.load. */
    public static void a(Context context, String adUnitId, AdRequest adRequest, C2.a_2 loadCallback) {
        // Makes no ad request: it only reports no fill to the callback, unlike the SDK, which
        // fetches an ad asynchronously.
        NoFill.report(loadCallback);
    }

    /** setFullScreenContentCallback. */
    public abstract void b(FullScreenContentCallback callback);

    /** show. */
    public abstract void c(Activity activity);

    @Override
    public void show(Activity activity) {
        c(activity);
    }

    @Override
    public void setAdEventHandler(FullScreenContentCallback callback) {
        b(callback);
    }

    @Override
    public void setContentCallback(FullScreenContentCallback callback) {
        b(callback);
    }
}
