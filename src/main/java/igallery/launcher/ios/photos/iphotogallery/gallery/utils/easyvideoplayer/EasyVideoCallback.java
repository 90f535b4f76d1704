/*
 * Receives EasyVideoPlayer's prepared, completed and failed events; a listener overrides only
 * those it needs.
 */
package igallery.launcher.ios.photos.iphotogallery.gallery.utils.easyvideoplayer;

/**
 * Events of {@link EasyVideoPlayer}; each does nothing unless overridden.
 */
public interface EasyVideoCallback {
    default void onPrepared(EasyVideoPlayer player) {
    }

    default void onCompletion(EasyVideoPlayer player) {
    }

    /**
     * The exception's message holds MediaPlayer's what and extra codes.
     */
    default void onError(EasyVideoPlayer player, Exception e) {
    }
}
