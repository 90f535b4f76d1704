/*
 * Holds the splash root, the included banner binding and the container, all fixed at construction
 * without checks. root and container are separate parameters, so a caller meaning them as one view
 * passes the same layout to both.
 */
package igallery.launcher.ios.photos.iphotogallery.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import adbinding.AdLayoutBinding;

/**
 * View binding of activity_splash: the root, which is also the container made full screen, and the
 * included banner area.
 */
public final class ActivitySplashBinding {
    public final ConstraintLayout root;
    public final AdLayoutBinding included;
    public final ConstraintLayout container;

    public ActivitySplashBinding(ConstraintLayout root, AdLayoutBinding included, ConstraintLayout container) {
        this.root = root;
        this.included = included;
        this.container = container;
    }
}
