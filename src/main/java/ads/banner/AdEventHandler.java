/*
 * Reacts to callbacks from an ad object through one class whose behaviour is fixed by the integer
 * mode given at construction, with target holding the object that mode acts on. Mode 0 updates the
 * AdBannerHelper flags. Mode 1 clears and reloads an AppOpenAdManager's ad. Modes 2 to 7 each drop
 * the cached interstitial, reset the request flags and, unless CursorUtils.isAdFree reports the
 * activity ad-free, request a new one before calling o().c() on their activity. Any other mode
 * forwards to an ot listener. State is shared only through static fields of AdBannerHelper and
 * AppOpenAdManager, so every instance reads and changes the same flags.
 */
package ads.banner;

import android.app.Activity;
import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.Na;
import com.google.android.gms.internal.ads.ot;

import e3.D_2;

import androidx.appcompat.app.AppCompatDialog;

import A2.t_2;

import N2.q_2;

import utils.CursorUtils;

import adsupport.AdManager;

import app.gallery.scan.AppDirs;

import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.AlbumImagesActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.DuplicateActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.FavouritesActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MediaShowActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.VaultActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.VideoShowActivity;

import java.io.File;

public final class AdEventHandler extends t_2 {

    /**
     * Selects the branch taken in a(), c() and e(). The adapter constructor sets 8, callers pick 0
     * to 7, and any value outside 0 to 7 reaches the default branches.
     */
    public final int mode;
    /**
     * The object the mode acts on: an Activity subclass for modes 0 and 2 to 7, an
     * AppOpenAdManager for mode 1, and an object that is both q_2 and ot for other modes. A
     * mismatch between type and mode fails with ClassCastException at the cast.
     */
    public final Object target;

    /**
     * Fixes mode at 8, so every callback takes the default branch; the adapter argument is not
     * kept.
     */
    public AdEventHandler(final AbstractAdViewAdapter adapter, final q_2 target) {
        this.mode = 8;
        this.target = target;
    }

