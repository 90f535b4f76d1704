/*
 * Scrolls MediaShowActivity's smallRecyclerview smoothly to the static currentPosition. The
 * position is read when run executes, not when the runnable is made, so posting it later scrolls
 * to whatever position is current then. Every mode scrolls the same way; mode 0 also fails fast if
 * the activity is null.
 */
package app.ui2;

import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MediaShowActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollToPositionRunnable implements Runnable {
    /**
     * Only picks the branch; all three branches end in the same scroll.
     */
    public final int mode;
    public final MediaShowActivity activity;

    public ScrollToPositionRunnable(MediaShowActivity mediaShowActivity, int mode) {
        this.mode = mode;
        this.activity = mediaShowActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        MediaShowActivity mediaShowActivity = this.activity;
        switch (mode) {
            case 0:
                int position = MediaShowActivity.currentPosition;
                Intrinsics.checkNotNullParameter(mediaShowActivity, "this$0");
                mediaShowActivity.getBinding().smallRecyclerview.smoothScrollToPosition(MediaShowActivity.currentPosition);
                return;
            case 1:
                mediaShowActivity.getBinding().smallRecyclerview.smoothScrollToPosition(MediaShowActivity.currentPosition);
                return;
            default:
                mediaShowActivity.getBinding().smallRecyclerview.smoothScrollToPosition(MediaShowActivity.currentPosition);
                return;
        }
    }
}
