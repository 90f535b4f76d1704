package tasks;

import android.app.Activity;

import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.Splash;

/**
 * Runnables the screens post, one behaviour per kind. Kind 9 leaves the splash for the next screen.
 */
public final class CallbackTask implements Runnable {
    public final Activity activity;
    public final int kind;

    public CallbackTask(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 9: {
                Splash splash = (Splash) this.activity;
                // The splash may already have been left; nothing is started twice.
                if (!splash.isFinishing() && !splash.isDestroyed()) {
                    Splash.Companion.routeFromSplash(splash, splash.getSharedPreferences(splash.prefsName, 0));
                }
                return;
            }
            default:
                return;
        }
    }
}
