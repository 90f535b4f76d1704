package tasks;

import android.app.Activity;
import android.view.View;

import igallery.launcher.ios.photos.iphotogallery.R;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.Splash;

/**
 * Runnables the screens post, one behaviour per kind. Kind 7: posted 2 s after the last page change
 * on the compress screen, hides the swipe hint. Kind 9: posted by the splash, leaves it for the next
 * screen.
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
            case 7: {
                View hint = this.activity.findViewById(R.id.privacyLayout);
                if (hint != null) {
                    hint.setVisibility(View.GONE);
                }
                return;
            }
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
