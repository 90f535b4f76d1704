/*
 * Drives the shared interstitial-ad state in AdBannerHelper around opening the stored intent. a()
 * and c(error) clear the cached ad, ask InterstitialLoader for a new one unless
 * CursorUtils.shouldSkipAds says to skip, and then start the intent. e() only marks an ad as
 * requested and loaded. Other code reading AdBannerHelper's static flags sees these changes.
 */
package app.gallery.ui;

import android.app.Activity;
import android.content.Intent;

import ads.InterstitialLoader;
import ads.banner.AdBannerHelper;

import app.gallery.scan.AppDirs;

import utils.CursorUtils;

import java.io.File;

public final class AdActionCallback extends A2.t_2 {
    // Selects which variant of the callback this instance is.
    public final int type;
    /**
     * Used for the shouldSkipAds check, as both context arguments to InterstitialLoader.load, and
     * to start the intent.
     */
    public final Activity activity;
    /**
     * Started by a() and c() after the ad step, whether or not a new load was requested.
     */
    public final Intent intent;

    public AdActionCallback(h.f_2 hostActivity, Intent intent, int i) {
        this.type = i;
        this.activity = hostActivity;
        this.intent = intent;
    }

    /**
     * Ends with adRequested true, adLoaded false and no cached interstitialAd, then preloads the
     * next ad and opens the intent.
     */
    @Override
    // A2.t_2
    public final void a() {
        // Both branches run the same steps, so type does not change what a() does.
        switch (this.type) {
            case 0:
                AdBannerHelper.adRequested = true;
                AdBannerHelper.adLoaded = false;
                AdBannerHelper.interstitialAd = null;
                Activity hostActivity = this.activity;
                String localClassName = hostActivity.getLocalClassName();
                File file = AppDirs.rootDir;
                // The preload runs only when shouldSkipAds returns false.
                if (!CursorUtils.shouldSkipAds(hostActivity)) {
                    q5.c_2 adManager = new q5.c_2(1);
                    InterstitialLoader.load(hostActivity, hostActivity, "ca-app-pub-0000000000000000/0000000000", new A2.f_2(adManager));
                }
                // Reached on both paths of the check above, so the target screen opens even when
                // ads are skipped.
                hostActivity.startActivity(this.intent);
                return;
            default:
                AdBannerHelper.adRequested = true;
                AdBannerHelper.adLoaded = false;
                AdBannerHelper.interstitialAd = null;
                Activity hostActivity2 = this.activity;
                String localClassName2 = hostActivity2.getLocalClassName();
                File file2 = AppDirs.rootDir;
                if (!CursorUtils.shouldSkipAds(hostActivity2)) {
                    q5.c_2 adManager2 = new q5.c_2(1);
                    InterstitialLoader.load(hostActivity2, hostActivity2, "ca-app-pub-0000000000000000/0000000000", new A2.f_2(adManager2));
                }
                hostActivity2.startActivity(this.intent);
                return;
        }
    }

    /**
     * Same sequence as a(), except that adRequested is left as it was.
     */
    @Override
    // A2.t_2
    public final void c(A2.a_2 error) {
        switch (this.type) {
            case 0:
                AdBannerHelper.adLoaded = false;
                AdBannerHelper.interstitialAd = null;
                Activity hostActivity = this.activity;
                String localClassName = hostActivity.getLocalClassName();
                File file = AppDirs.rootDir;
                if (!CursorUtils.shouldSkipAds(hostActivity)) {
                    q5.c_2 adManager = new q5.c_2(1);
                    InterstitialLoader.load(hostActivity, hostActivity, "ca-app-pub-0000000000000000/0000000000", new A2.f_2(adManager));
                }
                hostActivity.startActivity(this.intent);
                return;
            default:
                AdBannerHelper.adLoaded = false;
                AdBannerHelper.interstitialAd = null;
                Activity hostActivity2 = this.activity;
                String localClassName2 = hostActivity2.getLocalClassName();
                File file2 = AppDirs.rootDir;
                if (!CursorUtils.shouldSkipAds(hostActivity2)) {
                    q5.c_2 adManager2 = new q5.c_2(1);
                    InterstitialLoader.load(hostActivity2, hostActivity2, "ca-app-pub-0000000000000000/0000000000", new A2.f_2(adManager2));
                }
                hostActivity2.startActivity(this.intent);
                return;
        }
    }

    /**
     * Only sets both flags to true; it neither loads an ad nor starts the intent, so the intent is
     * opened only from a() or c().
     */
    @Override
    // A2.t_2
    public final void e() {
        switch (this.type) {
            case 0:
                AdBannerHelper.adRequested = true;
                AdBannerHelper.adLoaded = true;
                return;
            default:
                AdBannerHelper.adRequested = true;
                AdBannerHelper.adLoaded = true;
                return;
        }
    }
}
