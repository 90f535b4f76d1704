/*
 * Handles clicks on GalleryFragment's views, with type choosing the action. The actions are
 * opening a permission screen chosen by Android version, closing the search bar, opening
 * AlbumImagesActivity with one of six filters passed in the "album" extra, or opening
 * DuplicateActivity. Album and duplicate launches all go through GalleryFragment.launchWithAd,
 * while the permission screen is started directly.
 */
package app.gallery.ui;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.AlbumImagesActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.DuplicateActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.GuideActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.ManageExternalPermissionActivity;

public final class MenuClickListener implements View.OnClickListener {

    // Selects which click action this listener performs.
    public final int type;
    public final GalleryFragment fragment;

    public MenuClickListener(GalleryFragment galleryFragment, int i) {
        this.type = i;
        this.fragment = galleryFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        GalleryFragment galleryFragment = this.fragment;
        switch (i) {
            case 0:
                Intent intent;
                // API level 30 is Android 11; from there on ManageExternalPermissionActivity is
                // opened, and older versions get GuideActivity.
                if (Build.VERSION.SDK_INT >= 30) {
                    intent = new Intent(galleryFragment.N(), ManageExternalPermissionActivity.class);
                } else {
                    intent = new Intent(galleryFragment.N(), GuideActivity.class);
                }
                // Started straight from the fragment, without going through launchWithAd.
                galleryFragment.startActivity(intent);
                return;
            case 1:
                // Brings back the snackbar layout, hides the search layout and empties the search
                // box, so the next search starts from an empty query.
                galleryFragment.getBinding().snackbar_layout.setVisibility(0);
                galleryFragment.getBinding().search_layout.setVisibility(8);
                galleryFragment.getBinding().search_box.getText().clear();
                galleryFragment.categoryList.isEmpty();
                return;
            case 2:
                Intent intent2 = new Intent(galleryFragment.N(), AlbumImagesActivity.class);
                // Types 2 to 7 send below5Mb, between510Mb, above10Mb, landscape, square and
                // portrait in the "album" extra; these six strings are the only values this
                // listener sends.
                intent2.putExtra("album", "below5Mb");
                // Handed to launchWithAd rather than started here, as are types 3 to 7 and the
                // default.
                galleryFragment.launchWithAd(intent2, galleryFragment.N());
                return;
            case 3:
                Intent intent3 = new Intent(galleryFragment.N(), AlbumImagesActivity.class);
                intent3.putExtra("album", "between510Mb");
                galleryFragment.launchWithAd(intent3, galleryFragment.N());
                return;
            case 4:
                Intent intent4 = new Intent(galleryFragment.N(), AlbumImagesActivity.class);
                intent4.putExtra("album", "above10Mb");
                galleryFragment.launchWithAd(intent4, galleryFragment.N());
                return;
            case 5:
                Intent intent5 = new Intent(galleryFragment.N(), AlbumImagesActivity.class);
                intent5.putExtra("album", "landscape");
                galleryFragment.launchWithAd(intent5, galleryFragment.N());
                return;
            case 6:
                Intent intent6 = new Intent(galleryFragment.N(), AlbumImagesActivity.class);
                intent6.putExtra("album", "square");
                galleryFragment.launchWithAd(intent6, galleryFragment.N());
                return;
            case 7:
                Intent intent7 = new Intent(galleryFragment.N(), AlbumImagesActivity.class);
                intent7.putExtra("album", "portrait");
                galleryFragment.launchWithAd(intent7, galleryFragment.N());
                return;
            default:
                // Any type above 7, or below 0, opens DuplicateActivity without extras.
                galleryFragment.launchWithAd(new Intent(galleryFragment.N(), DuplicateActivity.class), galleryFragment.N());
                return;
        }
    }
}
