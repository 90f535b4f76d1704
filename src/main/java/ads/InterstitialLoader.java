/*
 * Two entry points that differ only in the request type. Each passes the context, ad unit id and
 * request on, together with a new InterstitialLoadCallback bound to the activity.
 */
package ads;

import android.app.Activity;
import android.content.Context;

import ads.banner.InterstitialLoadCallback;

/**
 * Asks for an interstitial; InterstitialLoadCallback keeps it for the activity's next screen change.
 */
public final class InterstitialLoader {
    /**
     * Only static methods are offered, so no instance is ever made.
     */
    private InterstitialLoader() {
    }

    public static void load(Context context, Activity activity, String adUnitId, A2.f_2 request) {
        M2.a_2.a(context, adUnitId, request, new InterstitialLoadCallback(activity));
    }

    public static void load(Context context, Activity activity, String adUnitId, com.google.android.gms.ads.AdRequest request) {
        M2.a_2.a(context, adUnitId, request, new InterstitialLoadCallback(activity));
    }
}
