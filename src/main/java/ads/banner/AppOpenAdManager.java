/*
 * Keeps one Z5 ad for the process and tries to show it when the app comes to the foreground.
 * Activity callbacks track the latest started or resumed activity in currentActivity. loadAd()
 * requests an ad only when none is held, and AppOpenLoadCallback stores the result. onStart()
 * either shows the ad with a mode 1 AdEventHandler or, when none is ready or one is showing,
 * starts AdTimeoutTimer to load later.
 */
package ads.banner;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.internal.ads.Z5;

import java.io.File;

import app.gallery.scan.AppDirs;

import utils.CursorUtils;

import adsupport.AdManager;

public final class AppOpenAdManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public AppOpenLoadCallback loadCallback;
    public final AdTimeoutTimer timer;
    public Activity currentActivity;
    public final Application application;
    public Z5 appOpenAd;
    public static boolean isAdShowing;

    /**
     * Registers for both activity callbacks and the process lifecycle, so each extra instance adds
     * another onStart() run per foreground.
     */
    public AppOpenAdManager(Application application) {
        this.timer = new AdTimeoutTimer(this);
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Returns at once while appOpenAd is set; AdEventHandler mode 1 nulls it first to force a
     * reload.
     */
    public final void loadAd() {
        if (this.appOpenAd != null) {
            return;
        }
        // A new AppOpenLoadCallback is made per request; its d() writes the loaded ad back into
        // appOpenAd.
        this.loadCallback = new AppOpenLoadCallback(this);
        AdManager adManager = new AdManager(1);
        Z5.a(this.application, "ca-app-pub-0000000000000000/2222222222", new A2.f_2(adManager), this.loadCallback);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Any destroyed activity clears currentActivity, even one that is not the current one, so
        // onStart() returns early until another activity starts or resumes.
        this.currentActivity = null;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    /**
     * Runs when the process lifecycle reaches STARTED. It does nothing when no activity is tracked
     * or CursorUtils.isAdFree returns true for it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        Activity activity = this.currentActivity;
        if (activity != null) {
            File file = AppDirs.baseDir;
            if (CursorUtils.isAdFree(activity)) {
                return;
            }
        } else return;

        // When an ad is already showing or none is loaded, the timer starts, and its first tick
        // calls loadAd().
        if (isAdShowing || this.appOpenAd == null) {
            this.timer.start();
            return;
        }

        // Shows nothing while AdBannerHelper.adRequested is true, a flag the interstitial handlers
        // set in e().
        if (AdBannerHelper.adRequested) return;
        AdEventHandler callback = new AdEventHandler(this, 1);
        // Shows only when the process is at least STARTED. The mode 1 handler is stored in the
        // ad's b.w field before b(currentActivity) is called.
        if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
            Z5 appOpenAd = this.appOpenAd;
            appOpenAd.b.w = callback;
            appOpenAd = this.appOpenAd;
            Activity currentActivity = this.currentActivity;
            appOpenAd.b(currentActivity);
        }
    }
}