    /**
     * Lets callers pick any mode; the target must match the type that mode casts to.
     */
    public AdEventHandler(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Handles the a() callback. Modes 2 to 7 clear the shared interstitial state and, for non
     * ad-free activities, start the next load at once, so a fresh interstitial is requested as
     * soon as this callback fires.
     */
    @Override
    public final void a() {
        Object target = this.target;
        switch (mode) {
            case 0:
                // Mode 0 sets adLoaded and clears adRequested; e() in the same mode sets both to
                // true.
                AdBannerHelper.adLoaded = true;
                AdBannerHelper.adRequested = false;
                ((Activity) target).startActivity(null);
                break;
            case 1:
                // appOpenAd must be nulled before loadAd(), because loadAd() returns at once while
                // it is non-null, so without this no new ad would be requested.
                AppOpenAdManager aoaM = ((AppOpenAdManager) target);
                aoaM.appOpenAd = null;
                // isAdShowing is static, so this clears the flag for every manager; onStart()
                // reads it to decide between showing and starting the timer.
                aoaM.isAdShowing = false;
                aoaM.loadAd();
                break;
            case 2:
                // Drops the cached interstitial and clears the request flag so
                // InterstitialLoadCallback can store the next one; failureCount returns to 0
                // before the new request is made.
                AdBannerHelper.interstitialAd = null;
                AdBannerHelper.adRequested = false;
                AdBannerHelper.failureCount = 0;
                {
                    AlbumImagesActivity activity = ((AlbumImagesActivity) target);
                    activity.getLocalClassName();
                    File dir = AppDirs.baseDir;
                    // A new interstitial is requested only when CursorUtils.isAdFree returns
                    // false. The result arrives in InterstitialLoadCallback, which stores it in
                    // AdBannerHelper.interstitialAd and attaches a mode 0 handler for this
                    // activity.
                    if (!CursorUtils.isAdFree(activity)) {
                        AdManager adManager = new AdManager(1);
                        // The AdManager built with 1 is wrapped in A2.f_2 and passed as the
                        // request argument, the same pattern every branch uses.
                        M2.a_2.a(activity, "ca-app-pub-0000000000000000/1111111111", new A2.f_2(adManager), new InterstitialLoadCallback(activity));
                    }
                    // o().c() runs whether or not a load was started, after the load call has been
                    // issued.
                    activity.o().c();
                }
                break;
            case 3:
                AdBannerHelper.interstitialAd = null;
                AdBannerHelper.adRequested = false;
                AdBannerHelper.failureCount = 0;
                {
                    DuplicateActivity activity = ((DuplicateActivity) target);
                    activity.getLocalClassName();
                    File dir = AppDirs.baseDir;
                    if (!CursorUtils.isAdFree(activity)) {
                        AdManager adManager = new AdManager(1);
                        M2.a_2.a(activity, "ca-app-pub-0000000000000000/1111111111", new A2.f_2(adManager), new InterstitialLoadCallback(activity));
                    }
                    activity.o().c();
                }
                break;
            case 4:
                AdBannerHelper.interstitialAd = null;
                AdBannerHelper.adRequested = false;
                AdBannerHelper.failureCount = 0;
                {
                    FavouritesActivity activity = ((FavouritesActivity) target);
                    activity.getLocalClassName();
                    File dir = AppDirs.baseDir;
                    if (!CursorUtils.isAdFree(activity)) {
                        AdManager adManager = new AdManager(1);
                        M2.a_2.a(activity, "ca-app-pub-0000000000000000/1111111111", new A2.f_2(adManager), new InterstitialLoadCallback(activity));
                    }
                    activity.o().c();
                }
                break;
            case 5:
                AdBannerHelper.interstitialAd = null;
                AdBannerHelper.adRequested = false;
                {
                    MediaShowActivity activity = ((MediaShowActivity) target);
                    // Mode 5 uses a different order: it dismisses the activity's progressDialog
                    // when one is set and calls o().c() before resetting failureCount and
                    // requesting the next ad.
                    AppCompatDialog progressDialog = activity.progressDialog;
                    if (progressDialog != null) progressDialog.dismiss();
                    activity.o().c();
                    AdBannerHelper.failureCount = 0;
                    activity.getLocalClassName();
                    File dir = AppDirs.baseDir;
                    if (!CursorUtils.isAdFree(activity)) {
                        AdManager adManager = new AdManager(1);
                        M2.a_2.a(activity, "ca-app-pub-0000000000000000/1111111111", new A2.f_2(adManager), new InterstitialLoadCallback(activity));
                    }
                }
                break;
            case 6:
                AdBannerHelper.interstitialAd = null;
                AdBannerHelper.adRequested = false;
                AdBannerHelper.failureCount = 0;
                {
                    VaultActivity activity = ((VaultActivity) target);
                    activity.getLocalClassName();
                    File dir = AppDirs.baseDir;
                    if (!CursorUtils.isAdFree(activity)) {
                        AdManager adManager = new AdManager(1);
                        M2.a_2.a(activity, "ca-app-pub-0000000000000000/1111111111", new A2.f_2(adManager), new InterstitialLoadCallback(activity));
                    }
                    activity.o().c();
                }
                break;
            case 7:
                AdBannerHelper.interstitialAd = null;
                AdBannerHelper.adRequested = false;
                {
                    VideoShowActivity activity = ((VideoShowActivity) target);
                    activity.getLocalClassName();
                    File dir = AppDirs.baseDir;
                    if (!CursorUtils.isAdFree(activity)) {
                        AdManager adManager = new AdManager(1);
                        M2.a_2.a(activity, "ca-app-pub-0000000000000000/1111111111", new A2.f_2(adManager), new InterstitialLoadCallback(activity));
                    }
                    activity.o().c();
                    // Mode 7 resets failureCount only at the end, after o().c(), while the other
                    // branches reset it before the load.
                    AdBannerHelper.failureCount = 0;
                }
                break;
            default:
                // Default branch, reached by mode 8 and any unlisted value. The target must be
                // both q_2 and ot, and its x field must be an Na.
                final ot listener = (ot) ((q_2) target);
                D_2.d("#008 Must be called on the main UI thread.");
                L2.h_2.d("Adapter called onAdClosed.");
                // A RemoteException from c() on x is caught and logged, so the callback still
                // returns normally.
                try {
                    ((Na) listener.x).c();
                } catch (final RemoteException e) {
                    L2.h_2.h("#007 Could not call remote method.", e);
                }
                break;
        }
    }

    /**
     * Handles the c() callback; the A2.a_2 error is not read. Mode 1 does nothing, so an
     * AppOpenAdManager gets no reload from this path. Modes 2 to 7 repeat the recovery done in
     * a(). Mode 0, 8 and any other value also do nothing.
     */
    @Override
    public void c(A2.a_2 adError) {
        Object target = AdEventHandler.this.target;
        switch (mode) {
            case 1:
                break;
            case 2:
                AdBannerHelper.interstitialAd = null;
                AdBannerHelper.adRequested = false;
                AdBannerHelper.failureCount = 0;
                {
                    AlbumImagesActivity activity = ((AlbumImagesActivity) target);
                    activity.getLocalClassName();
                    File dir = AppDirs.baseDir;
                    if (!CursorUtils.isAdFree(activity)) {
                        AdManager adManager = new AdManager(1);
                        M2.a_2.a(activity, "ca-app-pub-0000000000000000/1111111111", new A2.f_2(adManager), new InterstitialLoadCallback(activity));
                    }
                    activity.o().c();
                }
                break;
            case 3:
                AdBannerHelper.interstitialAd = null;
                AdBannerHelper.adRequested = false;
                AdBannerHelper.failureCount = 0;
                {
                    DuplicateActivity activity = ((DuplicateActivity) target);
                    activity.getLocalClassName();
                    File dir = AppDirs.baseDir;
                    if (!CursorUtils.isAdFree(activity)) {
                        AdManager adManager = new AdManager(1);
                        M2.a_2.a(activity, "ca-app-pub-0000000000000000/1111111111", new A2.f_2(adManager), new InterstitialLoadCallback(activity));
                    }
                    activity.o().c();
                }
                break;
            case 4:
                AdBannerHelper.interstitialAd = null;
                AdBannerHelper.adRequested = false;
                AdBannerHelper.failureCount = 0;
                {
                    FavouritesActivity activity = ((FavouritesActivity) target);
                    activity.getLocalClassName();
                    File dir = AppDirs.baseDir;
                    if (!CursorUtils.isAdFree(activity)) {
                        AdManager adManager = new AdManager(1);
                        M2.a_2.a(activity, "ca-app-pub-0000000000000000/1111111111", new A2.f_2(adManager), new InterstitialLoadCallback(activity));
                    }
                    activity.o().c();
                }
                break;
            // Unlike a(), mode 5 here starts no new interstitial load; it only dismisses the
            // dialog, calls o().c() and resets failureCount.
            case 5:
                AdBannerHelper.interstitialAd = null;
                AdBannerHelper.adRequested = false;
                {
                    MediaShowActivity activity = ((MediaShowActivity) target);
                    AppCompatDialog progressDialog = activity.progressDialog;
                    if (progressDialog != null) progressDialog.dismiss();
                    activity.o().c();
                    AdBannerHelper.failureCount = 0;
                }
                break;
            case 6:
                AdBannerHelper.interstitialAd = null;
                AdBannerHelper.adRequested = false;
                AdBannerHelper.failureCount = 0;
                {
                    VaultActivity activity = ((VaultActivity) target);
                    activity.getLocalClassName();
                    File dir = AppDirs.baseDir;
                    if (!CursorUtils.isAdFree(activity)) {
                        AdManager adManager = new AdManager(1);
                        M2.a_2.a(activity, "ca-app-pub-0000000000000000/1111111111", new A2.f_2(adManager), new InterstitialLoadCallback(activity));
                    }
                    activity.o().c();
                }
                break;
            case 7:
                AdBannerHelper.interstitialAd = null;
                AdBannerHelper.adRequested = false;
                {
                    VideoShowActivity activity = ((VideoShowActivity) target);
                    activity.getLocalClassName();
                    File dir = AppDirs.baseDir;
                    if (!CursorUtils.isAdFree(activity)) {
                        AdManager adManager = new AdManager(1);
                        M2.a_2.a(activity, "ca-app-pub-0000000000000000/1111111111", new A2.f_2(adManager), new InterstitialLoadCallback(activity));
                    }
                    activity.o().c();
                    AdBannerHelper.failureCount = 0;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Handles the e() callback. Modes 2 to 7 set adRequested, which stays true until a() or c()
     * clears it or InterstitialLoadCallback.b() sees a failure. While it is true,
     * AppOpenAdManager.onStart() shows nothing.
     */
    @Override
    public final void e() {
        switch (mode) {
            case 0:
                AdBannerHelper.adLoaded = true;
                AdBannerHelper.adRequested = true;
                break;
            case 1:
                // Stays true until a() in mode 1 clears it. While it is set,
                // AppOpenAdManager.onStart() starts its timer instead of showing.
                AppOpenAdManager.isAdShowing = true;
                break;
            case 2:
                AdBannerHelper.adRequested = true;
                break;
            case 3:
                AdBannerHelper.adRequested = true;
                break;
            case 4:
                AdBannerHelper.adRequested = true;
                break;
            case 5:
                AdBannerHelper.adRequested = true;
                break;
            case 6:
                AdBannerHelper.adRequested = true;
                break;
            case 7:
                AdBannerHelper.adRequested = true;
                break;
            default:
                final ot listener = (ot) ((q_2) AdEventHandler.this.target);
                D_2.d("#008 Must be called on the main UI thread.");
                L2.h_2.d("Adapter called onAdOpened.");
                // Same pattern as in a(): q() is called on x, and a RemoteException is logged, not
                // rethrown.
                try {
                    ((Na) listener.x).q();
                } catch (final RemoteException e) {
                    L2.h_2.h("#007 Could not call remote method.", e);
                }
                break;
        }
    }

    // Unused no-op hook.
    private final void ignoreShowError(final A2.a_2 adError) {
    }
}
