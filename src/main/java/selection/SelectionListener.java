package selection;

import app.gallery.scan.IntSelectionListener;

import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MediaShowActivity;

/**
 * Hears the thumbnail the viewer's strip settles on and turns the viewer's pager to that item (kind 22).
 */
public final class SelectionListener implements IntSelectionListener {
    public final MediaShowActivity activity;
    public final int kind;

    public SelectionListener(MediaShowActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onIndexChanged(int index) {
        if (index >= 0) {
            activity.getBinding().viewPager.setCurrentItem(index);
        }
    }
}
