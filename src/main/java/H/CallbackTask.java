/*
 * One-step UI task that needs the editor's binding to exist when it runs.
 */
package H;

import android.view.View;

import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.PhotoEditor;

/**
 * Runs on the UI thread once the editor's GL textures are set up (kind 8): the GL view now draws
 * the image, so the still preview under it is hidden.
 */
public final class CallbackTask implements Runnable {
    public final PhotoEditor editor;
    public final int kind;

    public CallbackTask(PhotoEditor editor, int kind) {
        this.editor = editor;
        this.kind = kind;
    }

    @Override
    public void run() {
        // INVISIBLE, not GONE, keeps the preview's layout space, so views placed relative to it do
        // not move.
        editor.getBinding().previewImage.setVisibility(View.INVISIBLE);
    }
}
