/*
 * Handles the three callbacks of an A2.t_2 full-screen ad for two kinds of host fragment, keeping
 * the shared static flags in AdBannerHelper in step and then opening a prepared screen. Callbacks
 * a() and c() both drop the current interstitial, request a new one unless the user is ad-free,
 * and start the stored intent; a() also sets adLoaded, while c() leaves it alone. Callback e()
 * only raises adLoaded and adRequested and opens nothing. Index picks the host's concrete type, so
 * each pair of branches differs only in that cast.
 */
package app.gallery.ui;

import android.app.Activity;
import android.content.Intent;

import adconfig.AdManager;

import ads.banner.AdBannerHelper;
import ads.banner.InterstitialLoadCallback;

import utils.CursorUtils;

import app.gallery.scan.AppDirs;

import java.io.File;

public final class AdCallbackHandler extends A2.t_2 {

    /**
     * 0 treats host as a PhotosFragment and any other value treats it as an AboutDeviceFragment; a
     * host of the other type makes the cast in a() or c() throw ClassCastException.
     */
    public final int index;

    public final p0.y_2 host;

    /**
     * Launches the intent once the ad flow ends; it is the h.f_2 passed in, so it need not be the
     * activity the host returns from N().
     */
    public final Activity activity;

    public final Intent intent;

    public AdCallbackHandler(p0.y_2 fragment, h.f_2 hostActivity, Intent intent, int index) {
        this.index = index;
        this.host = fragment;
        this.activity = hostActivity;
        this.intent = intent;
    }

    @Override
    public final void a() {
        int index = this.index;
        Intent intent = this.intent;
        Activity activity = this.activity;
        switch (index) {
            case 0:
                // The used interstitial is dropped before the preload below begins, and adLoaded
                // is set true here even though no new ad has arrived yet.
                AdBannerHelper.interstitialAd = null;
                AdBannerHelper.adRequested = false;
                AdBannerHelper.adLoaded = true;

                Activity requireActivity = ((PhotosFragment) this.host).N();
                requireActivity.getLocalClassName();
                File file = AppDirs.directory;

                // Preload the next interstitial
                if (!CursorUtils.isAdFree(requireActivity)) {
                    AdManager adManager = new AdManager(1);
                    M2.a_2.a(
                            requireActivity,
                            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                            new A2.f_2(adManager),
                            new InterstitialLoadCallback(requireActivity)
                    );
                }

                // The intent starts after the preload call returns, whether or not a request was
                // made, so ad-free users reach the screen the same way.
                activity.startActivity(intent);
                return;
            default:
                AdBannerHelper.interstitialAd = null;
                AdBannerHelper.adRequested = false;
                AdBannerHelper.adLoaded = true;

                Activity requireActivity2 = ((AboutDeviceFragment) this.host).N();
                requireActivity2.getLocalClassName();
                File file2 = AppDirs.directory;

                // Ad-free users skip the preload entirely; for them only the flag reset and the
                // launch below happen.
                if (!CursorUtils.isAdFree(requireActivity2)) {
                    AdManager adManager2 = new AdManager(1);
                    M2.a_2.a(
                            requireActivity2,
                            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                            new A2.f_2(adManager2),
                            new InterstitialLoadCallback(requireActivity2)
                    );
                }

                activity.startActivity(intent);
                return;
        }
    }

    /**
     * Same sequence as a() except that adLoaded keeps its value; adError is never read, so every
     * failure is handled the same way.
     */
    @Override
    public final void c(A2.a_2 adError) {
        int index = this.index;
        Intent intent = this.intent;
        Activity activity = this.activity;
        switch (index) {
            case 0:
                AdBannerHelper.interstitialAd = null;
                AdBannerHelper.adRequested = false;

                Activity requireActivity = ((PhotosFragment) this.host).N();
                requireActivity.getLocalClassName();
                File file = AppDirs.directory;

                if (!CursorUtils.isAdFree(requireActivity)) {
                    AdManager adManager = new AdManager(1);
                    M2.a_2.a(
                            requireActivity,
                            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                            new A2.f_2(adManager),
                            new InterstitialLoadCallback(requireActivity)
                    );
                }

                activity.startActivity(intent);
                return;
            default:
                AdBannerHelper.interstitialAd = null;
                AdBannerHelper.adRequested = false;

                Activity requireActivity2 = ((AboutDeviceFragment) this.host).N();
                requireActivity2.getLocalClassName();
                File file2 = AppDirs.directory;

                if (!CursorUtils.isAdFree(requireActivity2)) {
                    AdManager adManager2 = new AdManager(1);
                    M2.a_2.a(
                            requireActivity2,
                            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                            new A2.f_2(adManager2),
                            new InterstitialLoadCallback(requireActivity2)
                    );
                }

                activity.startActivity(intent);
                return;
        }
    }

    /**
     * Sets both flags true and returns without launching anything; the intent is opened only by
     * a() or c().
     */
    @Override
    public final void e() {
        switch (this.index) {
            case 0:
                AdBannerHelper.adLoaded = true;
                AdBannerHelper.adRequested = true;
                return;
            default:
                AdBannerHelper.adLoaded = true;
                AdBannerHelper.adRequested = true;
                return;
        }
    }
}
