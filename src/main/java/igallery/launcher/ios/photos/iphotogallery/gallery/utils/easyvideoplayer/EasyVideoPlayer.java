/*
 * Plays one video at a time inside the layout and routes the platform player's events to a single
 * optional callback, which can be set at any time after construction. Both constructors reach the
 * two-argument one, so every instance gets the controls and the three listeners. setSource then
 * opens a video, and its preparation starts playback before onPrepared is reported.
 */
package igallery.launcher.ios.photos.iphotogallery.gallery.utils.easyvideoplayer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.MediaController;
import android.widget.VideoView;

/**
 * The video player view of the video screen, on the platform's VideoView: setSource starts playing the video
 * once it is prepared, with the platform's play/pause and seek controls; the callback hears when it is prepared,
 * completes or fails.
 */
public class EasyVideoPlayer extends VideoView {
    /**
     * Null until setCallback is called; each listener checks it, so events that arrive before then
     * are dropped.
     */
    private EasyVideoCallback callback;

    public EasyVideoPlayer(Context context) {
        this(context, null);
    }

    public EasyVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMediaController(new MediaController(context));
        setOnPreparedListener(mp -> {
            start();
            if (callback != null) {
                callback.onPrepared(this);
            }
        });
        setOnCompletionListener(mp -> {
            if (callback != null) {
                callback.onCompletion(this);
            }
        });
        setOnErrorListener((mp, what, extra) -> {
            if (callback != null) {
                callback.onError(this, new Exception("MediaPlayer error " + what + ", " + extra));
            }
            // Returning true marks the error as handled, so VideoView shows no error dialog and no
            // completion event follows.
            return true;
        });
    }

    public void setCallback(EasyVideoCallback callback) {
        this.callback = callback;
    }

    public void setSource(Uri source) {
        setVideoURI(source);
    }
}
