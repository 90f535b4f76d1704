/*
 * Runs on the UI thread with work posted from the GL side. The type of arg depends on kind, and
 * run picks its branch by kind alone.
 */
package B;

import android.graphics.Bitmap;
import android.widget.Toast;

import java.io.File;

import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.PhotoEditor;

/**
 * Editor work that the GL thread hands to the UI thread: kind 15 shows the decoded image in the
 * preview, kind 16 ends a save (clears the request and tells where the image went).
 */
public final class UiTaskRunnable implements Runnable {
    public final PhotoEditor editor;
    public final int kind;
    public final Object arg;

    public UiTaskRunnable(PhotoEditor editor, int kind, Object arg) {
        this.editor = editor;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
        // Every kind other than 15 takes the save branch. So arg must be a File there and a Bitmap
        // here, or the cast throws ClassCastException.
        if (kind == 15) {
            editor.getBinding().previewImage.setImageBitmap((Bitmap) arg);
        } else {
            editor.saveRequested = false;
            Toast.makeText(editor, "Saved to " + ((File) arg).getAbsolutePath(), Toast.LENGTH_SHORT).show();
        }
    }
}
