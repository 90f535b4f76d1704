/*
 * Receives the result of AppOpenAdManager.loadAd(): d() casts the loaded object to Z5 and stores
 * it in the manager's appOpenAd. b() ignores failures, so a failed load leaves appOpenAd null.
 */
package ads.banner;

import com.google.android.gms.internal.ads.Z5;

import java.util.Date;

import A2.j_2;

public final class AppOpenLoadCallback extends C2.a_2 {
    public final AppOpenAdManager manager;

    public AppOpenLoadCallback(final AppOpenAdManager appOpenAdManager) {
        this.manager = appOpenAdManager;
    }

    @Override
    public final void b(final j_2 adError) {
    }

    @Override
    public final void d(final Object o) {
        final Z5 appOpenAd = (Z5) o;
        this.manager.appOpenAd = appOpenAd;
        new Date().getTime();
    }
}
