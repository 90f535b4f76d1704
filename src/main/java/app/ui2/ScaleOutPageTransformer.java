/*
 * Shrinks a page's height by its offset: position 0 gives scale 1.0, ±1 gives 0.85, and ±2 gives
 * 0.70.
 */
package app.ui2;

import android.view.View;

import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.CompressActivity;

public final class ScaleOutPageTransformer implements Y0.l_2 {
    @Override // Y0.l_2
    public final void a(View view, float position) {
        view.setScaleY(((1 - Math.abs(position)) * 0.15f) + 0.85f);
    }
}
