// Stand-in for the ads SDK helper that starts an interstitial load without a callback: no ad is served and no one is told.
package A1;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public final class InterstitialLoader {

    private InterstitialLoader() {
    }

    public static void load(Context context, Activity activity, String adUnitId, AdRequest adRequest) {
        M2.a_2.a(context, adUnitId, adRequest, null);
    }
}
