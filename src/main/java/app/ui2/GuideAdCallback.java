/*
 * Reacts to ad events for GuideActivity by resetting the shared AdBannerHelper state and moving on
 * to the main screen. a and c each clear interstitialAd and adRequested, start a new request
 * through M2.a_2.a unless E1.a_2.m(activity) is true, and then call openMainActivity. e only sets
 * adLoaded and adRequested to true. The two modes differ in just two ways: mode 0 reads
 * GuideActivity.startPosition into a local, and mode 0's c leaves adLoaded unchanged.
 */
package app.ui2;

import ads.banner.AdBannerHelper;
import ads.banner.InterstitialLoadCallback;
import app.gallery.scan.AppDirs;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.GuideActivity;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class GuideAdCallback extends A2.t_2 {
    /**
     * The mode is 0 or any other value. GuideClickListener passes 0 from its permission-checked
     * path and 1 from its other path.
     */
    public final int mode;
    public final GuideActivity activity;

    public GuideAdCallback(GuideActivity guideActivity, int mode) {
        this.mode = mode;
        this.activity = guideActivity;
    }

    @Override
    public final void a() {
        GuideActivity guideActivity = this.activity;
        switch (this.mode) {
            case 0:
                // interstitialAd is cleared first, so GuideClickListener finds no stored value and
                // opens the main screen directly until something assigns the field again.
                AdBannerHelper.adLoaded = true;
                AdBannerHelper.adRequested = false;
                AdBannerHelper.interstitialAd = null;
                Intrinsics.checkNotNullParameter(guideActivity, "activity");
                guideActivity.getLocalClassName();
                File rootDir = AppDirs.rootDir;
                // The new request is issued before navigation, and only when E1.a_2.m returns
                // false for the activity. It receives an InterstitialLoadCallback bound to this
                // same activity.
                if (!E1.a_2.m(guideActivity)) {
                    q5.c_2 requestBuilder = new q5.c_2(1);
                    M2.a_2.a(guideActivity, "YOUR_INTERSTITIAL_AD_UNIT_ID", new A2.f_2(requestBuilder), new InterstitialLoadCallback(guideActivity));
                }
                int startPosition = GuideActivity.startPosition;
                // openMainActivity runs on every path through a and c, whether or not a new
                // request was issued.
                guideActivity.openMainActivity();
                break;
            default:
                AdBannerHelper.adLoaded = true;
                AdBannerHelper.adRequested = false;
                AdBannerHelper.interstitialAd = null;
                Intrinsics.checkNotNullParameter(guideActivity, "activity");
                guideActivity.getLocalClassName();
                File rootDir2 = AppDirs.rootDir;
                if (!E1.a_2.m(guideActivity)) {
                    q5.c_2 requestBuilder2 = new q5.c_2(1);
                    M2.a_2.a(guideActivity, "YOUR_INTERSTITIAL_AD_UNIT_ID", new A2.f_2(requestBuilder2), new InterstitialLoadCallback(guideActivity));
                }
                guideActivity.openMainActivity();
                break;
        }
    }

    @Override
    public final void c(A2.a_2 adError) {
        GuideActivity guideActivity = this.activity;
        switch (this.mode) {
            // Unlike every other path here, mode 0's c does not set adLoaded, so the field keeps
            // whatever value it had.
            case 0:
                AdBannerHelper.adRequested = false;
                AdBannerHelper.interstitialAd = null;
                Intrinsics.checkNotNullParameter(guideActivity, "activity");
                guideActivity.getLocalClassName();
                File rootDir = AppDirs.rootDir;
                if (!E1.a_2.m(guideActivity)) {
                    q5.c_2 requestBuilder = new q5.c_2(1);
                    M2.a_2.a(guideActivity, "YOUR_INTERSTITIAL_AD_UNIT_ID", new A2.f_2(requestBuilder), new InterstitialLoadCallback(guideActivity));
                }
                int startPosition = GuideActivity.startPosition;
                guideActivity.openMainActivity();
                break;
            default:
                AdBannerHelper.adLoaded = true;
                AdBannerHelper.adRequested = false;
                AdBannerHelper.interstitialAd = null;
                Intrinsics.checkNotNullParameter(guideActivity, "activity");
                guideActivity.getLocalClassName();
                File rootDir2 = AppDirs.rootDir;
                if (!E1.a_2.m(guideActivity)) {
                    q5.c_2 requestBuilder2 = new q5.c_2(1);
                    M2.a_2.a(guideActivity, "YOUR_INTERSTITIAL_AD_UNIT_ID", new A2.f_2(requestBuilder2), new InterstitialLoadCallback(guideActivity));
                }
                guideActivity.openMainActivity();
                break;
        }
    }

    @Override
    public final void e() {
        // Both branches are identical: adLoaded and adRequested both become true, and nothing else
        // changes.
        switch (this.mode) {
            case 0:
                AdBannerHelper.adLoaded = true;
                AdBannerHelper.adRequested = true;
                break;
            default:
                AdBannerHelper.adLoaded = true;
                AdBannerHelper.adRequested = true;
                break;
        }
    }
}
