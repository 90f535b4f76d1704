/*
 * run does the crop on whatever thread runs the task, then posts exactly one of onSuccess or
 * onError to view.mainHandler, so the callback never runs on the cropping thread.
 */
package callbacks;

import android.graphics.Bitmap;
import android.net.Uri;

import igallery.launcher.ios.photos.iphotogallery.gallery.simplecrop.CropImageView;

/**
 * Crops the source image under the crop view's frame on the crop view's executor (kind 18) and
 * hands the result, or the failure, to the callback on the main thread.
 */
public final class CropLoadTask implements Runnable {
    public final CropImageView view;
    public final Uri source;
    public final CropImageView.CropCallback callback;
    public final int kind;

    public CropLoadTask(CropImageView view, Uri source, CropImageView.CropCallback callback, int kind) {
        this.view = view;
        this.source = source;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            Bitmap cropped = view.crop(source);
            // cropped is effectively final, which lets the lambda capture it; an exception thrown
            // inside onSuccess happens later on the main thread, outside this try.
            view.mainHandler.post(() -> callback.onSuccess(cropped));
        } catch (Exception e) {
            view.mainHandler.post(() -> callback.onError(e));
        }
    }
}
