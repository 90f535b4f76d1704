/*
 * Continues app navigation from full-screen ad callbacks and updates the shared ad flags in
 * AdBannerHelper on the way. The int branch picks the types expected in target and extra and the
 * screen to continue to: the splash route for 0, or starting the Intent in extra from an adapter's
 * activity for every other value. run and onAdFailed carry out the same continuation, but only run
 * sets adLoaded to true. onAdReady only sets flags. Every branch except 0 and 1 also asks for a
 * fresh interstitial before navigating, unless the premium check passes.
 */
package app.ui2;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.Splash;

import A1.InterstitialLoader;
import A2.AdError;
import A2.AdRequest;
import A2.AdResultCallback;
import utils.CursorUtils;
import M2.InterstitialAd;
import ads.banner.AdBannerHelper;
import ads.banner.InterstitialLoadCallback;
import app.gallery.scan.AppDirs;
import app.gallery.adapter.AlbumAdapter;
import app.gallery.adapter.DateAdapter;
import app.gallery.adapter.GridAdapter;
import app.gallery.adapter.GroupedPhotoAdapter;
import app.gallery.adapter.MapAndPhotoAdapter;
import app.gallery.adapter.MediaAdapter;
import app.actionbar.HostActivity;
import q5.RequestBuilder;

import java.io.File;

/** Full-screen ad callback; branch selects the screen that is continued to afterwards. */
public final class AdDismissAction extends AdResultCallback {
    /**
     * Selects the branch in run and onAdFailed: 0 is the splash screen, 1 AlbumAdapter, 2
     * GridAdapter, 3 DateAdapter, 4 and 5 MediaAdapter, 6 GroupedPhotoAdapter, and any other value
     * MapAndPhotoAdapter.
     */
    public final int branch;
    /**
     * Cast to the Splash or adapter type that matches branch; a mismatch throws ClassCastException
     * when a callback fires, not at construction.
     */
    public final Object target;
    /**
     * A SharedPreferences for branch 0, and an Intent to start for every other branch.
     */
    public final Object extra;

