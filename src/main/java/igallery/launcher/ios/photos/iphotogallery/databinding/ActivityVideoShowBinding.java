/*
 * Immutable holder of the video screen's root, its player and the close button, fixed at
 * construction. No lookup or null check happens here, so whatever the activity finds is stored as
 * is.
 */
package igallery.launcher.ios.photos.iphotogallery.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import igallery.launcher.ios.photos.iphotogallery.gallery.utils.easyvideoplayer.EasyVideoPlayer;

/**
 * View binding of activity_video_show (VideoShowActivity looks its views up itself).
 */
public final class ActivityVideoShowBinding {
    public final RelativeLayout root;
    public final EasyVideoPlayer player;
    public final ImageView closeButton;

    public ActivityVideoShowBinding(RelativeLayout root, EasyVideoPlayer player, ImageView closeButton) {
        this.root = root;
        this.player = player;
        this.closeButton = closeButton;
    }
}
