/*
 * Both callbacks have empty bodies, so neither a finished nor a failed load changes any state
 * here; kind is only stored.
 */
package callbacks;

import igallery.launcher.ios.photos.iphotogallery.gallery.simplecrop.CropImageView;

/**
 * What the crop screen does when its image has loaded (kind 6): nothing more, the crop view shows
 * the image itself, and a failed load leaves it empty.
 */
public final class ImageLoadCallback implements CropImageView.LoadCallback {
    public final int kind;

    public ImageLoadCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(Throwable e) {
    }
}