    /**
     * Only stores the three values; nothing checks that target and extra fit branch.
     */
    public AdDismissAction(Object target, int branch, Object extra) {
        this.branch = branch;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Marks adLoaded true, resets adRequested to false and clears the cached interstitial in every
     * branch but 1, always before navigating.
     */
    @Override
    public final void run() {
        Object extra = this.extra;
        Object target = this.target;
        if (branch == 0) {
            // Example: branch 0 with a Splash target and its SharedPreferences resets the flags,
            // then ends in Splash.routeFromSplash(target, extra).
            AdBannerHelper.adLoaded = true;
            AdBannerHelper.adRequested = false;
            AdBannerHelper.interstitialAd = null;
            Splash.routeFromSplash((Splash) target, (SharedPreferences) extra);
        } else if (branch == 1) {
            // Unlike the other branches, this one leaves AdBannerHelper.interstitialAd as it is
            // and loads nothing; it only starts the Intent from the album adapter's host.
            AdBannerHelper.adLoaded = true;
            AdBannerHelper.adRequested = false;
            ((AlbumAdapter) target).host.startActivity((Intent) extra);
        } else if (branch == 2) {
            AdBannerHelper.adLoaded = true;
            AdBannerHelper.adRequested = false;
            AdBannerHelper.interstitialAd = null;
            GridAdapter adapter = (GridAdapter) target;
            Activity activity = adapter.activity;
            activity.getLocalClassName();
            File appDir = AppDirs.rootDir;
            // A new interstitial is requested only when hasPremium returns false for this
            // activity, with the activity passed twice to the loader; the Intent is started in
            // both cases.
            if (!CursorUtils.hasPremium(activity)) {
                RequestBuilder builder = new RequestBuilder(1);
                InterstitialLoader.load(activity, activity, "ca-app-pub-0000000000000000/0000000000", new AdRequest(builder));
            }
            // startActivity comes after the load call, so the request goes out from the adapter's
            // current activity, not from the screen being opened.
            adapter.activity.startActivity((Intent) extra);
        } else if (branch == 3) {
            AdBannerHelper.adLoaded = true;
            AdBannerHelper.adRequested = false;
            AdBannerHelper.interstitialAd = null;
            DateAdapter adapter = (DateAdapter) target;
            Activity activity = adapter.activity;
            activity.getLocalClassName();
            File appDir = AppDirs.rootDir;
            if (!CursorUtils.hasPremium(activity)) {
                RequestBuilder builder = new RequestBuilder(1);
                InterstitialLoader.load(activity, activity, "ca-app-pub-0000000000000000/0000000000", new AdRequest(builder));
            }
            adapter.activity.startActivity((Intent) extra);
        } else if (branch == 4) {
            AdBannerHelper.adLoaded = true;
            AdBannerHelper.adRequested = false;
            AdBannerHelper.interstitialAd = null;
            MediaAdapter adapter = (MediaAdapter) target;
            // Branch 4 casts the MediaAdapter's activity to HostActivity, so an adapter holding
            // any other activity type throws ClassCastException here; branch 5 uses the same
            // adapter type without that cast.
            Activity activity = (HostActivity) adapter.activity;
            activity.getLocalClassName();
            File appDir = AppDirs.rootDir;
            if (!CursorUtils.hasPremium(activity)) {
                RequestBuilder builder = new RequestBuilder(1);
                // Only branch 4 loads through InterstitialAd.load with an InterstitialLoadCallback
                // bound to the activity, instead of InterstitialLoader.load.
                InterstitialAd.load(activity, "ca-app-pub-0000000000000000/0000000000", new AdRequest(builder), new InterstitialLoadCallback(activity));
            }
            ((HostActivity) adapter.activity).startActivity((Intent) extra);
        } else if (branch == 5) {
            AdBannerHelper.adLoaded = true;
            AdBannerHelper.adRequested = false;
            AdBannerHelper.interstitialAd = null;
            MediaAdapter adapter = (MediaAdapter) target;
            Activity activity = adapter.activity;
            activity.getLocalClassName();
            File appDir = AppDirs.rootDir;
            if (!CursorUtils.hasPremium(activity)) {
                RequestBuilder builder = new RequestBuilder(1);
                InterstitialLoader.load(activity, activity, "ca-app-pub-0000000000000000/0000000000", new AdRequest(builder));
            }
            adapter.activity.startActivity((Intent) extra);
        } else if (branch == 6) {
            AdBannerHelper.adLoaded = true;
            AdBannerHelper.adRequested = false;
            AdBannerHelper.interstitialAd = null;
            GroupedPhotoAdapter adapter = (GroupedPhotoAdapter) target;
            Activity activity = adapter.activity;
            activity.getLocalClassName();
            File appDir = AppDirs.rootDir;
            if (!CursorUtils.hasPremium(activity)) {
                RequestBuilder builder = new RequestBuilder(1);
                InterstitialLoader.load(activity, activity, "ca-app-pub-0000000000000000/0000000000", new AdRequest(builder));
            }
            adapter.activity.startActivity((Intent) extra);
        } else {
            // Reached for 7 and for any value outside 0 to 6, negatives included, so target must
            // be a MapAndPhotoAdapter for all of them.
            AdBannerHelper.adLoaded = true;
            AdBannerHelper.adRequested = false;
            AdBannerHelper.interstitialAd = null;
            MapAndPhotoAdapter adapter = (MapAndPhotoAdapter) target;
            Activity activity = adapter.activity;
            activity.getLocalClassName();
            File appDir = AppDirs.rootDir;
            if (!CursorUtils.hasPremium(activity)) {
                RequestBuilder builder = new RequestBuilder(1);
                InterstitialLoader.load(activity, activity, "ca-app-pub-0000000000000000/0000000000", new AdRequest(builder));
            }
            adapter.activity.startActivity((Intent) extra);
        }
    }

    /**
     * Marks an ad as both loaded and requested; no navigation starts here, that is left to run and
     * onAdFailed.
     */
    @Override
    public final void onAdReady() {
        AdBannerHelper.adLoaded = true;
        AdBannerHelper.adRequested = true;
    }

    /**
     * Mirrors run branch for branch with the same casts and targets, but never touches adLoaded
     * and also clears interstitialAd in branch 1; the error is not read, so every failure
     * continues the same way.
     */
    @Override
    public final void onAdFailed(AdError error) {
        Object extra = this.extra;
        Object target = this.target;
        if (branch == 0) {
            // Navigation goes ahead although no ad was shown, so a failed ad does not hold up the
            // splash route.
            AdBannerHelper.adRequested = false;
            AdBannerHelper.interstitialAd = null;
            Splash.routeFromSplash((Splash) target, (SharedPreferences) extra);
        } else if (branch == 1) {
            AdBannerHelper.adRequested = false;
            AdBannerHelper.interstitialAd = null;
            ((AlbumAdapter) target).host.startActivity((Intent) extra);
        } else if (branch == 2) {
            AdBannerHelper.adRequested = false;
            AdBannerHelper.interstitialAd = null;
            GridAdapter adapter = (GridAdapter) target;
            Activity activity = adapter.activity;
            activity.getLocalClassName();
            File appDir = AppDirs.rootDir;
            // After a failure a fresh interstitial is still requested when hasPremium returns
            // false, before the Intent is started, the same as in run.
            if (!CursorUtils.hasPremium(activity)) {
                RequestBuilder builder = new RequestBuilder(1);
                InterstitialLoader.load(activity, activity, "ca-app-pub-0000000000000000/0000000000", new AdRequest(builder));
            }
            adapter.activity.startActivity((Intent) extra);
        } else if (branch == 3) {
            AdBannerHelper.adRequested = false;
            AdBannerHelper.interstitialAd = null;
            DateAdapter adapter = (DateAdapter) target;
            Activity activity = adapter.activity;
            activity.getLocalClassName();
            File appDir = AppDirs.rootDir;
            if (!CursorUtils.hasPremium(activity)) {
                RequestBuilder builder = new RequestBuilder(1);
                InterstitialLoader.load(activity, activity, "ca-app-pub-0000000000000000/0000000000", new AdRequest(builder));
            }
            adapter.activity.startActivity((Intent) extra);
        } else if (branch == 4) {
            AdBannerHelper.adRequested = false;
            AdBannerHelper.interstitialAd = null;
            MediaAdapter adapter = (MediaAdapter) target;
            Activity activity = (HostActivity) adapter.activity;
            activity.getLocalClassName();
            File appDir = AppDirs.rootDir;
            if (!CursorUtils.hasPremium(activity)) {
                RequestBuilder builder = new RequestBuilder(1);
                InterstitialAd.load(activity, "ca-app-pub-0000000000000000/0000000000", new AdRequest(builder), new InterstitialLoadCallback(activity));
            }
            ((HostActivity) adapter.activity).startActivity((Intent) extra);
        } else if (branch == 5) {
            AdBannerHelper.adRequested = false;
            AdBannerHelper.interstitialAd = null;
            MediaAdapter adapter = (MediaAdapter) target;
            Activity activity = adapter.activity;
            activity.getLocalClassName();
            File appDir = AppDirs.rootDir;
            if (!CursorUtils.hasPremium(activity)) {
                RequestBuilder builder = new RequestBuilder(1);
                InterstitialLoader.load(activity, activity, "ca-app-pub-0000000000000000/0000000000", new AdRequest(builder));
            }
            adapter.activity.startActivity((Intent) extra);
        } else if (branch == 6) {
            AdBannerHelper.adRequested = false;
            AdBannerHelper.interstitialAd = null;
            GroupedPhotoAdapter adapter = (GroupedPhotoAdapter) target;
            Activity activity = adapter.activity;
            activity.getLocalClassName();
            File appDir = AppDirs.rootDir;
            if (!CursorUtils.hasPremium(activity)) {
                RequestBuilder builder = new RequestBuilder(1);
                InterstitialLoader.load(activity, activity, "ca-app-pub-0000000000000000/0000000000", new AdRequest(builder));
            }
            adapter.activity.startActivity((Intent) extra);
        } else {
            AdBannerHelper.adRequested = false;
            AdBannerHelper.interstitialAd = null;
            MapAndPhotoAdapter adapter = (MapAndPhotoAdapter) target;
            Activity activity = adapter.activity;
            activity.getLocalClassName();
            File appDir = AppDirs.rootDir;
            if (!CursorUtils.hasPremium(activity)) {
                RequestBuilder builder = new RequestBuilder(1);
                InterstitialLoader.load(activity, activity, "ca-app-pub-0000000000000000/0000000000", new AdRequest(builder));
            }
            adapter.activity.startActivity((Intent) extra);
        }
    }
}
