/*
 * Immutable pair of the screen's root layout and its image view, fixed at construction. Nothing
 * here looks the views up or checks them for null.
 */
package igallery.launcher.ios.photos.iphotogallery.databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of activity_image_show (ImageShowActivity looks its view up itself); photoView is the zoomable
 * PhotoView.
 */
public final class ActivityImageShowBinding {
    public final ConstraintLayout root;
    public final ImageView photoView;

    public ActivityImageShowBinding(ConstraintLayout root, ImageView photoView) {
        this.root = root;
        this.photoView = photoView;
    }
}
