package tasks;

import android.view.View;

import igallery.launcher.ios.photos.iphotogallery.R;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.CompressActivity;

/**
 * Posted 2 s after the last page change on the compress screen (kind 7): hides the swipe hint.
 */
public final class CallbackTask implements Runnable {
    public final CompressActivity activity;
    public final int kind;

    public CallbackTask(CompressActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        View hint = activity.findViewById(R.id.privacyLayout);
        if (hint != null) {
            hint.setVisibility(View.GONE);
        }
    }
}
