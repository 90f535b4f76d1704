/*
 * Runs once compression has finished. It closes the progress dialog if it is still open, then
 * shows a short toast with the activity as its context.
 */
package app.common;

import android.app.Dialog;
import android.widget.Toast;

import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.CompressActivity;

/**
 * Runs on the UI thread when the compression job ends (kind 12): closes its progress dialog and
 * tells the user.
 */
public final class UiTaskRunnable implements Runnable {
    public final Dialog dialog;
    public final int kind;
    public final CompressActivity activity;

    public UiTaskRunnable(Dialog dialog, int kind, CompressActivity activity) {
        this.dialog = dialog;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Guarded by isShowing, so a dialog that is already closed is left alone. The toast still
        // appears either way.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        Toast.makeText(activity, "Images compressed", Toast.LENGTH_SHORT).show();
    }
}
