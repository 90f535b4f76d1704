/*
 * Runnable posted by AlbumLoadCallback after it fills the album adapter. It sets binding view e to
 * GONE. If its list is empty, it puts "No Data Found!!" on view f and makes f visible; otherwise f
 * becomes invisible. Cases 0 to 8 and default all run the same steps, so the mode value does not
 * change the result.
 */
package app.ui2;

import android.view.View;

import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.AlbumImagesActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyViewUpdater implements Runnable {
    public final int mode;
    public final AlbumImagesActivity activity;
    /**
     * Stored by reference; isEmpty is evaluated when run executes on the UI thread, not at
     * construction.
     */
    public final ArrayList items;

    public EmptyViewUpdater(AlbumImagesActivity albumImagesActivity, ArrayList list, int i) {
        this.mode = i;
        this.activity = albumImagesActivity;
        this.items = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AlbumImagesActivity albumImagesActivity = this.activity;
        ArrayList items = this.items;
        switch (this.mode) {
            case 0:
                // Throws if the activity reference is null, reporting the name this$0.
                Intrinsics.checkNotNullParameter(albumImagesActivity, "this$0");
                albumImagesActivity.getBinding().e.setVisibility(View.GONE);
                // items must be non-null; isEmpty is called on it without a check.
                if (items.isEmpty()) {
                    // The message is set on every empty result, so f shows this text even if other
                    // text was put there earlier.
                    albumImagesActivity.getBinding().f.setText("No Data Found!!");
                    albumImagesActivity.getBinding().f.setVisibility(View.VISIBLE);
                    return;
                }
                // INVISIBLE keeps f's space in the layout, while e is removed with GONE.
                albumImagesActivity.getBinding().f.setVisibility(View.INVISIBLE);
                return;
            // Same steps as case 0; AlbumLoadCallback mode 3 posts this mode.
            case 1:
                Intrinsics.checkNotNullParameter(albumImagesActivity, "this$0");
                albumImagesActivity.getBinding().e.setVisibility(View.GONE);
                if (items.isEmpty()) {
                    albumImagesActivity.getBinding().f.setText("No Data Found!!");
                    albumImagesActivity.getBinding().f.setVisibility(View.VISIBLE);
                    return;
                }
                albumImagesActivity.getBinding().f.setVisibility(View.INVISIBLE);
                return;
            // Same steps; posted by AlbumLoadCallback mode 4.
            case 2:
                Intrinsics.checkNotNullParameter(albumImagesActivity, "this$0");
                albumImagesActivity.getBinding().e.setVisibility(View.GONE);
                if (items.isEmpty()) {
                    albumImagesActivity.getBinding().f.setText("No Data Found!!");
                    albumImagesActivity.getBinding().f.setVisibility(View.VISIBLE);
                    return;
                }
                albumImagesActivity.getBinding().f.setVisibility(View.INVISIBLE);
                return;
            // Same steps; posted by AlbumLoadCallback mode 5.
            case 3:
                Intrinsics.checkNotNullParameter(albumImagesActivity, "this$0");
                albumImagesActivity.getBinding().e.setVisibility(View.GONE);
                if (items.isEmpty()) {
                    albumImagesActivity.getBinding().f.setText("No Data Found!!");
                    albumImagesActivity.getBinding().f.setVisibility(View.VISIBLE);
                    return;
                }
                albumImagesActivity.getBinding().f.setVisibility(View.INVISIBLE);
                return;
            // Same steps; posted by AlbumLoadCallback mode 6.
            case 4:
                Intrinsics.checkNotNullParameter(albumImagesActivity, "this$0");
                albumImagesActivity.getBinding().e.setVisibility(View.GONE);
                if (items.isEmpty()) {
                    albumImagesActivity.getBinding().f.setText("No Data Found!!");
                    albumImagesActivity.getBinding().f.setVisibility(View.VISIBLE);
                    return;
                }
                albumImagesActivity.getBinding().f.setVisibility(View.INVISIBLE);
                return;
            // Same steps; posted by AlbumLoadCallback mode 7.
            case 5:
                Intrinsics.checkNotNullParameter(albumImagesActivity, "this$0");
                albumImagesActivity.getBinding().e.setVisibility(View.GONE);
                if (items.isEmpty()) {
                    albumImagesActivity.getBinding().f.setText("No Data Found!!");
                    albumImagesActivity.getBinding().f.setVisibility(View.VISIBLE);
                    return;
                }
                albumImagesActivity.getBinding().f.setVisibility(View.INVISIBLE);
                return;
            // Same steps; posted by AlbumLoadCallback mode 8.
            case 6:
                Intrinsics.checkNotNullParameter(albumImagesActivity, "this$0");
                albumImagesActivity.getBinding().e.setVisibility(View.GONE);
                if (items.isEmpty()) {
                    albumImagesActivity.getBinding().f.setText("No Data Found!!");
                    albumImagesActivity.getBinding().f.setVisibility(View.VISIBLE);
                    return;
                }
                albumImagesActivity.getBinding().f.setVisibility(View.INVISIBLE);
                return;
            // Same steps; posted by AlbumLoadCallback mode 9, whose list is not null-checked
            // before it reaches this branch.
            case 7:
                Intrinsics.checkNotNullParameter(albumImagesActivity, "this$0");
                albumImagesActivity.getBinding().e.setVisibility(View.GONE);
                if (items.isEmpty()) {
                    albumImagesActivity.getBinding().f.setText("No Data Found!!");
                    albumImagesActivity.getBinding().f.setVisibility(View.VISIBLE);
                    return;
                }
                albumImagesActivity.getBinding().f.setVisibility(View.INVISIBLE);
                return;
            // Same steps; posted by AlbumLoadCallback mode 10.
            case 8:
                Intrinsics.checkNotNullParameter(albumImagesActivity, "this$0");
                albumImagesActivity.getBinding().e.setVisibility(View.GONE);
                if (items.isEmpty()) {
                    albumImagesActivity.getBinding().f.setText("No Data Found!!");
                    albumImagesActivity.getBinding().f.setVisibility(View.VISIBLE);
                    return;
                }
                albumImagesActivity.getBinding().f.setVisibility(View.INVISIBLE);
                return;
            // Reached from AlbumLoadCallback's default branch (mode 9) and by any other unlisted
            // value.
            default:
                Intrinsics.checkNotNullParameter(albumImagesActivity, "this$0");
                albumImagesActivity.getBinding().e.setVisibility(View.GONE);
                if (items.isEmpty()) {
                    albumImagesActivity.getBinding().f.setText("No Data Found!!");
                    albumImagesActivity.getBinding().f.setVisibility(View.VISIBLE);
                    return;
                }
                albumImagesActivity.getBinding().f.setVisibility(View.INVISIBLE);
                return;
        }
    }
}
