/*
 * A scan-completion callback that reads one static value into a local, chosen by kind. Kind 1
 * reads MediaShowActivity.currentPosition, other kinds except 0 read PhotoEditor.STATE_IDLE, and
 * kind 0 reads nothing. It changes no state and does not use the scanned path or URI.
 */
package app.ui2;

import android.media.MediaScannerConnection;
import android.net.Uri;

import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MediaShowActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.PhotoEditor;

import java.util.Objects;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final int kind;

    public MediaScanListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        int i;
        switch (this.kind) {
            case 0:
                break;
            case 1:
                i = MediaShowActivity.currentPosition;
                break;
            default:
                i = PhotoEditor.STATE_IDLE;
                break;
        }
    }
}
