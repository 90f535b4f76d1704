/*
 * Handles taps on the photos screen, with index choosing the action. 0 opens a create-album
 * dialog; 1 to 3 clear the fragment's lists and open the album image screen for videos,
 * screenshots or deleted items; 4 opens favourites, 5 opens albums and 6 opens the vault. Any
 * other value opens a permission or guide screen. Branches 1 to 4 and the vault go through the
 * fragment's launchWithInterstitialAd, while 5 and the default start directly with U(intent), and
 * from API 30 up the vault needs all-files access.
 */
package app.gallery.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import app.ui2.DismissDialogClickListener;
import app.ui2.MultiActionClickListener;

import igallery.launcher.ios.photos.iphotogallery.R;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.AlbumImagesActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.AlbumsActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.FavouritesActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.GuideActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.ManageExternalPermissionActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.VaultActivity;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

// --- Menu click listener -----------------------------------------------------

public final class MenuClickListener3 implements View.OnClickListener {

    /**
     * Picks the branch in onClick; HomeClicksSetup binds 1 to 6, and values outside 0 to 6 fall to
     * the default branch.
     */
    public final int index;

    public final PhotosFragment host;

    public MenuClickListener3(PhotosFragment photosFragment, int index) {
        this.index = index;
        this.host = photosFragment;
    }

    @Override
    public final void onClick(View view) {

        PhotosFragment photosFragment = this.host;

        switch (this.index) {

            // ================= CREATE ALBUM =================
            case 0: {
                // Each branch starts with this check, which throws NullPointerException at tap
                // time if the listener was made with a null fragment.
                Intrinsics.checkNotNullParameter(photosFragment, "this$0");

                // Theme and layout are given as raw resource ids, and the three views are then
                // looked up by id; findViewById returns null for a view missing from the layout,
                // and the setOnClickListener calls below would then throw.
                Dialog dialog = new Dialog(photosFragment.N(), 2131887224);
                dialog.setContentView(2131492945);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);

                EditText albumName = dialog.findViewById(R.id.folder_name);
                RelativeLayout cancelBtn = dialog.findViewById(R.id.cancel_btn);
                RelativeLayout createBtn = dialog.findViewById(R.id.create_btn);

                // Mode 2 of MultiActionClickListener gets the name field, the fragment and the
                // dialog, and the dialog is shown only after both buttons are wired.
                createBtn.setOnClickListener(new MultiActionClickListener(albumName, photosFragment, dialog, 2));

                cancelBtn.setOnClickListener(new DismissDialogClickListener(dialog, 5));

                dialog.show();
                return;
            }

            // ================= VIDEOS =================
            case 1: {
                Intrinsics.checkNotNullParameter(photosFragment, "this$0");

                // clearAllLists() runs before the intent is built, but only for videos,
                // screenshots and deleted; the favourites and albums branches leave the lists as
                // they are.
                photosFragment.clearAllLists();

                Intent intent = new Intent(
                        photosFragment.N(),
                        AlbumImagesActivity.class
                );
                // Three branches share AlbumImagesActivity and differ only in this "album" extra.
                intent.putExtra("album", "Videos");
                photosFragment.launchWithInterstitialAd(intent, photosFragment.N());
                return;
            }

            // ================= SCREENSHOTS =================
            case 2: {
                Intrinsics.checkNotNullParameter(photosFragment, "this$0");

                photosFragment.clearAllLists();

                Intent intent = new Intent(
                        photosFragment.N(),
                        AlbumImagesActivity.class
                );

                intent.putExtra("album", "Screenshots");

                // The DCIM folder wins when both screenshot folders exist
                if (new File(Environment.getExternalStorageDirectory() + "/Pictures/Screenshots/").exists()) {
                    intent.putExtra("path", Environment.getExternalStorageDirectory() + "/Pictures/Screenshots/");
                }
                // If neither folder exists, no "path" extra is added, so the activity receives
                // only the album name.
                if (new File(Environment.getExternalStorageDirectory() + "/DCIM/Screenshots/").exists()) {
                    intent.putExtra("path", Environment.getExternalStorageDirectory() + "/DCIM/Screenshots/");
                }

                photosFragment.launchWithInterstitialAd(intent, photosFragment.N());
                return;
            }

            // ================= DELETED =================
            case 3: {
                Intrinsics.checkNotNullParameter(photosFragment, "this$0");

                photosFragment.clearAllLists();

                Intent intent = new Intent(
                        photosFragment.N(),
                        AlbumImagesActivity.class
                );
                intent.putExtra("album", "Deleted");
                photosFragment.launchWithInterstitialAd(intent, photosFragment.N());
                return;
            }

            // ================= FAVOURITES =================
            case 4: {
                Intrinsics.checkNotNullParameter(photosFragment, "this$0");

                Intent intent = new Intent(
                        photosFragment.N(),
                        FavouritesActivity.class
                );
                photosFragment.launchWithInterstitialAd(intent, photosFragment.N());
                return;
            }

            // ================= ALBUMS =================
            case 5: {
                Intrinsics.checkNotNullParameter(photosFragment, "this$0");

                Intent intent = new Intent(
                        photosFragment.N(),
                        AlbumsActivity.class
                );
                // Albums open through U(intent), with no interstitial and no clearing of lists.
                photosFragment.U(intent);
                return;
            }

            // ================= VAULT =================
            case 6: {
                Intrinsics.checkNotNullParameter(photosFragment, "this$0");

                // Below API 30 the vault opens with no storage check; from API 30 up, all-files
                // access must be granted first.
                if (Build.VERSION.SDK_INT >= 30) {
                    if (Environment.isExternalStorageManager()) {

                        Intent intent = new Intent(
                                photosFragment.N(),
                                VaultActivity.class
                        );
                        photosFragment.launchWithInterstitialAd(intent, photosFragment.N());

                    } else {
                        // Uses j() for the context instead of N() and starts the permission screen
                        // through manageStorageLauncher.a; the vault is not opened on this path.
                        Intent intent = new Intent(
                                photosFragment.j(),
                                ManageExternalPermissionActivity.class
                        );
                        photosFragment.manageStorageLauncher.a(intent);
                    }
                } else {
                    Intent intent = new Intent(
                            photosFragment.N(),
                            VaultActivity.class
                    );
                    photosFragment.launchWithInterstitialAd(intent, photosFragment.N());
                }
                return;
            }

            // ================= PERMISSION / GUIDE =================
            default: {
                Intrinsics.checkNotNullParameter(photosFragment, "this$0");

                // On API 30 and above the permission screen is shown and below it the guide; both
                // start directly through U, with no ad.
                Intent intent = (Build.VERSION.SDK_INT >= 30)
                        ? new Intent(photosFragment.N(), ManageExternalPermissionActivity.class)
                        : new Intent(photosFragment.N(), GuideActivity.class);

                photosFragment.U(intent);
                return;
            }
        }
    }
}
