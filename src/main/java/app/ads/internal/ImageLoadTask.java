/*
 * Reads the Uri's stream twice: first for bounds only, then for pixels at a power-of-two sample
 * size. The bitmap, or any failure, is posted through view.mainHandler, so setImageBitmap and the
 * callback always run on that handler's thread.
 */
package app.ads.internal;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.InputStream;

import igallery.launcher.ios.photos.iphotogallery.gallery.simplecrop.CropImageView;

/**
 * Decodes the image at the Uri, at most 2048 pixels on its longer side, on the crop view's executor
 * and shows it in the crop view on the main thread.
 */
public final class ImageLoadTask implements Runnable {
    public final CropImageView view;
    public final Uri uri;
    public final CropImageView.LoadCallback callback;

    public ImageLoadTask(CropImageView view, Uri uri, CropImageView.LoadCallback callback) {
        this.view = view;
        this.uri = uri;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = view.getContext().getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            // Doubles the sample size until the longer side fits within 2048. For example, a
            // 5000x3000 image tries 1, 2 and 4, and decodes at about 1250x750. If the bounds could
            // not be read, outWidth and outHeight are -1, and the loop leaves the size at 1.
            options.inSampleSize = 1;
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > 2048) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            Bitmap bitmap;
            try (InputStream in = view.getContext().getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            // decodeStream returns null for data it cannot decode. Throwing here sends that case
            // to onError through the catch below.
            if (bitmap == null) {
                throw new IllegalStateException("Cannot decode " + uri);
            }
            view.mainHandler.post(() -> {
                view.setImageBitmap(bitmap);
                callback.onSuccess();
            });
        } catch (Exception e) {
            // Any exception, from opening the stream through decoding, reaches the callback on the
            // handler's thread instead of escaping run.
            view.mainHandler.post(() -> callback.onError(e));
        }
    }
}
