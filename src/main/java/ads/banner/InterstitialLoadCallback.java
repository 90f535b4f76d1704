/*
 * Receives the result of an interstitial request made by AdEventHandler. On success it stores the
 * M2.a_2 in AdBannerHelper.interstitialAd and gives it a mode 0 AdEventHandler for the activity.
 * On failure it only clears adRequested.
 */
package ads.banner;

import android.app.Activity;

import A2.j_2;

public final class InterstitialLoadCallback extends C2.a_2 {

    public final Activity activity;

    public InterstitialLoadCallback(final Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void b(final j_2 adError) {
        AdBannerHelper.adRequested = false;
    }

    @Override
    public final void d(final Object o) {
        final M2.a_2 interstitialAd = (M2.a_2) o;
        this.activity.getLocalClassName();
        AdBannerHelper.interstitialAd = interstitialAd;
        interstitialAd.b(new AdEventHandler(activity,0));
    }
}
